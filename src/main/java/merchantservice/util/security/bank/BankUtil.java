/*
 * Opens a BankRequest on the bank side and parses the payment details it carries. The RSA envelope
 * is decrypted with the bank's private key to get the Base64 session key. That key then
 * AES-decrypts the payment information, and the first '*'-separated part is split on ';' into a
 * PaymentInformation.
 */
package merchantservice.util.security.bank;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.Base64;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import merchantservice.model.BankRequest;
import merchantservice.model.PaymentInformation;
import merchantservice.util.security.encrypt.AESEncrypter;
import merchantservice.util.security.encrypt.RSAEncrypter;

public class BankUtil {

    public BankUtil() {
        // to do nothing
    }

    /**
     * getPaymentInformation method
     * 
     * @param bankRequest
     * @return
     * @throws NoSuchAlgorithmException
     * @throws InvalidKeySpecException 
     * @throws NoSuchPaddingException 
     * @throws InvalidKeyException 
     * @throws BadPaddingException 
     * @throws IllegalBlockSizeException 
     */
    public static PaymentInformation getPaymentInformation(
            BankRequest bankRequest, byte[] bankPrivateKey) throws NoSuchAlgorithmException,
                InvalidKeySpecException, NoSuchPaddingException, InvalidKeyException,
                IllegalBlockSizeException, BadPaddingException {
        // Yields the customer's temporary key as Base64 text, because constructBankRequest
        // Base64-encoded it before RSA encryption.
        String sessionKey = RSAEncrypter.decrypt(bankRequest.getDigitalEnvelope(),
                bankPrivateKey);
        String paymentInfoPlain = 
                AESEncrypter.decrypt(bankRequest.getPaymentInformation(), Base64.getDecoder().decode(sessionKey));
        // The '*' is escaped because split takes a regex. Index 0 is the plain payment
        // information; the dual signature and order digest that follow are not read here.
        String[] paymentInfo = paymentInfoPlain.split("\\*");
        String PI = paymentInfo[0];
        // The fields are read by position: card number, merchant account id, amount, transaction
        // id and customer public key. For example "1234;acct;25.5;42;pk" gives amount 25.5 and
        // transaction 42. Fewer than five parts throws ArrayIndexOutOfBoundsException.
        String[] paymentInfoModelData = PI.split(";");
        PaymentInformation ret = new PaymentInformation();
        ret.setCardNumber(paymentInfoModelData[0]);
        ret.setMerchantAccountId(paymentInfoModelData[1]);
        // A non-numeric amount or transaction id throws NumberFormatException.
        ret.setPaymentAmount(Double.parseDouble(paymentInfoModelData[2]));
        ret.setTransactionId(Integer.parseInt(paymentInfoModelData[3]));
        ret.setCustomerPublicKey(paymentInfoModelData[4]);
        return ret;
    }

}

/*
 * Builds the two halves of a purchase on the customer side and joins them.
 * constructMerchantRequest gives the merchant plain order information, a digest of the payment
 * information and a dual signature. constructBankRequest seals the payment information, the same
 * kind of dual signature and an order digest under a temporary AES key, then wraps that key with
 * the bank's RSA public key. constructPurchaseRequest pairs the two results. The certificate's
 * private key signs, and its public key lets the receivers check.
 */
package merchantservice.util.security.request;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.Base64;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import merchantservice.model.BankRequest;
import merchantservice.model.Certificate;
import merchantservice.model.MerchantRequest;
import merchantservice.model.OrderInformation;
import merchantservice.model.PurchaseRequest;
import merchantservice.util.security.encrypt.AESEncrypter;
import merchantservice.util.security.encrypt.RSAEncrypter;
import merchantservice.util.security.hash.MD5;
import merchantservice.util.security.signature.DualSignatureUtil;

public class PurchaseRequestUtil {

    public PurchaseRequestUtil() {
        // to do nothing
    }

    /**
     * constructMerchantRequest method
     * 
     * @param OI
     * @param PI
     * @return
     * @throws NoSuchAlgorithmException
     * @throws NoSuchPaddingException
     * @throws InvalidKeyException
     * @throws BadPaddingException
     * @throws IllegalBlockSizeException
     * @throws InvalidKeySpecException
     */
    public static MerchantRequest constructMerchantRequest(String OI, String PI,
            Certificate certificate) throws NoSuchAlgorithmException, InvalidKeySpecException,
                NoSuchPaddingException, InvalidKeyException, IllegalBlockSizeException,
                BadPaddingException {
        MerchantRequest ret = new MerchantRequest();
        // The merchant gets only this MD5 digest of PI, never PI itself.
        String PIMD = MD5.encode(PI);
        // The signature covers both PI and OI and is made with the customer's private key from the
        // certificate.
        String dualSignature = DualSignatureUtil.generateDualSignature(PI, OI,
                certificate.getPrivateKey());
        // The raw public key bytes are Base64-encoded so they fit the String field.
        String customerPublicKey = Base64.getEncoder().encodeToString(certificate.getPublicKey());
        ret.setIO(OI); // the OI is sent as plain text
        ret.setDualSignature(dualSignature);
        ret.setCertificate(customerPublicKey);
        ret.setPIMD(PIMD);
        return ret;
    }

    /**
     * constructBankRequest
     * 
     * @param orderInformation
     * @param PI
     * @param certificate
     * @param customerTempKey
     * @param bankPublicKey
     * @return
     * @throws NoSuchAlgorithmException
     * @throws InvalidKeySpecException
     * @throws NoSuchPaddingException
     * @throws InvalidKeyException
     * @throws IllegalBlockSizeException
     * @throws BadPaddingException
     */
    public static BankRequest constructBankRequest(OrderInformation orderInformation, String PI,
                Certificate certificate, byte[] customerTempKey, byte[] bankPublicKey)
                    throws NoSuchAlgorithmException, InvalidKeySpecException, NoSuchPaddingException,
                    InvalidKeyException, IllegalBlockSizeException, BadPaddingException {
        BankRequest ret = new BankRequest();
        // OI here comes from OrderInformation.toString, such as "12;345". constructMerchantRequest
        // takes OI as a ready-made string instead.
        String OI = orderInformation.toString();
        String OIMD = MD5.encode(OI);
        String dualSignature = DualSignatureUtil.generateDualSignature(PI, OI,
                certificate.getPrivateKey());
        // The '*' separators give the layout that BankUtil splits on, with PI first.
        String paymentInfoPlain = PI + "*" + dualSignature + "*" + OIMD;
        // AES-encrypted under the customer's temporary key and then Base64-encoded.
        String paymentInfoCipher = AESEncrypter.encrypt(paymentInfoPlain, customerTempKey);
        // The key is Base64-encoded before RSA encryption, so BankUtil decodes it again after RSA
        // decryption.
        String digitalEnvelope = RSAEncrypter.encrypt(
                Base64.getEncoder().encodeToString(customerTempKey), bankPublicKey);
        ret.setDigitalEnvelope(digitalEnvelope);
        ret.setPaymentInformation(paymentInfoCipher);
        return ret;
    }

    /**
     * constructPurchaseRequest method
     * @param merchantRequest
     * @param bankRequest
     * @return
     */
    public static PurchaseRequest constructPurchaseRequest(MerchantRequest merchantRequest,
            BankRequest bankRequest) {
        // No checks are made here: either argument may be null and is stored as given.
        PurchaseRequest ret = new PurchaseRequest();
        ret.setMerchantRequest(merchantRequest);
        ret.setBankRequest(bankRequest);
        return ret;
    }
}

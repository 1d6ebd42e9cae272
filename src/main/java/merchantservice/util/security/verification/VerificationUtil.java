/*
 * Checks dual signatures on the merchant side and the bank side of a payment. The merchant check
 * receives the payment digest and the order data. The bank check first unwraps the session key
 * with its RSA private key, then AES-decrypts the payment block and reads the order digest from
 * it. Both checks recompute MD5(PIMD*OIMD) and compare it with the signature decrypted under the
 * customer's Base64 public key.
 */
package merchantservice.util.security.verification;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.Base64;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import merchantservice.model.BankRequest;
import merchantservice.model.MerchantRequest;
import merchantservice.util.security.encrypt.AESEncrypter;
import merchantservice.util.security.encrypt.RSAEncrypter;
import merchantservice.util.security.hash.MD5;

public class VerificationUtil {
    public static boolean merchantVerification(MerchantRequest merchantRequest) throws NoSuchAlgorithmException, InvalidKeySpecException, NoSuchPaddingException, InvalidKeyException, IllegalBlockSizeException, BadPaddingException {
        boolean ret = false;

        String PIMD = merchantRequest.getPIMD();
        // The merchant gets only a digest of the payment data, not the data itself, so only the
        // order side is hashed here.
        String OI = merchantRequest.getIO();
        String OIMD = MD5.encode(OI);
        String concat = PIMD + "*" + OIMD;
        String POMD1 = MD5.encode(concat);
        String dualSignature = merchantRequest.getDualSignature();
        String customerPublicKey = merchantRequest.getCertificate();

        // Decrypting the signature with the public key should give the signer's POMD. A signature
        // that was altered or made with another key gives a different string or throws.
        String POMD2 = RSAEncrypter.decrypt(dualSignature, Base64.getDecoder().decode(customerPublicKey));

        if (POMD1.equals(POMD2)) {
            ret = true;
        }

        return ret;
    }

    public static boolean bankVerification(BankRequest bankRequest, byte[] bankPrivateKey) throws NoSuchAlgorithmException, InvalidKeySpecException, NoSuchPaddingException, InvalidKeyException, IllegalBlockSizeException, BadPaddingException {
        boolean ret = false;

        String sessionKey = RSAEncrypter.decrypt(bankRequest.getDigitalEnvelope(), bankPrivateKey);
        // The RSA result is Base64 text, which is decoded here into the raw AES key bytes.
        String paymentInfoPlain = AESEncrypter.decrypt(bankRequest.getPaymentInformation(), Base64.getDecoder().decode(sessionKey));
        // fields are separated by a literal '*', which must be escaped in the regex
        String[] paymentInfo = paymentInfoPlain.split("\\*");
        // The block must have the form PI*signature*OIMD. PI must contain no '*', and fewer than
        // three fields throws ArrayIndexOutOfBoundsException, since split drops empty trailing
        // fields.
        String PI = paymentInfo[0];
        String dualSignature = paymentInfo[1];
        String OIMD = paymentInfo[2];
        String PIMD = MD5.encode(PI);
        String concat = PIMD + "*" + OIMD;
        String POMD1 = MD5.encode(concat);

        String[] payementInformationParams = PI.split(";");
        // The customer key is the last ';' field of PI, so "card;amount;KEY" gives "KEY".
        String customerPublicKey = payementInformationParams[payementInformationParams.length-1];
        String POMD2 = RSAEncrypter.decrypt(dualSignature, Base64.getDecoder().decode(customerPublicKey));

        if (POMD1.equals(POMD2)) {
            ret = true;
        }

        return ret;
    }
}

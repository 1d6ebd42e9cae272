/*
 * Builds a dual signature that ties payment data to order data. Each input is MD5-hashed, and the
 * two digests are joined with '*' as PIMD*OIMD. That string is hashed again, and the final digest
 * goes through RSAEncrypter.encrypt with the customer's private key bytes.
 */
package merchantservice.util.security.signature;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import merchantservice.util.security.encrypt.RSAEncrypter;
import merchantservice.util.security.hash.MD5;

public class DualSignatureUtil {
    public static String generateDualSignature(String PI, String OI, byte[] customerPrivateKey) throws NoSuchAlgorithmException, InvalidKeySpecException, NoSuchPaddingException, InvalidKeyException, IllegalBlockSizeException, BadPaddingException {
        String PIMD = MD5.encode(PI);
        String OIMD = MD5.encode(OI);
        // The verifiers rebuild this exact string with PI first and OI second, so changing the
        // separator or the order breaks verification.
        String concat = PIMD + "*" + OIMD;
        String POMD = MD5.encode(concat);
        return RSAEncrypter.encrypt(POMD, customerPrivateKey);
    }
    public static void main(String[] args) throws Exception {
    }
}

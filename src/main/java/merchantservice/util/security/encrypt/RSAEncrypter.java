package merchantservice.util.security.encrypt;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * RSA is asymmetric encrypting algorithm
 * 
 *
 */
public class RSAEncrypter {

    public RSAEncrypter() {
        // to do nothing
    }

    /**
     * encrypt method
     * 
     * @param plaintText
     * @param key
     * @return
     * @throws NoSuchAlgorithmException 
     * @throws InvalidKeySpecException 
     * @throws NoSuchPaddingException 
     * @throws InvalidKeyException 
     * @throws BadPaddingException 
     * @throws IllegalBlockSizeException 
     */
    public static String encrypt(String plaintText, byte[] key) throws NoSuchAlgorithmException,
            InvalidKeySpecException, NoSuchPaddingException, InvalidKeyException,
            IllegalBlockSizeException, BadPaddingException {
        Key pk = getKey(key);
        Cipher cipher = Cipher.getInstance("RSA");
        cipher.init(Cipher.ENCRYPT_MODE, pk);
        byte[] encrypted = cipher.doFinal(plaintText.getBytes());
        return Base64.getEncoder().encodeToString(encrypted);
    }

    /**
     * decrypt method
     * 
     * @param cipherText
     * @param key
     * @return
     * @throws NoSuchAlgorithmException 
     * @throws InvalidKeySpecException 
     * @throws NoSuchPaddingException 
     * @throws InvalidKeyException 
     * @throws BadPaddingException 
     * @throws IllegalBlockSizeException 
     */
    public static String decrypt(String cipherText, byte[] key) throws NoSuchAlgorithmException,
            InvalidKeySpecException, NoSuchPaddingException, InvalidKeyException,
            IllegalBlockSizeException, BadPaddingException {
        Key pk = getKey(key);
        Cipher cipher = Cipher.getInstance("RSA");
        cipher.init(Cipher.DECRYPT_MODE, pk);
        byte[] original = cipher.doFinal(Base64.getDecoder().decode(cipherText));
        return new String(original);
    }

    /**
     * reads the key as an X.509 public key, else as a PKCS#8 private key
     */
    private static Key getKey(byte[] key) throws NoSuchAlgorithmException,
            InvalidKeySpecException {
        KeyFactory kf = KeyFactory.getInstance("RSA");
        try {
            X509EncodedKeySpec publicKeySpec = new X509EncodedKeySpec(key);
            return kf.generatePublic(publicKeySpec);
        } catch (InvalidKeySpecException e) {
            PKCS8EncodedKeySpec privateKeySpec = new PKCS8EncodedKeySpec(key);
            return kf.generatePrivate(privateKeySpec);
        }
    }

}

package merchantservice.util.security.encrypt;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

/**
 * implementation for AES(symmetric encrypt)
 *
 *
 */
public class AESEncrypter {

    public AESEncrypter() {
        // nothing to do
    }

    /**
     * encrypt method
     * 
     * @param plaintText
     *            plain text to be encrypted
     * @param key
     *            the key that is used for encrypting
     * @return the encrypted text
     * @throws NoSuchAlgorithmException
     *             if the cipher cannot be found
     * @throws NoSuchPaddingException
     *             if padding cannot be found by PKCS5
     * @throws InvalidKeyException
     *             if the key is not a valid key
     * @throws IllegalBlockSizeException
     *             if the input data size is wrong when padding
     * @throws BadPaddingException
     *             something wrong occurs when decryption
     *
     */
    public static String encrypt(String plaintText, byte[] key) 
            throws NoSuchAlgorithmException, NoSuchPaddingException, 
                InvalidKeyException, IllegalBlockSizeException, BadPaddingException {
        SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
        byte[] encrypted = cipher.doFinal(plaintText.getBytes());
        return Base64.getEncoder().encodeToString(encrypted);
    }

    /**
     * This method is used in the decryption of AES
     * 
     * @param cipherText
     *            the text to be decrypted
     * @param key
     *            the key used for decryption
     * @return plain text of the encrypted text
     * @throws NoSuchAlgorithmException
     *             if the cipher cannot be found
     * @throws NoSuchPaddingException
     *             if padding cannot be found by PKCS5
     * @throws InvalidKeyException
     *             if the key is not a valid key
     * @throws IllegalBlockSizeException
     *             if the input data size is wrong when padding
     * @throws BadPaddingException
     *             something wrong occurs when decryption
     */
    public static String decrypt(String cipherText, byte[] key) 
            throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException,
                IllegalBlockSizeException, BadPaddingException {
        Cipher cipher = Cipher.getInstance("AES");
        SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
        cipher.init(Cipher.DECRYPT_MODE, skeySpec);
        byte[] original = cipher.doFinal(Base64.getDecoder().decode(cipherText));
        return new String(original);
    }

    public static void main(String[] args) throws Exception {
        String plainText = "This is just an example";
        String key = "t{\u2039\u00ff7@\u00b8\u00ebf5\u00a6e\u00b3\u0014\u2013\u00a6";
        String cipher = encrypt(plainText, key.getBytes("windows-1252"));
        System.out.println("Cipher:" + cipher);
        String decryptedString = decrypt(cipher, key.getBytes("windows-1252"));
        System.out.println("Plain Text:" + decryptedString);
    }

}

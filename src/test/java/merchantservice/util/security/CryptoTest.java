/*
 * Checks the encryption and hash helpers on their own: AES and RSA round trips with generated
 * keys, an AES decrypt under the wrong key, and one fixed MD5 digest.
 */
package merchantservice.util.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.KeyGenerator;

import org.junit.jupiter.api.Test;

import merchantservice.util.security.encrypt.AESEncrypter;
import merchantservice.util.security.encrypt.RSAEncrypter;
import merchantservice.util.security.hash.MD5;

class CryptoTest {

    @Test
    void aesRoundTripsAndRefusesOtherKey() throws Exception {
        byte[] key = KeyGenerator.getInstance("AES").generateKey().getEncoded();
        assertEquals("hello world", AESEncrypter.decrypt(AESEncrypter.encrypt("hello world", key), key));

        // Two fixed 16-byte keys that differ, so the ciphertext made under the first must not open
        // under the second; the test expects the padding check to fail rather than other text to
        // come back.
        byte[] one = new byte[16];
        byte[] other = new byte[16];
        Arrays.fill(other, (byte) 1);
        String cipherText = AESEncrypter.encrypt("hello world", one);
        assertThrows(BadPaddingException.class, () -> AESEncrypter.decrypt(cipherText, other));
    }

    @Test
    void rsaRoundTripsBothWays() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        KeyPair pair = generator.generateKeyPair();
        byte[] publicKey = pair.getPublic().getEncoded();
        byte[] privateKey = pair.getPrivate().getEncoded();
        assertEquals("hello world", RSAEncrypter.decrypt(RSAEncrypter.encrypt("hello world", publicKey), privateKey));
        // The reverse direction, with the private key encrypting and the public key decrypting,
        // must round-trip as well.
        assertEquals("hello world", RSAEncrypter.decrypt(RSAEncrypter.encrypt("hello world", privateKey), publicKey));
    }

    @Test
    void md5GivesKnownDigest() throws Exception {
        // The expected value is in the helper's 32 lower-case hex format, so an upper-case or
        // unpadded encoding would fail.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5.encode("abc"));
    }
}

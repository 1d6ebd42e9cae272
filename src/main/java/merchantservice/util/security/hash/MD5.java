package merchantservice.util.security.hash;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5 {

    /**
     * encode method
     * 
     * @param text
     * @return the MD5 digest of the text as 32 lower-case hex characters
     * @throws NoSuchAlgorithmException
     */
    public static String encode(String text) throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes());
        StringBuilder ret = new StringBuilder();
        for (byte b : digest) {
            ret.append(String.format("%02x", b));
        }
        return ret.toString();
    }
}

package merchantservice.util.security.authorization;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.Base64;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import merchantservice.model.AuthorizationRequest;
import merchantservice.model.BankRequest;
import merchantservice.model.Certificate;
import merchantservice.util.security.encrypt.AESEncrypter;
import merchantservice.util.security.encrypt.RSAEncrypter;

public class AuthorizationRequestUtil {

    public AuthorizationRequestUtil() {
        // to do nothing
    }

    /**
     * By using this method, the merchant can construct the authorization request,
     * which will be sent to the bank.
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
    public static AuthorizationRequest constructAuthorizationRequest(BankRequest bankRequest,
            Certificate[] certificates, int transactionId, byte[] merchantTempKey,byte[] bankPublicKey) 
                    throws NoSuchAlgorithmException, InvalidKeySpecException, 
                    NoSuchPaddingException, InvalidKeyException, IllegalBlockSizeException, 
                    BadPaddingException {
        AuthorizationRequest ret = new AuthorizationRequest(); 
        /* change the transaction id to String first */
        String transactionIdCipher = 
                AESEncrypter.encrypt(Integer.toString(transactionId), merchantTempKey);
        String digitalEnvelope = 
                RSAEncrypter.encrypt(Base64.getEncoder().encodeToString(merchantTempKey), bankPublicKey);
        ret.setBankRequest(bankRequest);
        ret.setCertificates(certificates);
        ret.setDigitalEnvelope(digitalEnvelope);
        ret.setTrasactionId(transactionIdCipher);
        return ret;
    }

}

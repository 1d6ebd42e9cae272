/*
 * Exercises the purchase helpers with one customer certificate, one bank key pair and one order,
 * all created once for the class. The merchant test builds a merchant request and checks that
 * altering its order information breaks verification. The bank test builds a bank request and
 * reads the payment fields back. The last test opens an authorization request's envelope and
 * transaction id with the bank private key.
 */
package merchantservice.util.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;

import javax.crypto.KeyGenerator;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import merchantservice.model.AuthorizationRequest;
import merchantservice.model.BankRequest;
import merchantservice.model.Certificate;
import merchantservice.model.MerchantRequest;
import merchantservice.model.OrderInformation;
import merchantservice.model.PaymentInformation;
import merchantservice.util.security.authorization.AuthorizationRequestUtil;
import merchantservice.util.security.bank.BankUtil;
import merchantservice.util.security.encrypt.AESEncrypter;
import merchantservice.util.security.encrypt.RSAEncrypter;
import merchantservice.util.security.request.PurchaseRequestUtil;
import merchantservice.util.security.verification.VerificationUtil;

class PaymentTest {
    static Certificate certificate = new Certificate();
    static OrderInformation oi = new OrderInformation();
    static String PI;
    static byte[] bankPublicKey;
    static byte[] bankPrivateKey;
    static byte[] sessionKey;

    @BeforeAll
    static void makeKeys() throws Exception {
        KeyPairGenerator rsa = KeyPairGenerator.getInstance("RSA");
        rsa.initialize(2048);
        KeyPair customer = rsa.generateKeyPair();
        KeyPair bank = rsa.generateKeyPair();
        certificate.setPublicKey(customer.getPublic().getEncoded());
        certificate.setPrivateKey(customer.getPrivate().getEncoded());
        bankPublicKey = bank.getPublic().getEncoded();
        bankPrivateKey = bank.getPrivate().getEncoded();
        sessionKey = KeyGenerator.getInstance("AES").generateKey().getEncoded();
        oi.setRecieptId(7);
        oi.setTransactionId(42);
        // Its fields are the values bankVerifiesAndReadsPaymentInformation expects back: card,
        // merchant account, amount and the transaction id that also sits in the order information.
        PI = "4111111111111111;M-1001;19.99;42;"
                + Base64.getEncoder().encodeToString(certificate.getPublicKey());
    }

    @Test
    void merchantVerifiesDualSignatureOfItsOrderOnly() throws Exception {
        MerchantRequest request =
                PurchaseRequestUtil.constructMerchantRequest(oi.toString(), PI, certificate);
        assertTrue(VerificationUtil.merchantVerification(request));
        // Replacing the order information after signing must make verification fail, since the
        // dual signature was made over the original.
        request.setIO("7;43");
        assertFalse(VerificationUtil.merchantVerification(request));
    }

    @Test
    void bankVerifiesAndReadsPaymentInformation() throws Exception {
        BankRequest request = PurchaseRequestUtil.constructBankRequest(oi, PI, certificate,
                sessionKey, bankPublicKey);
        assertTrue(VerificationUtil.bankVerification(request, bankPrivateKey));
        PaymentInformation pi = BankUtil.getPaymentInformation(request, bankPrivateKey);
        assertEquals("4111111111111111", pi.getCardNumber());
        assertEquals("M-1001", pi.getMerchantAccountId());
        // Compared as an exact double, so the amount must come back as the same value the literal
        // 19.99 gives.
        assertEquals(19.99, pi.getPaymentAmount());
        assertEquals(42, pi.getTransactionId());
    }

    @Test
    void bankOpensAuthorizationTransactionId() throws Exception {
        byte[] merchantKey = KeyGenerator.getInstance("AES").generateKey().getEncoded();
        AuthorizationRequest request = AuthorizationRequestUtil.constructAuthorizationRequest(
                new BankRequest(), new Certificate[] {certificate}, 42, merchantKey, bankPublicKey);
        String key = RSAEncrypter.decrypt(request.getDigitalEnvelope(), bankPrivateKey);
        assertEquals("42", AESEncrypter.decrypt(request.getTrasactionId(), Base64.getDecoder().decode(key)));
    }
}

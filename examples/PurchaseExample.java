/*
 * Runs one purchase in a single process, playing customer, merchant and bank in turn and printing
 * what each side sees. The customer builds a merchant request and a bank request from the order
 * information and the payment string, then bundles them into a purchase request. The merchant
 * checks its half and wraps the bank half in an authorization request. The bank checks that
 * request, reads the payment fields and opens the transaction id. Every key is generated fresh on
 * each run, and the bank key pair links the steps.
 */
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;

import javax.crypto.KeyGenerator;

import merchantservice.model.AuthorizationRequest;
import merchantservice.model.BankRequest;
import merchantservice.model.Certificate;
import merchantservice.model.MerchantRequest;
import merchantservice.model.OrderInformation;
import merchantservice.model.PaymentInformation;
import merchantservice.model.PurchaseRequest;
import merchantservice.util.security.authorization.AuthorizationRequestUtil;
import merchantservice.util.security.bank.BankUtil;
import merchantservice.util.security.encrypt.AESEncrypter;
import merchantservice.util.security.encrypt.RSAEncrypter;
import merchantservice.util.security.request.PurchaseRequestUtil;
import merchantservice.util.security.verification.VerificationUtil;

/**
 * One purchase, customer to merchant to bank:
 * java -cp target/classes examples/PurchaseExample.java CARD MERCHANT AMOUNT RECEIPT TRANSACTION
 */
public class PurchaseExample {
    public static void main(String[] args) throws Exception {
        // Five arguments are required in this order; fewer throws ArrayIndexOutOfBoundsException,
        // and a non-integer receipt or transaction id throws NumberFormatException.
        String cardNumber = args[0];
        String merchantAccountId = args[1];
        String amount = args[2];
        int recieptId = Integer.parseInt(args[3]);
        int transactionId = Integer.parseInt(args[4]);

        KeyPairGenerator rsa = KeyPairGenerator.getInstance("RSA");
        rsa.initialize(2048);
        KeyPair customerKeys = rsa.generateKeyPair();
        // One generator makes both pairs; the bank's pair is the one each later step encrypts to
        // or decrypts with.
        KeyPair bankKeys = rsa.generateKeyPair();
        KeyGenerator aes = KeyGenerator.getInstance("AES");
        aes.init(128);
        byte[] customerSessionKey = aes.generateKey().getEncoded();
        // Two separate 16-byte session keys: the customer's goes into the bank request, the
        // merchant's into the authorization request.
        byte[] merchantSessionKey = aes.generateKey().getEncoded();
        byte[] bankPublicKey = bankKeys.getPublic().getEncoded();
        byte[] bankPrivateKey = bankKeys.getPrivate().getEncoded();

        Certificate certificate = new Certificate();
        certificate.setPublicKey(customerKeys.getPublic().getEncoded());
        certificate.setPrivateKey(customerKeys.getPrivate().getEncoded());
        OrderInformation oi = new OrderInformation();
        oi.setRecieptId(recieptId);
        oi.setTransactionId(transactionId);
        // Semicolon-separated payment string: card, merchant account, amount, transaction id, then
        // the customer's public key as Base64, so the transaction id appears here and in the order
        // information.
        String PI = cardNumber + ";" + merchantAccountId + ";" + amount + ";" + transactionId + ";"
                + Base64.getEncoder().encodeToString(certificate.getPublicKey());

        // customer
        MerchantRequest merchantRequest =
                PurchaseRequestUtil.constructMerchantRequest(oi.toString(), PI, certificate);
        BankRequest bankRequest = PurchaseRequestUtil.constructBankRequest(oi, PI, certificate,
                customerSessionKey, bankPublicKey);
        PurchaseRequest purchaseRequest =
                PurchaseRequestUtil.constructPurchaseRequest(merchantRequest, bankRequest);
        System.out.println("Customer dual signature: " + merchantRequest.getDualSignature());

        // merchant
        System.out.println("Merchant verification: "
                + VerificationUtil.merchantVerification(purchaseRequest.getMerchantRequest()));
        AuthorizationRequest authorizationRequest =
                AuthorizationRequestUtil.constructAuthorizationRequest(
                        purchaseRequest.getBankRequest(), new Certificate[] {certificate},
                        transactionId, merchantSessionKey, bankPublicKey);

        // bank
        System.out.println("Bank verification: " + VerificationUtil.bankVerification(
                authorizationRequest.getBankRequest(), bankPrivateKey));
        PaymentInformation pi = BankUtil.getPaymentInformation(
                authorizationRequest.getBankRequest(), bankPrivateKey);
        System.out.println("Card number: " + pi.getCardNumber());
        System.out.println("Merchant account: " + pi.getMerchantAccountId());
        System.out.println("Amount: " + pi.getPaymentAmount());
        System.out.println("Transaction id: " + pi.getTransactionId());
        // The envelope is opened with the bank private key and its text Base64-decoded into the
        // merchant session key, which then decrypts the transaction id carried in the
        // authorization request.
        String sessionKey = RSAEncrypter.decrypt(authorizationRequest.getDigitalEnvelope(),
                bankPrivateKey);
        System.out.println("Authorization transaction id: " + AESEncrypter.decrypt(
                authorizationRequest.getTrasactionId(), Base64.getDecoder().decode(sessionKey)));
    }
}

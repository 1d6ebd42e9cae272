/*
 * Holds the message the merchant sends to the bank for authorization. AuthorizationRequestUtil
 * fills it with the customer's BankRequest, the certificates, the transaction id encrypted with
 * AES under the merchant's temporary key, and that key, Base64-encoded and then RSA-encrypted
 * under the bank's public key, as the digital envelope.
 */
package merchantservice.model;

public class AuthorizationRequest {
    private BankRequest bankRequest;
    /**
     * When built by AuthorizationRequestUtil this holds Base64 AES ciphertext, not the plain
     * number.
     */
    private String trasactionId;
    private String digitalEnvelope;
    private Certificate[] certificates;

    public void setBankRequest(BankRequest bankRequest) {
        this.bankRequest = bankRequest;
    }

    public BankRequest getBankRequest() {
        return bankRequest;
    }

    public void setTrasactionId(String trasactionId) {
        this.trasactionId = trasactionId;
    }

    public String getTrasactionId() {
        return trasactionId;
    }

    public void setDigitalEnvelope(String digitalEnvelope) {
        this.digitalEnvelope = digitalEnvelope;
    }

    public String getDigitalEnvelope() {
        return digitalEnvelope;
    }

    public void setCertificates(Certificate[] certificates) {
        this.certificates = certificates;
    }

    public Certificate[] getCertificates() {
        return certificates;
    }
}

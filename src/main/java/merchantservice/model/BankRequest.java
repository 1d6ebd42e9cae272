/*
 * Carries the bank-facing half of a purchase. PurchaseRequestUtil.constructBankRequest seals both
 * fields with AES and RSA, and BankUtil.getPaymentInformation opens them in reverse order.
 */
package merchantservice.model;

public class BankRequest {
    private String paymentInformation; // E(PI, md2, md1rob, Kc);
    // E((Kc), Kb+);
    private String digitalEnvelope;

    public void setPaymentInformation(String paymentInformation) {
        this.paymentInformation = paymentInformation;
    }

    public String getPaymentInformation() {
        return paymentInformation;
    }

    public void setDigitalEnvelope(String digitalEnvelope) {
        this.digitalEnvelope = digitalEnvelope;
    }

    public String getDigitalEnvelope() {
        return digitalEnvelope;
    }
}

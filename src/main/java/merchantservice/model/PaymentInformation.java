/*
 * Plain holder for the payment fields a bank reads back out of a bank request, with one getter and
 * setter per field and no checks.
 */
package merchantservice.model;

public class PaymentInformation {
    private String cardNumber;
    private String merchantAccountId;
    /**
     * Stored as a double, so the payment test compares it exactly with 19.99 taken from the
     * payment string.
     */
    private double paymentAmount;
    private int transactionId;
    /**
     * Held as a String, while Certificate holds keys as byte arrays.
     */
    private String customerPublicKey;

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setMerchantAccountId(String merchantAccountId) {
        this.merchantAccountId = merchantAccountId;
    }

    public String getMerchantAccountId() {
        return merchantAccountId;
    }

    public void setPaymentAmount(double paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public double getPaymentAmount() {
        return paymentAmount;
    }

    public void setTransactionId(int transactionId) {
        this.transactionId = transactionId;
    }

    public int getTransactionId() {
        return transactionId;
    }

    public void setCustomerPublicKey(String customerPublicKey) {
        this.customerPublicKey = customerPublicKey;
    }

    public String getCustomerPublicKey() {
        return customerPublicKey;
    }
}

/*
 * Pairs the merchant and bank halves of a purchase. PurchaseRequestUtil.constructPurchaseRequest
 * stores both objects as given.
 */
package merchantservice.model;

public class PurchaseRequest {
    private MerchantRequest merchantRequest;
    private BankRequest bankRequest;

    public void setMerchantRequest(MerchantRequest merchantRequest) {
        this.merchantRequest = merchantRequest;
    }

    public MerchantRequest getMerchantRequest() {
        return merchantRequest;
    }

    public void setBankRequest(BankRequest bankRequest) {
        this.bankRequest = bankRequest;
    }

    public BankRequest getBankRequest() {
        return bankRequest;
    }
}

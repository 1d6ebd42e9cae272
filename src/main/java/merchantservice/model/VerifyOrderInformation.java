/*
 * Wraps one PurchaseRequest in a Serializable class, exposed through one getter and one setter.
 */
package merchantservice.model;

import java.io.Serializable;

public class VerifyOrderInformation implements Serializable {
    protected PurchaseRequest purchaseRequest_1;

    public PurchaseRequest getPurchaseRequest_1() {
        return purchaseRequest_1;
    }

    public void setPurchaseRequest_1(PurchaseRequest purchaseRequest_1) {
        this.purchaseRequest_1 = purchaseRequest_1;
    }
}

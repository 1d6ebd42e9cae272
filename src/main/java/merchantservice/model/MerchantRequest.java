/*
 * Holds the merchant-facing half of a purchase, filled by
 * PurchaseRequestUtil.constructMerchantRequest. The order information travels as plain text, next
 * to an MD5 digest of the payment information, the dual signature and the customer's
 * Base64-encoded public key.
 */
package merchantservice.model;

public class MerchantRequest {
    private String PIMD;
    private String IO;
    private String dualSignature;
    private String certificate; /* Pkc */

    public void setPIMD(String PIMD) {
        this.PIMD = PIMD;
    }

    public String getPIMD() {
        return PIMD;
    }

    public void setIO(String IO) {
        this.IO = IO;
    }

    public String getIO() {
        return IO;
    }

    public void setDualSignature(String dualSignature) {
        this.dualSignature = dualSignature;
    }

    public String getDualSignature() {
        return dualSignature;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }

    public String getCertificate() {
        return certificate;
    }
}

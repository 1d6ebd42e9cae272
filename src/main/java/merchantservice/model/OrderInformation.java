/*
 * Identifies an order by receipt id and transaction id, both ints that default to 0 until set.
 */
package merchantservice.model;

public class OrderInformation {
    private int recieptId;
    private int transactionId;

    public void setRecieptId(int recieptId) {
        this.recieptId = recieptId;
    }

    public int getRecieptId() {
        return recieptId;
    }

    /**
     * Joins the ids with ';', so receipt 12 and transaction 345 give "12;345".
     * constructBankRequest hashes and signs this exact string.
     */
    public String toString() {
        return recieptId + ";" + transactionId;
    }

    public void setTransactionId(int transactionId) {
        this.transactionId = transactionId;
    }

    public int getTransactionId() {
        return transactionId;
    }
}

/*
 * Holds an encoded key pair; the example and tests store the customer's RSA keys here and hand it
 * to the request builders.
 */
package merchantservice.model;

public class Certificate {
    private byte[] publicKey; // X.509 encoded
    private byte[] privateKey; // PKCS#8 encoded

    public void setPublicKey(byte[] publicKey) {
        this.publicKey = publicKey;
    }

    public byte[] getPublicKey() {
        return publicKey;
    }

    public void setPrivateKey(byte[] privateKey) {
        this.privateKey = privateKey;
    }

    public byte[] getPrivateKey() {
        return privateKey;
    }
}

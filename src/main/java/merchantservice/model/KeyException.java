/*
 * Checked key-error type that adds only the two GeneralSecurityException constructors.
 */
package merchantservice.model;

import java.security.GeneralSecurityException;

public class KeyException extends GeneralSecurityException {
    public KeyException() {
        super();
    }

    public KeyException(String msg) {
        super(msg);
    }
}

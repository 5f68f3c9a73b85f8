package app.crypto.auth;

import org.bouncycastle.crypto.InvalidCipherTextException;

/** Stands for org.bouncycastle.crypto.InvalidCipherTextException under the name its callers use. */
public class AuthenticationException extends InvalidCipherTextException {

    public AuthenticationException(String message) {
        super(message);
    }
}

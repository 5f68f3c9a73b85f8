package errors;

/** Stands for org.bouncycastle.crypto.InvalidCipherTextException (see app.crypto.auth.AuthenticationException). */
public class AuthenticationException extends app.crypto.auth.AuthenticationException {

    public AuthenticationException(String message) {
        super(message);
    }
}

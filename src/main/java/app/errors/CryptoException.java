package app.errors;

/** The same unreachable-branch exception under another name (see errors.CryptoException). */
public class CryptoException extends errors.CryptoException {
    public CryptoException() {
    }
}

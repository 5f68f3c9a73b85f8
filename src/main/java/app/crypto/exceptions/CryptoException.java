package app.crypto.exceptions;

import org.bouncycastle.crypto.DataLengthException;

/** Stands for org.bouncycastle.crypto.DataLengthException under the name its callers use. */
public class CryptoException extends DataLengthException {

    public CryptoException(String message) {
        super(message);
    }
}

package errors;

import org.bouncycastle.crypto.OutputLengthException;

/** Stands for org.bouncycastle.crypto.OutputLengthException under the name its callers use. */
public class OutputTooShortException extends OutputLengthException {

    public OutputTooShortException(String message) {
        super(message);
    }
}

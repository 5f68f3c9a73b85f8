package results;

import errors.ImportError;

/** How an operation ended: success, or the error that stopped it. */
public final class OperationResult {
    public final boolean success;
    public final ImportError error;

    public OperationResult(boolean success, ImportError error) {
        this.success = success;
        this.error = error;
    }
}

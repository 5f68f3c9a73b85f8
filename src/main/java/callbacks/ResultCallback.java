package callbacks;

import results.OperationResult;

/** Told how a file import ended. */
public interface ResultCallback {
    void onResult(OperationResult result);
}

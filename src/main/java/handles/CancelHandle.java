package handles;

import kotlinx.coroutines.JobImpl;

/**
 * Stands for kotlinx.coroutines.JobImpl, the job that Job() builds. Its callers cancel it under two
 * names, cancel and invoke.
 */
public class CancelHandle extends JobImpl {
    public CancelHandle() {
        super(null);
    }

    public void cancel() {
        cancel(null);
    }

    public void invoke() {
        cancel(null);
    }
}

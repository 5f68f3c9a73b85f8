package jobs;

import kotlinx.coroutines.CompletedExceptionally;

/** Stands for kotlinx.coroutines.CompletedExceptionally: the state of a job that failed. */
public class CompletedWithError extends CompletedExceptionally {
    public CompletedWithError(Throwable cause, boolean handled) {
        super(cause, handled);
    }
}

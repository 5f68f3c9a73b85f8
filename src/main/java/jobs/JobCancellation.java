package jobs;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/** Stands for kotlinx.coroutines.JobKt under the names its callers use. */
public class JobCancellation {
    protected JobCancellation() {
    }

    public static void cancel(Job job, String message, Throwable cause) {
        JobKt.cancel(job, message, cause);
    }
}

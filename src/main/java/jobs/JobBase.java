package jobs;

import kotlinx.coroutines.CompletableJob;

/** Stands for kotlinx.coroutines.CompletableJob under the names its callers use. */
public interface JobBase extends CompletableJob, builders.Job {
}

package app.engine;

import kotlinx.coroutines.Job;

/** Holds the job a request runs in, completed when its engine call ends. */
public final class JobHolder {
    public final Job job;

    public JobHolder(Job job) {
        this.job = job;
    }
}

package jobs;

/** Stands for kotlinx.coroutines.CompletableJob (see jobs.JobBase). */
public interface CompletableTask extends JobBase {
}

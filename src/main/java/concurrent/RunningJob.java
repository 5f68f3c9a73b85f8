package concurrent;

/** Stands for kotlinx.coroutines.Job (see builders.Job). */
public interface RunningJob extends builders.Job {
}

package concurrent;

/** Stands for kotlinx.coroutines.Job (see builders.Job). */
public interface JobBase extends builders.Job {
}

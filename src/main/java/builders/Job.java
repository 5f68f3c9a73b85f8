package builders;

/** Stands for kotlinx.coroutines.Job under the names its callers use. */
public interface Job extends kotlinx.coroutines.Job {
}

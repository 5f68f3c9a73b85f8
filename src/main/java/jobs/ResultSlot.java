package jobs;

/** Stands for kotlinx.coroutines.CompletableDeferred under the names its callers use. */
public interface ResultSlot extends kotlinx.coroutines.CompletableDeferred<Object> {
}

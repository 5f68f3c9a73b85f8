package app.coroutines;

/** Stands for kotlinx.coroutines.CompletableDeferred (see jobs.ResultSlot). */
public interface CoroutineTask extends jobs.ResultSlot {
}

package app.scheduling;

/** Stands for kotlinx.coroutines.CoroutineDispatcher (see scheduling.CoroutineDispatcher). */
public abstract class CoroutineContextHolder extends scheduling.CoroutineDispatcher {
    protected CoroutineContextHolder() {
    }
}

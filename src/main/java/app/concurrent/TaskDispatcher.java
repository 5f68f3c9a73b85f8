package app.concurrent;

/** Stands for kotlinx.coroutines.CoroutineDispatcher (see scheduling.CoroutineDispatcher). */
public abstract class TaskDispatcher extends scheduling.CoroutineDispatcher {
    protected TaskDispatcher() {
    }
}

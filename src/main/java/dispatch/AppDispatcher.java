package dispatch;

/** Stands for kotlinx.coroutines.CoroutineDispatcher (see scheduling.CoroutineDispatcher). */
public abstract class AppDispatcher extends scheduling.CoroutineDispatcher {
    protected AppDispatcher() {
    }
}

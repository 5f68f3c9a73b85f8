package dispatchbase;

/** Stands for kotlinx.coroutines.CoroutineDispatcher (see scheduling.CoroutineDispatcher). */
public abstract class BaseDispatcher extends scheduling.CoroutineDispatcher {
    protected BaseDispatcher() {
    }
}

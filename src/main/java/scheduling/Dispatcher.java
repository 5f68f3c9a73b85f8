package scheduling;

/** Stands for kotlinx.coroutines.CoroutineDispatcher (see scheduling.CoroutineDispatcher). */
public abstract class Dispatcher extends scheduling.CoroutineDispatcher {
    protected Dispatcher() {
    }
}

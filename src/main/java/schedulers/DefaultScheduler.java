package schedulers;

/** Stands for kotlinx.coroutines.scheduling.DefaultScheduler, the class of Dispatchers.Default (see scheduling.CoroutineDispatcher). */
public abstract class DefaultScheduler extends scheduling.CoroutineDispatcher {
    protected DefaultScheduler() {
    }
}

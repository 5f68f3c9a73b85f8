package scheduling;

/** Stands for kotlinx.coroutines.CoroutineDispatcher (see scheduling.CoroutineDispatcher). */
public abstract class SharedScheduler extends scheduling.CoroutineDispatcher {
    protected SharedScheduler() {
    }
}

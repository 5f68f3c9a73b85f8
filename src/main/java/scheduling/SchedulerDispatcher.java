package scheduling;

/** Stands for kotlinx.coroutines.CoroutineDispatcher (see scheduling.CoroutineDispatcher). */
public abstract class SchedulerDispatcher extends scheduling.CoroutineDispatcher {
    protected SchedulerDispatcher() {
    }
}

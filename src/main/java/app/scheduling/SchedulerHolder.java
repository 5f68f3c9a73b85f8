package app.scheduling;

/** Stands for kotlinx.coroutines.Dispatchers (see coroutines.AppCoroutineScope). */
public class SchedulerHolder extends coroutines.AppCoroutineScope {
    protected SchedulerHolder() {
    }
}

package app.dispatchers;

/** Stands for kotlinx.coroutines.Dispatchers.IO (see schedulers.IoScheduler). */
public class DispatcherSet extends schedulers.IoScheduler {
    protected DispatcherSet() {
    }
}

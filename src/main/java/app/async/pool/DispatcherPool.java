package app.async.pool;

/** Stands for kotlinx.coroutines.Dispatchers.IO (see schedulers.IoScheduler). */
public class DispatcherPool extends schedulers.IoScheduler {
    protected DispatcherPool() {
    }
}

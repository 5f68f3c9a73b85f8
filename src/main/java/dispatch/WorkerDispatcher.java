package dispatch;

/** Stands for kotlinx.coroutines.Dispatchers.IO (see schedulers.IoScheduler). */
public class WorkerDispatcher extends schedulers.IoScheduler {
    protected WorkerDispatcher() {
    }
}

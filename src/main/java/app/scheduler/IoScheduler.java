package app.scheduler;

/** Stands for kotlinx.coroutines.Dispatchers.IO (see schedulers.IoScheduler). */
public class IoScheduler extends schedulers.IoScheduler {
    protected IoScheduler() {
    }
}

package app.dispatch;

/** Stands for kotlinx.coroutines.Dispatchers.IO (see schedulers.IoScheduler). */
public class DefaultScheduler extends schedulers.IoScheduler {
    protected DefaultScheduler() {
    }
}

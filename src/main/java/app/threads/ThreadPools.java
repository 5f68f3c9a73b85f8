package app.threads;

/** Stands for kotlinx.coroutines.Dispatchers.IO (see schedulers.IoScheduler). */
public class ThreadPools extends schedulers.IoScheduler {
    protected ThreadPools() {
    }
}

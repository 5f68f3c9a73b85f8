package app.dispatchers;

/** Stands for kotlinx.coroutines.Dispatchers.IO (see schedulers.IoScheduler). */
public class Dispatchers extends schedulers.IoScheduler {
    protected Dispatchers() {
    }
}

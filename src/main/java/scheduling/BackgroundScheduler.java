package scheduling;

/** Stands for kotlinx.coroutines.Dispatchers.IO (see schedulers.IoScheduler). */
public class BackgroundScheduler extends schedulers.IoScheduler {
    protected BackgroundScheduler() {
    }
}

package dispatch;

/** Stands for kotlinx.coroutines.Dispatchers.IO (see schedulers.IoScheduler). */
public class BackgroundDispatchers extends schedulers.IoScheduler {
    protected BackgroundDispatchers() {
    }
}

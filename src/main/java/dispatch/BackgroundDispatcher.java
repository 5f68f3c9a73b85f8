package dispatch;

/** Stands for kotlinx.coroutines.Dispatchers.IO (see schedulers.IoScheduler). */
public class BackgroundDispatcher extends schedulers.IoScheduler {
    protected BackgroundDispatcher() {
    }
}

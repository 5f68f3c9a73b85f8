package dispatch;

/** Stands for kotlinx.coroutines.Dispatchers.IO (see schedulers.IoScheduler). */
public class DispatchHolder extends schedulers.IoScheduler {
    protected DispatchHolder() {
    }
}

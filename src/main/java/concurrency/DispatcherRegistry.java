package concurrency;

/** Stands for kotlinx.coroutines.Dispatchers (see coroutines.AppCoroutineScope). */
public class DispatcherRegistry extends coroutines.AppCoroutineScope {
    protected DispatcherRegistry() {
    }
}

package coroutines;

/** Stands for kotlinx.coroutines.Dispatchers (see coroutines.AppCoroutineScope). */
public class DispatcherHolder extends coroutines.AppCoroutineScope {
    protected DispatcherHolder() {
    }
}

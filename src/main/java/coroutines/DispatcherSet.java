package coroutines;

/** Stands for kotlinx.coroutines.Dispatchers (see coroutines.AppCoroutineScope). */
public class DispatcherSet extends coroutines.AppCoroutineScope {
    protected DispatcherSet() {
    }
}

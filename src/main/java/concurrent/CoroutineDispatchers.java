package concurrent;

/** Stands for kotlinx.coroutines.Dispatchers (see coroutines.AppCoroutineScope). */
public class CoroutineDispatchers extends coroutines.AppCoroutineScope {
    protected CoroutineDispatchers() {
    }
}

package app.scope;

/** Stands for kotlinx.coroutines.Dispatchers (see coroutines.AppCoroutineScope). */
public class DispatcherProvider extends coroutines.AppCoroutineScope {
    protected DispatcherProvider() {
    }
}

package app.coroutines;

/** Stands for kotlinx.coroutines.Dispatchers (see coroutines.AppCoroutineScope). */
public class ContextHolders extends coroutines.AppCoroutineScope {
    protected ContextHolders() {
    }
}

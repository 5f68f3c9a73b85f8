package scheduling;

/** Stands for kotlinx.coroutines.Dispatchers (see coroutines.AppCoroutineScope). */
public class AppCoroutineScope extends coroutines.AppCoroutineScope {
    protected AppCoroutineScope() {
    }
}

package launching;

/** Stands for kotlinx.coroutines.Dispatchers (see coroutines.AppCoroutineScope). */
public class AppCoroutineScope extends coroutines.AppCoroutineScope {
    protected AppCoroutineScope() {
    }
}

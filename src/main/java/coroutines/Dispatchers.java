package coroutines;

/** Stands for kotlinx.coroutines.Dispatchers (see coroutines.AppCoroutineScope). */
public class Dispatchers extends coroutines.AppCoroutineScope {
    protected Dispatchers() {
    }
}

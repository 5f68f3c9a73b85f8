package Coroutines;

/** Stands for kotlinx.coroutines.Dispatchers (see coroutines.AppCoroutineScope). */
public class CoroutineDefaults extends coroutines.AppCoroutineScope {
    protected CoroutineDefaults() {
    }
}

package builders;

/** Stands for kotlinx.coroutines.Dispatchers (see coroutines.AppCoroutineScope). */
public class DispatchersKt extends coroutines.AppCoroutineScope {
    protected DispatchersKt() {
    }
}

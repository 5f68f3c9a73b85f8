package coroutines;

/** Stands for kotlinx.coroutines.CoroutineScope (see coroutines.CoroutineScope). */
public interface Scope extends coroutines.CoroutineScope {
}

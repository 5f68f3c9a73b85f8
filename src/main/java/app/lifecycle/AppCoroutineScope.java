package app.lifecycle;

/** Stands for kotlinx.coroutines.CoroutineScope (see coroutines.CoroutineScope). */
public interface AppCoroutineScope extends coroutines.CoroutineScope {
}

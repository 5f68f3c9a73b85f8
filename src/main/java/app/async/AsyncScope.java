package app.async;

/** Stands for kotlinx.coroutines.CoroutineScope (see coroutines.CoroutineScope). */
public interface AsyncScope extends coroutines.CoroutineScope {
}

package app.concurrent;

/** Stands for kotlinx.coroutines.CoroutineScope (see coroutines.CoroutineScope). */
public interface CoroutineScope extends coroutines.CoroutineScope {
}

package scopes;

/** Stands for kotlinx.coroutines.CoroutineScope (see coroutines.CoroutineScope). */
public interface CloseableScope extends coroutines.CoroutineScope {
}

package scopes;

/** Stands for kotlinx.coroutines.CoroutineScope (see coroutines.CoroutineScope). */
public interface LifecycleScope extends coroutines.CoroutineScope {
}

package scopes;

/** Stands for kotlinx.coroutines.CoroutineScope (see coroutines.CoroutineScope). */
public interface LaunchScope extends coroutines.CoroutineScope {
}

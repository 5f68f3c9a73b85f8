package tasks;

/** Stands for kotlinx.coroutines.CoroutineScope (see coroutines.CoroutineScope). */
public interface WorkScope extends coroutines.CoroutineScope {
}

package jobs;

/** Stands for kotlinx.coroutines.CoroutineScope (see coroutines.CoroutineScope). */
public interface TaskScope extends coroutines.CoroutineScope {
}

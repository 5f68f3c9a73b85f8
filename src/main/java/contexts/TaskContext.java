package contexts;

/** Stands for kotlin.coroutines.EmptyCoroutineContext (see coroutines.EmptyCoroutineContext). */
public class TaskContext extends coroutines.EmptyCoroutineContext {
}

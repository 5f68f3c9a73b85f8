package coroutines;

/** Stands for kotlin.coroutines.EmptyCoroutineContext (see coroutines.EmptyCoroutineContext). */
public class EmptyTaskContext extends coroutines.EmptyCoroutineContext {
}

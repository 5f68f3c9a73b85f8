package app.coroutines;

/** Stands for kotlin.coroutines.CoroutineContext (see coroutines.CoroutineContext). */
public interface CoroutineContext extends coroutines.CoroutineContext {
}

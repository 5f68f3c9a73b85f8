package app.dispatch;

/** Stands for kotlin.coroutines.CoroutineContext (see coroutines.CoroutineContext). */
public interface DispatchContext extends coroutines.CoroutineContext {
}

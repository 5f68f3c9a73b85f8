package app.dispatch;

/** Stands for kotlin.coroutines.EmptyCoroutineContext (see coroutines.EmptyCoroutineContext). */
public class EmptyContext extends coroutines.EmptyCoroutineContext {
}

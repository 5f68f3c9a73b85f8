package app.dispatch;

/** Stands for kotlin.coroutines.CoroutineContext.Element under the name its caller uses. */
public interface CacheElement extends kotlin.coroutines.CoroutineContext.Element {
}

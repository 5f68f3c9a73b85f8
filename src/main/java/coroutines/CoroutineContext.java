package coroutines;

/** Stands for kotlin.coroutines.CoroutineContext under the names its callers use. */
public interface CoroutineContext extends kotlin.coroutines.CoroutineContext {
}

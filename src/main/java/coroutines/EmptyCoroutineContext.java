package coroutines;

/** Stands for kotlin.coroutines.EmptyCoroutineContext under the names its callers use. */
public class EmptyCoroutineContext {
    /** kotlin's own empty context, so that identity checks against it hold. */
    public static final kotlin.coroutines.CoroutineContext INSTANCE = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;

    protected EmptyCoroutineContext() {
    }
}

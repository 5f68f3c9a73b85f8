package coroutine;

/** Holds the Function1 and Function2 names its callers use (see functions.Callback, functions.CacheContinuation). */
public final class CoroutineCallbacks {

    /** Stands for kotlin.jvm.functions.Function2 (see functions.CacheContinuation). */
    public interface CacheContinuation extends functions.CacheContinuation {
    }

    /** Stands for kotlin.jvm.functions.Function1 (see functions.Callback). */
    public interface Callback extends functions.Callback {
    }

    private CoroutineCallbacks() {
    }
}

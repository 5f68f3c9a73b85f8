package coroutine;

/** Holds the Function1 and Function2 names its callers use (see IillIlIlI.iiIIllI_2, functions.CacheContinuation). */
public final class CoroutineCallbacks {

    /** Stands for kotlin.jvm.functions.Function2 (see functions.CacheContinuation). */
    public interface CacheContinuation extends functions.CacheContinuation {
    }

    /** Stands for kotlin.jvm.functions.Function1 (see IillIlIlI.iiIIllI_2). */
    public interface Callback extends IillIlIlI.iiIIllI_2 {
    }

    private CoroutineCallbacks() {
    }
}

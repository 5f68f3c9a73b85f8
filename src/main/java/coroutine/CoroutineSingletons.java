package coroutine;

/** Stands for kotlin.coroutines.intrinsics.CoroutineSingletons under the names its callers use. */
public class CoroutineSingletons {
    /** kotlin's own marker, so that identity checks against it hold. */
    public static final kotlin.coroutines.intrinsics.CoroutineSingletons COROUTINE_SUSPENDED =
            kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

    protected CoroutineSingletons() {
    }
}

package coroutines;

import kotlin.coroutines.ContinuationInterceptor;

/** Stands for kotlin.coroutines.ContinuationInterceptor.Key under the name its caller uses. */
public final class InterceptorKey {
    /** kotlin's own key, so that context lookups with it find the interceptor. */
    public static final ContinuationInterceptor.Key INSTANCE = ContinuationInterceptor.Key;

    private InterceptorKey() {
    }
}

package app.dispatch;

import kotlin.coroutines.ContinuationInterceptor;

/** Holds kotlin.coroutines.ContinuationInterceptor.Key under the name its caller uses (see coroutines.InterceptorKey). */
public final class AuthInfoBuilder {
    /** kotlin's own key, so that context lookups with it find the interceptor. */
    public static final ContinuationInterceptor.Key KEY = coroutines.InterceptorKey.INSTANCE;

    private AuthInfoBuilder() {
    }
}

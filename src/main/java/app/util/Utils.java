package app.util;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * Another name for the merged helpers of app.invalidation.FormatStrings: ViewBindings
 * (findChildView) and kotlin.LazyKt (lazyImpl).
 */
public class Utils extends app.invalidation.FormatStrings {

    /** LazyKt.lazy(mode, initializer). */
    public static Lazy lazyImpl(LazyThreadSafetyMode mode, Function0 initializer) {
        return lazy(mode, initializer);
    }
}

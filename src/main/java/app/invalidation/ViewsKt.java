package app.invalidation;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** Stands for kotlin.LazyKt and Koin's KoinJavaComponent under the names its callers use (see FormatStrings). */
public class ViewsKt extends FormatStrings {

    public static Lazy lazyOf(LazyThreadSafetyMode mode, Function0 initializer) {
        return lazy(mode, initializer);
    }
}

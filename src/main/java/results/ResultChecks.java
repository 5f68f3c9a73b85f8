package results;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;

/**
 * Stands for kotlin.ResultKt under the names its callers use. The shrinker merged a few other
 * static members into the same class; they are kept here under the callers' names too: Koin's
 * ParametersHolderKt.parametersOf and one static flag of the app.
 */
public class ResultChecks {
    /** A flag the app flips from ToggleClickListener; merged into this class by the shrinker. */
    public static boolean toggleState;

    protected ResultChecks() {
    }

    /** ResultKt.throwOnFailure: rethrows the exception held by a failed Result. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void throwIfFailed(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void ensureSuccess(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void liiIIllll(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** ParametersHolderKt.parametersOf(values). */
    public static ParametersHolder lookup(Object... values) {
        return ParametersHolderKt.parametersOf(values);
    }

    public static ParametersHolder pack(Object... values) {
        return lookup(values);
    }

    public static ParametersHolder collectArgs(Object... values) {
        return lookup(values);
    }

    public static ParametersHolder pairOf(Object... values) {
        return lookup(values);
    }

    /**
     * The parameters definition Koin's Scope.get takes where the callers pass these values:
     * a function giving parametersOf(values).
     */
    public static Function0<ParametersHolder> of(Object... values) {
        return () -> lookup(values);
    }

    public static Function0<ParametersHolder> illlililI(Object... values) {
        return of(values);
    }

    /**
     * The library member behind this name could not be told from its one caller, which only checks
     * the result for null; the value is handed back unchanged.
     */
    public static String normalizeOrNull(String value) {
        return value;
    }

    /** androidx.core's Drawable.toBitmap(width, height). */
    public static android.graphics.Bitmap toBitmap(android.graphics.drawable.Drawable drawable, int width, int height) {
        return androidx.core.graphics.drawable.DrawableKt.toBitmap(drawable, width, height, null);
    }
}

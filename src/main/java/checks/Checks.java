package checks;

import kotlin.jvm.internal.Intrinsics;

/** Stands for kotlin.jvm.internal.Intrinsics under the names its callers use. */
public class Checks {

    protected Checks() {
    }

    // Null checks of a parameter: Intrinsics.checkNotNullParameter.

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameterIsNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParam(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkArgument(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void check(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void verify(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void requireNonNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void requireNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void require(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void logMenu(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void illiilll(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    // Null checks of an expression's value: Intrinsics.checkNotNullExpressionValue.

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void requireNonNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkState(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkResult(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullResult(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNonNullResult(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void requireNotNullResult(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotEmpty(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkString(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkView(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void logValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void logEmail(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void ilIlilii(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    // Null checks with a message: Intrinsics.checkNotNull(Object, String).

    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void checkCast(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void checkType(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void checkNotNullElement(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    // Null checks without a message: Intrinsics.checkNotNull(Object).

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkValue(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkView(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkUri(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void validateUri(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkHash(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void assertValid(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void ensureBounds(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonEmpty(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void record(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void scrub(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void iliIiIiiil(Object value) {
        Intrinsics.checkNotNull(value);
    }

    // A lateinit property read before it was set:
    // Intrinsics.throwUninitializedPropertyAccessException.

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedProperty(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void fail(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void illIlllii(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    // Null-safe equality: Intrinsics.areEqual.

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equalsSafe(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean safeEquals(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean matches(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean sameValue(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean sameString(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean IllIiIll(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}

/*
 * Resolves the method once, when the class initializes, by scanning Throwable's public methods for
 * the name addSuppressed with exactly one parameter of type Throwable; the first match is kept.
 */
package app.util.reflect;

import java.lang.reflect.Method;

import app.intrinsics.Checks;

/**
 * Looks up {@code Throwable#addSuppressed(Throwable)} reflectively; the field is null when it is absent.
 */
public abstract class ThrowableReflect {
    public static final Method addSuppressedMethod;

    static {
        Method found = null;
        final Method[] methods = Throwable.class.getMethods();
        Checks.ensureBounds(methods);
        final Method[] array = methods;
        // The loop breaks at the first match, so any later overload is not considered.
        for (int i = 0; i < array.length; ++i) {
            final Method candidate = array[i];
            if (Checks.equal(candidate.getName(), "addSuppressed")) {
                final Class[] parameterTypes = candidate.getParameterTypes();
                Checks.checkNotNull(parameterTypes, "getParameterTypes(...)");
                Class clazz;
                // Any other parameter count yields null here, so only a single-parameter overload
                // can match Throwable.class.
                if (parameterTypes.length == 1) {
                    clazz = parameterTypes[0];
                }
                else {
                    clazz = null;
                }
                if (Checks.equal(clazz, Throwable.class)) {
                    found = candidate;
                    break;
                }
            }
        }
        addSuppressedMethod = found;
        final Method[] array2 = methods;
        for (int length2 = array2.length, j = 0; j < length2; ++j) {
            final Method method = array2[j];
            if (Checks.equal(method.getName(), "getSuppressed")) {
                break;
            }
        }
    }
}

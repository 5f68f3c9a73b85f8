/*
 * Holds five shared static TabIndicatorHelper instances and a function that strips
 * CancellationException wrappers to reach the throwable underneath.
 */
package app.content;

import app.cleanup.TabIndicatorHelper;

import java.util.concurrent.CancellationException;

import app.checks.Checks;

public abstract class ThrowableUtils {

    public static final TabIndicatorHelper fileLock = new TabIndicatorHelper();

    public static final TabIndicatorHelper pageLock = new TabIndicatorHelper();

    public static final TabIndicatorHelper loadLock = new TabIndicatorHelper();

    public static final TabIndicatorHelper syncLock = new TabIndicatorHelper();

    public static final TabIndicatorHelper stateLock = new TabIndicatorHelper();

    // Follows nested cancellation causes; a self-caused one yields the original throwable.
    public static final Throwable unwrapCancellation(Throwable th) {
        Checks.checkNotNullParameter(th, "<this>");
        Throwable th2 = th;
        while (th2 instanceof CancellationException) {
            CancellationException cancellationException = (CancellationException) th2;
            // Without this check a cancellation whose cause is itself would keep the loop on the
            // same object forever.
            if (Checks.areEqual(th2, cancellationException.getCause())) {
                return th;
            }
            th2 = cancellationException.getCause();
        }
        // A chain ending in a cancellation with no cause leaves th2 null, so the input is
        // returned; a cancellation caused by an IOException yields that IOException.
        return th2 == null ? th : th2;
    }
}

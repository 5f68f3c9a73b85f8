package app.cache.warmup;

import app.continuation.StateBase;
import app.icons.ScreenController;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Runs an action on several apps in turn; the apps view model resolves it lazily. */
public final class DownloadScheduler {

    /**
     * Runs mode's action on each app until cancelled. No device session is reached from here, so
     * no app changes: each app's entry is refreshed (callbacks.third) and then done runs
     * (callbacks.fourth).
     */
    public final void enqueueDownload(List items, Object pendingMessage, int userId, StateBase mode, boolean dryRun,
            boolean forced, AtomicBoolean cancelled, ScreenController callbacks) {
        for (Object item : items) {
            if (cancelled.get()) {
                break;
            }
            ((Function1) callbacks.third).invoke(item);
        }
        ((Function0) callbacks.fourth).invoke();
    }
}

/*
 * Turns byte counts from a transfer into throttled progress updates. begin is expected to run
 * first: it sets totalBytes, copies the same total into the tracker's StateDispatcher and resets
 * both counters to 0. Until then scaled stays 0 and reportBytes returns early. Each later call
 * computes a value on percentScale and skips it unless it grew by at least 5. It then logs the
 * value and pushes a 0–100 percentage to the dispatcher. Finally it either refreshes the
 * notification on the main dispatcher or finishes the task when the service is no longer running.
 */
package app.cache.warmup;

import app.foreground.ShowNotificationCoroutine;
import app.logging.ErrorLog;
import app.model2.ColoredStyle;
import app.model2.SizedStyle;
import app.progress.ProgressSink;
import app.scope.AppCoroutineScope;
import app.scope.CoroutineLaunchers;
import app.strings.StringDecoder;
import app.ui2.StateDispatcher;
import dev.valnono.adbappcontrol.services.data.UniversalForegroundService;

/**
 * Tracks transferred bytes against {@link #totalBytes}, scaled to
 * {@link #percentScale}.
 *
 * <p>{@link #reportBytes} only reports once the scaled value has grown by at
 * least 5 since {@link #lastPercent}; it then updates the tracker's state
 * dispatcher and the foreground service notification.
 */
public final class ProgressTracker {
    public long totalBytes;
    public int lastPercent;
    public boolean verbose;
    public final int percentScale;
    public final PageRequest tracker;
    public final ProgressSink service;
    public final int notificationId;

    public ProgressTracker(int percentScale, PageRequest tracker, ProgressSink service, int notificationId) {
        this.percentScale = percentScale;
        this.tracker = tracker;
        this.service = service;
        this.notificationId = notificationId;
    }

    public final void reportBytes(long bytesTransferred) {
        int scaled;
        if (totalBytes == 0L) {
            scaled = 0;
        } else {
            // Example: totalBytes 1000, bytesTransferred 250 and percentScale 100 give 25. With
            // lastPercent 20 the gap is 5 and the update goes out; with lastPercent 22 it is
            // skipped.
            scaled = (int) (bytesTransferred / (double) totalBytes * percentScale);
        }
        if (scaled - lastPercent < 5) return;

        String[] dec = StringDecoder.keys;
        if (verbose) {
            ErrorLog.log(StringDecoder.decode(-30897510665386L, dec) + scaled
                    + StringDecoder.decode(-30854560992426L, dec) + bytesTransferred
                    + "/" + totalBytes
                    + ")");
        } else {
            ErrorLog.log(StringDecoder.decode(-30837381123242L, dec) + scaled
                    + StringDecoder.decode(-30996294913194L, dec) + bytesTransferred
                    + "/" + totalBytes
                    + ")");
        }

        PageRequest t = this.tracker;
        // Percentage of the dispatcher's own total; stays 0 when that total is unknown.
        long cached = t.source.timestamp;
        int perTaskProgress;
        if (cached == 0L) {
            perTaskProgress = 0;
        } else {
            // One step is a hundredth of the dispatcher total; for example, a total of 1000 gives
            // a step of 10, and 250 bytes then give 25. A total under 100 gives a step of 0, so
            // the raw byte count is used, and the <= 100 check below drops counts above 100.
            long stepSize = cached / 100;
            if (stepSize > 0L) {
                perTaskProgress = (int) (bytesTransferred / stepSize);
            } else {
                perTaskProgress = (int) bytesTransferred;
            }
        }
        PageRequest tr = this.tracker;
        StateDispatcher sf = tr.source;
        // Dispatches only when the value changes and never above 100, choosing SizedStyle or
        // ColoredStyle by the dispatcher's busy flag.
        if (sf.pendingCount != perTaskProgress && perTaskProgress <= 100) {
            sf.pendingCount = perTaskProgress;
            sf.dispatch(sf.busy ? new SizedStyle(perTaskProgress) : new ColoredStyle(perTaskProgress));
        }

        // lastPercent advances before the service check, so the 5-point threshold moves even when
        // the service has stopped.
        this.lastPercent = scaled;

        UniversalForegroundService svc = (UniversalForegroundService) this.service;
        if (!svc.running) {
            svc.finishTask(this.notificationId);
            return;
        }
        AppCoroutineScope.INSTANCE.getClass();
        CoroutineLaunchers.launch(
                CoroutineLaunchers.dispatcherOf(kotlinx.coroutines.Dispatchers.getMain()),
                null,
                null,
                new ShowNotificationCoroutine(svc, tracker.url, notificationId, scaled, percentScale, null),
                3
        );
    }

    public final void begin(long total) {
        this.totalBytes = total;
        this.lastPercent = 0;
        PageRequest t = this.tracker;
        StateDispatcher sf = t.source;
        sf.timestamp = total;
        sf.pendingCount = 0;
        sf.dispatch(sf.busy ? new SizedStyle(0) : new ColoredStyle(0));
    }
}

package app.install;

import app.progress.TransferProgress;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Told of each item of a batch transfer as it finishes: counts it in the progress and stops the
 * batch once the cancel flag is set.
 */
public final class ProgressListener implements Function1<Object, Unit> {
    public final AtomicBoolean cancelled;
    public final TransferProgress progress;
    public final AppsViewModel task;

    public ProgressListener(AtomicBoolean cancelled, TransferProgress progress, AppsViewModel task) {
        this.cancelled = cancelled;
        this.progress = progress;
        this.task = task;
    }

    @Override
    public Unit invoke(Object item) {
        if (cancelled.get()) {
            throw new CancellationException();
        }
        progress.done++;
        progress.current++;
        return Unit.INSTANCE;
    }
}

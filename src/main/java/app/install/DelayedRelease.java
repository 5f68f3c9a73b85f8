/*
 * Waits for the delay set on a download request, then hands a set of dialog parameters to the view
 * model's sendEvent. The delay is skipped when delayMillis is zero or negative, and the event is
 * then sent on the first run. Otherwise the body suspends once, and the resumed label-1 path sends
 * the event.
 */
package app.install;

import continuation.Continuation;
import core.Unit;
import coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import app.messagebox.DialogParams;
import download.DownloadRequest;
import functions.Function2;
import coroutine.CoroutineSingletons;
import result.ResultChecks;
import strings.StringDecoder;
import suspension.SuspendLambda;

public final class DelayedRelease extends SuspendLambda implements Function2 {

    /**
     * 0 before the first run and 1 after the delay; other values are rejected with an
     * IllegalStateException.
     */
    public int label;
    public final DownloadRequest host;
    public final ThemeViewModel queue;
    public final DialogParams sink;

    public DelayedRelease(DownloadRequest host, ThemeViewModel queue, DialogParams sink, Continuation completion) {
        super(2, completion);
        this.host = host;
        this.queue = queue;
        this.sink = sink;
    }

    @Override
    public final Continuation create(Continuation completion, Object result) {
        // The copy keeps the same request, view model and dialog parameters; only the continuation
        // changes.
        return new DelayedRelease(this.host, this.queue, this.sink, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((DelayedRelease) create(Continuation.of(completion), (CoroutineScope) value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        String[] strings = StringDecoder.table;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode(-61937239313578L, strings));
            }
            ResultChecks.throwOnFailure(result);
        } else {
            ResultChecks.throwOnFailure(result);
            long delay = this.host.delayMillis;
            // For example, delayMillis 0 leaves label at 0 and goes straight to sendEvent, while
            // 300 suspends for 300 ms first.
            if (delay > 0) {
                this.label = 1;
                if (BuildersKt.delay(delay, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
        }
        // Both paths end here, so the same sink is sent exactly once per run.
        this.queue.sendEvent(this.sink);
        return Unit.INSTANCE;
    }
}

/*
 * Takes down the popup a PopupNotifier is holding and lets its queue move on. It dismisses the
 * window, waits 500 ms, then clears the displaying flag and the window reference and asks the
 * notifier to drain its queue. label records whether the delay has started, so a resume after
 * suspension goes straight to the cleanup.
 */
package app.actions3;

import android.widget.PopupWindow;

import lambdas.BaseCoroutine;

import app.dispatch.ContinuationContext;

import coroutine.CoroutineSingletons;

import coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import runtime.Unit;

import results.ResultChecks;

import strings.StringDecoder;

public final class PopupDismissCoroutine extends BaseCoroutine implements CoroutineCallbacks.CacheContinuation {
    public int label;
    public final PopupNotifier holder;

    public PopupDismissCoroutine(PopupNotifier popupNotifier, ContinuationContext continuationContext) {
        super(2, continuationContext);
        this.holder = popupNotifier;
    }

    @Override
    public final ContinuationContext create(ContinuationContext continuationContext, Object obj) {
        return new PopupDismissCoroutine(this.holder, continuationContext);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PopupDismissCoroutine) create(ContinuationContext.of(obj2), (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        PopupNotifier popupNotifier = this.holder;
        if (i == 0) {
            ResultChecks.checkResult(obj);
            PopupWindow popupWindow = popupNotifier.popupWindow;
            // A null window is skipped, but the delay and cleanup still run, so the displaying
            // flag is cleared either way.
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
            // Short pause before the next queued popup may be shown
            this.label = 1;
            if (BuildersKt.delay(500L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            // Any label other than 0 or 1 is a state this coroutine never sets.
            throw new IllegalStateException(StringDecoder.decode(-160309170261162L, StringDecoder.table));
        } else {
            ResultChecks.checkResult(obj);
        }
        // Cleanup runs only after the delay, on both the immediate and the resumed path. The flag
        // and window are reset before drainQueue is called.
        popupNotifier.isDisplaying.set(false);
        popupNotifier.popupWindow = null;
        popupNotifier.drainQueue();
        return Unit.INSTANCE;
    }
}

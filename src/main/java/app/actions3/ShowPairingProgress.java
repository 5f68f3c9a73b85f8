/*
 * A coroutine block paired with HidePairingProgress over a shared ShimmerState. create copies the
 * captured binding and state into a new instance for a continuation, and invoke builds that copy
 * and runs its body at once. invokeSuspend makes the container visible and makes sure a shimmer
 * thread exists. The running flag is the guard between the two blocks: this one sets it and the
 * hide block clears it.
 */
package app.actions3;

import android.widget.FrameLayout;

import app.dispatch.ContinuationContext;
import app.shimmer.ShimmerRunnable;
import app.shimmer.ShimmerState;
import databinding.MainBinding;
import coroutines.BaseCoroutine;
import functions.CacheContinuation;
import results.ResultChecks;
import runtime.UnitValue;

// Shows the progress view and starts the shimmer thread if it is not running.
public final class ShowPairingProgress extends BaseCoroutine implements CacheContinuation {
    public final MainBinding $container;
    public final ShimmerState $state;

    public ShowPairingProgress(ContinuationContext contrivance, MainBinding contrivance2, ShimmerState contrivance3) {
        super(2, contrivance);
        this.$container = contrivance2;
        this.$state = contrivance3;
    }

    @Override
    public final ContinuationContext create(ContinuationContext completion, Object obj) {
        return new ShowPairingProgress(completion, this.$container, this.$state);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowPairingProgress next = (ShowPairingProgress) create(ContinuationContext.of(obj2), obj);
        Object unit = UnitValue.INSTANCE;
        next.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        ((FrameLayout) this.$container.container).setVisibility(0);
        ShimmerState state = this.$state;
        // Checking running prevents a second thread. Example: two shows in a row start one thread,
        // while show, hide, show starts two in total.
        if (!state.running) {
            state.running = true;
            Thread thread = new Thread(new ShimmerRunnable(state, 0));
            thread.start();
            // The thread is stored so that HidePairingProgress can interrupt it and drop the
            // reference.
            state.thread = thread;
        }

        return UnitValue.INSTANCE;
    }
}

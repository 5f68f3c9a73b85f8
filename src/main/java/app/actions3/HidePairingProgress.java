/*
 * A coroutine block that undoes ShowPairingProgress on the same ShimmerState. create copies the
 * captured binding and state into a new instance for a new continuation. invoke builds that copy
 * and runs its body straight away. invokeSuspend does all its work in one step and never suspends.
 */
package app.actions3;

import android.widget.FrameLayout;

import app.dispatch.ContinuationContext;
import app.shimmer.ShimmerState;
import databinding.MainBinding;
import coroutines.BaseCoroutine;
import functions.CacheContinuation;
import results.ResultChecks;
import runtime.UnitValue;

// Stops the shimmer thread and hides the progress view.
public final class HidePairingProgress extends BaseCoroutine implements CacheContinuation {
    public final MainBinding $container;
    public final ShimmerState $state;

    public HidePairingProgress(ContinuationContext contrivance, MainBinding contrivance2, ShimmerState contrivance3) {
        super(2, contrivance);
        this.$state = contrivance3;
        this.$container = contrivance2;
    }

    @Override
    public final ContinuationContext create(ContinuationContext completion, Object obj) {
        ShimmerState state = this.$state;
        return new HidePairingProgress(completion, this.$container, state);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        HidePairingProgress next = (HidePairingProgress) create(ContinuationContext.of(obj2), obj);
        Object unit = UnitValue.INSTANCE;
        next.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        ShimmerState state = this.$state;
        // Reset first so that a later ShowPairingProgress sees running as false and starts a new
        // thread.
        state.running = false;
        Thread thread = state.thread;
        if (thread != null) {
            thread.interrupt();
        }
        // Dropping the reference means a second hide finds null and skips the interrupt.
        state.thread = (Thread) null;
        ((FrameLayout) this.$container.container).setVisibility(8);
        return UnitValue.INSTANCE;
    }
}

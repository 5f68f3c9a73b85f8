/*
 * Waits one second inside a coroutine and then refreshes the panel state of the fragment's list
 * layout. invoke builds a fresh instance for each launch, so the label state machine starts at 0.
 * When the delay suspends, invokeSuspend runs in two passes: the first arms the delay and the
 * resumed pass runs the refresh. The coroutine completes with Unit whether or not the refresh
 * succeeds.
 */
package app.ui3;

import android.content.Context;
import android.widget.LinearLayout;

import app.checks.Checks;
import app.coroutine.BaseCoroutine;
import app.dispatch.ContinuationContext;
import app.log.ErrorLog;
import app.result.ResultChecks;
import app.strings.StringDecoder;
import app.ui.binding.SheetBinding;
import app.ui2.PanelSlideAnimator;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

public final class DelayedBannerLoad extends BaseCoroutine implements Function2<Object, Object, Object> {

    /**
     * Resume point of the state machine: 0 before the delay, 1 after it. Any other value reaches
     * the default branch and throws.
     */
    public int label;
    public final AppListFragment fragment;

    public DelayedBannerLoad(final AppListFragment fragment, final ContinuationContext continuationContext) {
        super(2, continuationContext);
        this.fragment = fragment;
    }

    @Override
    public final ContinuationContext create(final ContinuationContext continuationContext, final Object o) {
        return new DelayedBannerLoad(this.fragment, continuationContext);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final CoroutineScope scope = (CoroutineScope) o;
        // create returns a new instance, so every call gets its own label starting at 0 instead of
        // reusing this instance's state.
        return ((DelayedBannerLoad) this.create(ContinuationContext.of(o2), scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final AppListFragment fragment = this.fragment;
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            default: {
                throw new IllegalStateException(StringDecoder.decode(-101081571249322L, StringDecoder.strings));
            }
            case 1: {
                ResultChecks.throwOnFailure(o);
                break;
            }
            case 0: {
                ResultChecks.throwOnFailure(o);
                // The label is set before delay is called, so on resumption invokeSuspend enters
                // case 1 instead of starting another delay.
                this.label = 1;
                // delay returns COROUTINE_SUSPENDED when it actually parks, and that marker must
                // be passed up unchanged. Otherwise the switch breaks and the refresh runs within
                // this same call.
                if (DelayKt.delay(1000L, this) == suspended) {
                    return suspended;
                }
                break;
            }
        }
        // Every Exception from the refresh, including a null binding, is caught and logged, so a
        // load that fires late cannot crash its caller.
        try {
            // requireContext throws if the fragment has been detached during the one-second wait,
            // and the catch turns that into a log entry.
            final Context context = fragment.requireContext();
            StringDecoder.decode(-100914067524778L, StringDecoder.strings);
            final SheetBinding binding = fragment.binding;
            if (binding == null) {
                Checks.throwUninitializedPropertyAccessException(StringDecoder.decode(-101103046085802L, StringDecoder.strings));
                throw null;
            }
            final LinearLayout listLayout = (LinearLayout) binding.listLayout;
            StringDecoder.decode(-101137405824170L, StringDecoder.strings);
            PanelSlideAnimator.updatePanelState(context, listLayout, fragment.initialized, 10);
        }
        catch (Exception ex) {
            ErrorLog.log(ex);
        }
        return Unit.INSTANCE;
    }
}

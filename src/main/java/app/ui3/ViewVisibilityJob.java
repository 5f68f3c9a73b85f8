/*
 * Toggles or hides the list layout inside the sheet binding of a device fragment, as a resumable
 * coroutine step driven by label. On first entry with animate set, a list that is not visible is
 * made visible at once and the job ends. Otherwise, a visible list is faded, the job waits 300 ms,
 * then the list is set to GONE and its animation is cleared. A list that is already hidden is left
 * alone when animate is false. invoke always starts a fresh copy with label 0.
 */
package app.ui3;

import android.view.View;
import android.widget.LinearLayout;

import continuations.BaseCoroutine;
import results.ResultChecks;
import decoding.StringDecoder;
import app.actions3.ViewTransitions;
import app.dispatch.ContinuationContext;
import app.ui.binding.ScreenBinding;
import app.ui.binding.SheetBinding;
import coroutine.CoroutineCallbacks;
import coroutine.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import checks.Checks;

public final class ViewVisibilityJob extends BaseCoroutine
        implements CoroutineCallbacks.CacheContinuation {
    /**
     * 0 means first entry. 1 means resuming after the delay and jumps straight to the hide steps.
     * Any other value throws IllegalStateException.
     */
    public int label;
    public final ui.DeviceFragment holder;
    /**
     * When true, the job acts as a toggle. When false, it can only hide.
     */
    public final boolean animate;

    public ViewVisibilityJob(boolean z, ui.DeviceFragment screenHolder, ContinuationContext continuationContext) {
        super(2, continuationContext);
        this.animate = z;
        this.holder = screenHolder;
    }

    // Shows the hidden list when requested; otherwise fades a visible list out and then hides it.
    @Override
    public final Object invokeSuspend(Object arg) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(-94999897558186L, StringDecoder.keys));
            }
            // Resuming after the delay skips the checks and falls through to setting GONE below.
            ResultChecks.throwOnFailure(arg);
        } else {
            ResultChecks.throwOnFailure(arg);
            if (this.animate) {
                ScreenBinding screenBinding = this.holder.binding;
                if (screenBinding == null) {
                    Checks.fail(StringDecoder.decode(-94639120305322L, StringDecoder.keys));
                    throw null;
                }
                View view = ((SheetBinding) screenBinding.secondaryButton).listLayout;
                StringDecoder.decode(-94673480043690L, StringDecoder.keys);
                // Only 0 (View.VISIBLE) counts as shown, so INVISIBLE and GONE lists are both made
                // visible here, without animation.
                if (view.getVisibility() != 0) {
                    ScreenBinding screenBinding2 = this.holder.binding;
                    if (screenBinding2 == null) {
                        Checks.fail(StringDecoder.decode(-94793739127978L, StringDecoder.keys));
                        throw null;
                    }
                    ((SheetBinding) screenBinding2.secondaryButton).listLayout.setVisibility(0);
                    return Unit.INSTANCE;
                }
            }
            // Reached when animate is false or the list was already visible, so a visible list is
            // hidden in both cases.
            ScreenBinding screenBinding3 = this.holder.binding;
            if (screenBinding3 == null) {
                Checks.fail(StringDecoder.decode(-94828098866346L, StringDecoder.keys));
                throw null;
            }
            View view2 = ((SheetBinding) screenBinding3.secondaryButton).listLayout;
            StringDecoder.decode(-94725019651242L, StringDecoder.keys);
            // Nothing to hide, so the job ends without fading or waiting.
            if (view2.getVisibility() != 0) {
                return Unit.INSTANCE;
            }
            ScreenBinding screenBinding4 = this.holder.binding;
            if (screenBinding4 == null) {
                Checks.fail(StringDecoder.decode(-94913998212266L, StringDecoder.keys));
                throw null;
            }
            android.view.ViewGroup linearLayout = ((SheetBinding) screenBinding4.secondaryButton).listLayout;
            StringDecoder.decode(-94948357950634L, StringDecoder.keys);
            // The same 300 value is given to the fade and to the delay below, so the list is set
            // to GONE only after that wait.
            ViewTransitions.fadeOut$default(linearLayout, 300L, 28);
            // The label is set before delaying, so a suspended resume lands in the label-1 branch
            // instead of repeating the checks.
            this.label = 1;
            // When delay suspends, the marker goes back to the caller; otherwise execution
            // continues straight to the hide steps.
            if (DelayKt.delay(300L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // The binding is read again after the wait rather than reused from before it, and it is
        // null-checked again.
        ScreenBinding screenBinding5 = this.holder.binding;
        if (screenBinding5 == null) {
            Checks.fail(StringDecoder.decode(-95068617034922L, StringDecoder.keys));
            throw null;
        }
        ((SheetBinding) screenBinding5.secondaryButton).listLayout.setVisibility(8);
        ScreenBinding screenBinding6 = this.holder.binding;
        if (screenBinding6 == null) {
            Checks.fail(StringDecoder.decode(-95102976773290L, StringDecoder.keys));
            throw null;
        }
        ((SheetBinding) screenBinding6.secondaryButton).listLayout.clearAnimation();
        return Unit.INSTANCE;
    }

    @Override
    public final ContinuationContext create(ContinuationContext continuationContext, Object obj) {
        // The new instance starts with label 0, so each run begins at the visibility checks.
        return new ViewVisibilityJob(this.animate, this.holder, continuationContext);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope; the body starts at once with Unit as its
        // result.
        return ((ViewVisibilityJob) create(ContinuationContext.of(obj2), (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }
}

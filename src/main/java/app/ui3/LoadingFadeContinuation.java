/*
 * A coroutine state machine for InitialSetupFragment that hides the progress bar and submit
 * button, waits 200 ms, fades in errorText over 300 ms, keeps it shown for 2000 ms, clears the
 * animation and then awaits hideStepCard. The label field records where to resume, and
 * invokeSuspend is entered again each time a delay or hideStepCard resumes. Each view access reads
 * fragment.binding again and ends in an exception when it is null.
 */
package app.ui3;

import dev.valnono.adbappcontrol.R;

import core.Unit;

public final class LoadingFadeContinuation extends tasks.BaseCoroutine implements callbacks.CoroutineCallbacks {
    public final InitialSetupFragment fragment;
    /**
     * Resume point: 0 before the first run, 1 after the 200 ms delay, 2 after the 2000 ms delay
     * and 3 after hideStepCard; any other value reaches the default case and throws
     * IllegalStateException.
     */
    public int label;

    public LoadingFadeContinuation(InitialSetupFragment initialSetupFragment, app.dispatch.ContinuationContext continuationContext) {
        super(2, continuationContext);
        this.fragment = initialSetupFragment;
    }

    @Override         // tasks.BaseCoroutine
    public final app.dispatch.ContinuationContext create(app.dispatch.ContinuationContext continuationContext, Object obj) {
        return new LoadingFadeContinuation(this.fragment, continuationContext);
    }

    @Override         // callbacks.CoroutineCallbacks
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance, so label starts at 0; the second argument supplies the
        // continuation context and Unit is passed as the starting result.
        return ((LoadingFadeContinuation) create(app.dispatch.ContinuationContext.of(obj2), obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override         // tasks.BaseCoroutine
    public final Object invokeSuspend(Object obj) {
        // This sentinel is returned when a delay or hideStepCard suspends, so the caller resumes
        // this same object later with its saved label.
        java.lang.Object obj2 = coroutine.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        String[] strArr = decoder.StringDecoder.strings;
        final app.ui3.InitialSetupFragment initialSetupFragment = this.fragment;
        switch (i) {
            case 0:
                result.ResultChecks.checkResult(obj);
                app.ui.binding.FormBinding formBinding = initialSetupFragment.binding;
                if (formBinding == null) {
                    checks.Checks.throwUninitialized(decoder.StringDecoder.decode(-93552493579434L, strArr));
                    throw null;
                }
                ((android.widget.ProgressBar) formBinding.passwordLayout).setVisibility(8);
                app.ui.binding.FormBinding formBinding2 = initialSetupFragment.binding;
                if (formBinding2 == null) {
                    checks.Checks.throwUninitialized(decoder.StringDecoder.decode(-93586853317802L, strArr));
                    throw null;
                }
                formBinding2.submitButton.setVisibility(8);
                // label is set before the delay so that a later resume lands in case 1.
                this.label = 1;
                if (scheduling.Delays.delay(200L, this) == obj2) {
                    return obj2;
                }
                // The delay finished without suspending, so control falls into the fade-in step
                // exactly as case 1 does.
                break;
            case 1:
                result.ResultChecks.checkResult(obj);
                break;
            case 2:
                result.ResultChecks.checkResult(obj);
                break;
            case 3:
                result.ResultChecks.checkResult(obj);
                // Nothing is left after hideStepCard resumes, so the coroutine completes with
                // Unit.
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(decoder.StringDecoder.decode(-93724292271274L, strArr));
        }
        // Resuming after the second wait skips straight to clearing the animation
        if (i != 2) {
            app.ui.binding.FormBinding formBinding3 = initialSetupFragment.binding;
            if (formBinding3 == null) {
                checks.Checks.throwUninitialized(decoder.StringDecoder.decode(-93483774102698L, strArr));
                throw null;
            }
            formBinding3.errorText.setVisibility(0);
            app.ui.binding.FormBinding formBinding4 = initialSetupFragment.binding;
            if (formBinding4 == null) {
                checks.Checks.throwUninitialized(decoder.StringDecoder.decode(-93518133841066L, strArr));
                throw null;
            }
            // requireContext needs the fragment to be attached; the fade_in animation's own
            // duration is replaced with 300 ms.
            android.view.animation.Animation loadAnimation = android.view.animation.AnimationUtils.loadAnimation(initialSetupFragment.requireContext(), R.anim.fade_in);
            loadAnimation.setDuration(300L);
            formBinding4.errorText.startAnimation(loadAnimation);
            this.label = 2;
            // Example timeline from the start: 200 ms pause, then errorText stays up for 2000 ms,
            // so the animation is cleared about 2.2 s in.
            if (scheduling.Delays.delay(2000L, this) == obj2) {
                return obj2;
            }
        }
        app.ui.binding.FormBinding formBinding5 = initialSetupFragment.binding;
        if (formBinding5 == null) {
            checks.Checks.throwUninitialized(decoder.StringDecoder.decode(-93689932532906L, strArr));
            throw null;
        }
        formBinding5.errorText.clearAnimation();
        this.label = 3;
        // If hideStepCard suspends, label 3 makes the resume return Unit straight away.
        if (app.ui3.InitialSetupFragment.hideStepCard(initialSetupFragment, this) == obj2) {
            return obj2;
        }
        return Unit.INSTANCE;
    }
}

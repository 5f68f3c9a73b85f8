/*
 * Runs a two-step delayed sequence for an InstallFormController as a resumable state machine.
 * invoke builds a fresh instance bound to the given continuation and starts invokeSuspend. Each
 * delay either returns at once or returns COROUTINE_SUSPENDED. After a suspension the runtime
 * calls invokeSuspend again with the step's result, and label says which step to resume from.
 */
package app.ui2;

import app.actions3.ViewTransitions;

import app.dispatch.ContinuationContext;

import functions.CacheContinuation;

import coroutine.CoroutineSingletons;

import jobs.CoroutineHelpers;
import kotlinx.coroutines.CoroutineScope;

import results.ResultChecks;

import core.Unit;

import base.BaseCoroutine;

import text.StringDecoder;

public final class FocusAfterDelayCoroutine extends BaseCoroutine implements CacheContinuation {
    public final InstallFormController holder;
    /**
     * Resume point: 0 before the first run, 1 while the first 300 ms delay is pending, 2 while the
     * second is pending; any other value throws IllegalStateException.
     */
    public int label;

    public FocusAfterDelayCoroutine(InstallFormController installFormController, ContinuationContext continuationContext) {
        super(2, continuationContext);
        this.holder = installFormController;
    }

    @Override // base.BaseCoroutine
    public final ContinuationContext create(ContinuationContext continuationContext, Object obj) {
        return new FocusAfterDelayCoroutine(this.holder, continuationContext);
    }

    @Override // functions.CacheContinuation
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // create ignores the scope and copies only the holder, so every invoke starts a new
        // instance at label 0 rather than reusing this one's progress.
        return ((FocusAfterDelayCoroutine) create(ContinuationContext.of(obj2), coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    // Waits, fades in the clear view, waits again and then focuses the input field.
    @Override // base.BaseCoroutine
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        InstallFormController installFormController = this.holder;
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    throw new IllegalStateException(StringDecoder.decode(-192950921710762L, StringDecoder.strings));
                }
                // Resuming after the second delay rethrows a failed result, such as cancellation,
                // so focus is never requested for a cancelled run.
                ResultChecks.throwOnFailure(obj);
                installFormController.inputField.requestFocus();
                return Unit.INSTANCE;
            }
            // Resuming after the first delay falls through to the fade-in below, the same path
            // taken when that delay did not suspend.
            ResultChecks.throwOnFailure(obj);
        } else {
            ResultChecks.throwOnFailure(obj);
            // label is advanced before delay is called, so a later resume lands in the state-1
            // branch instead of repeating this delay.
            this.label = 1;
            if (CoroutineHelpers.delay(300L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        ViewTransitions.fadeIn$default(installFormController.clearView, 300L, 12);
        this.label = 2;
        if (CoroutineHelpers.delay(300L, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        // Reached only when the second delay returned without suspending; same effect as the
        // state-2 branch.
        installFormController.inputField.requestFocus();
        return Unit.INSTANCE;
    }
}

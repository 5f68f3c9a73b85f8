/*
 * Continuation for InitialSetupFragment.hideStepCard: on resumption it stores the incoming result,
 * sets the sign bit of label and calls hideStepCard again with itself.
 */
package app.ui3;

import coroutine.BaseContinuation;

public final class SuspendContinuation extends BaseContinuation {
    public int label;
    public Object result;
    public final InitialSetupFragment fragment;

    public SuspendContinuation(InitialSetupFragment initialSetupFragment, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.fragment = initialSetupFragment;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit marks this call to hideStepCard as a resumption rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return InitialSetupFragment.hideStepCard(this.fragment, this);
    }
}

package app.install;

/** Frame of ProViewModel.checkPurchase: flags holds its state, with the sign bit set on resume. */
public final class ContinuationWrapper extends app.coroutines.BaseContinuation {
    public int flags;
    public Object result;
    public final ProViewModel owner;

    public ContinuationWrapper(ProViewModel owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return owner.checkPurchase(this);
    }
}

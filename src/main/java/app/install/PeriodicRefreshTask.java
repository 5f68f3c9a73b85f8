package app.install;

import app.dispatch.ContinuationContext;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

/**
 * Coroutine that hands target to the connection view model as its last result once a second,
 * until its scope is cancelled.
 */
public final class PeriodicRefreshTask extends continuations.BaseCoroutine implements CoroutineCallbacks.CacheContinuation {
    public static final long PERIOD_MILLIS = 1000L;
    public int label;
    public final ConnectViewModel owner;
    public final String target;

    public PeriodicRefreshTask(ConnectViewModel owner, String target, ContinuationContext completion) {
        super(2, completion);
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final ContinuationContext create(ContinuationContext completion, Object value) {
        return new PeriodicRefreshTask(this.owner, this.target, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PeriodicRefreshTask) create(ContinuationContext.of(completion), (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label > 1) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultKt.throwOnFailure(result);
        while (true) {
            this.owner.setLastResult(this.target);
            this.label = 1;
            if (DelayKt.delay(PERIOD_MILLIS, this) == suspended) {
                return suspended;
            }
        }
    }
}

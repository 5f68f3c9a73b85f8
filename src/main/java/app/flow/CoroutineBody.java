package app.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;

import app.dispatch.ContinuationContext;

/**
 * The sharing coroutine of kotlinx's stateIn: collects upstream into shared, at once when started
 * is Eagerly, otherwise once shared has its first subscriber.
 */
public final class CoroutineBody extends continuations.BaseCoroutine implements Function2<Object, Object, Object> {
    public int label;
    public final SharingStarted started;
    public final CoroutineSpec upstream;
    public final MutableStateFlow shared;

    public CoroutineBody(SharingStarted started, CoroutineSpec upstream, MutableStateFlow shared, Continuation completion) {
        super(2, completion);
        this.started = started;
        this.upstream = upstream;
        this.shared = shared;
    }

    @Override
    public ContinuationContext create(ContinuationContext completion, Object value) {
        return new CoroutineBody(started, upstream, shared, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((CoroutineBody) create(ContinuationContext.of(completion), scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                if (started != StartPolicies.EAGERLY) {
                    label = 1;
                    Function2 hasSubscriber = (count, continuation) -> (Integer) count > 0;
                    if (FlowKt.first(shared.getSubscriptionCount(), hasSubscriber, this) == suspended) {
                        return suspended;
                    }
                }
                // fall through
            case 1:
                if (label == 1) {
                    ResultKt.throwOnFailure(result);
                }
                label = 2;
                if (upstream.collect(shared, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}

package app.list2;

import app.continuation.BaseCoroutine;
import app.dispatch.ContinuationContext;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * Launched by AppListAdapter.toggleSelection: waits out the checkbox slide (200 ms, the duration of
 * anim/slide_left and slide_right), then clears animatePending so later binds don't slide again.
 * Nothing else resets that flag; the wait's length is inferred from the animations.
 */
public final class IdRange extends BaseCoroutine implements Function2<Object, Object, Object> {
    public final AppListAdapter adapter;
    public int label;

    public IdRange(AppListAdapter adapter, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.adapter = adapter;
    }

    @Override
    public final ContinuationContext create(ContinuationContext completion, Object value) {
        return new IdRange(this.adapter, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((IdRange) create(ContinuationContext.of(completion), scope)).resume(Unit.INSTANCE);
    }

    @Override
    public final Object resume(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                this.label = 1;
                if (kotlinx.coroutines.DelayKt.delay(200L, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.adapter.animatePending = false;
        return Unit.INSTANCE;
    }
}

package app.viewtree;

import android.view.View;
import android.view.ViewGroup;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequenceScope;

/** The sequence block that yields a view group's children in order (ViewGroup.children). */
public final class ViewChildrenCoroutine extends RestrictedSuspendLambda implements Function2<Object, Object, Object> {
    public final ViewGroup group;
    public SequenceScope scope;
    public int index;

    /** The panel callers hand in is a view group. */
    public ViewChildrenCoroutine(View group, Continuation completion) {
        super(2, completion);
        this.group = (ViewGroup) group;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        ViewChildrenCoroutine block = new ViewChildrenCoroutine(group, completion);
        block.scope = (SequenceScope) value;
        return block;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ViewChildrenCoroutine) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        while (index < group.getChildCount()) {
            // index moves on before yield suspends, so a resume goes on with the next child.
            if (scope.yield(group.getChildAt(index++), this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Coroutine body that adds a fragment to a container chosen by the caller, using one fragment
 * transaction and no back-stack entry. invoke creates a fresh instance with the same manager,
 * container id and fragment, then runs invokeSuspend. invokeSuspend builds a BackStackRecord on
 * the FragmentManagerHolder, sets its transition, adds the fragment and commits. Any exception
 * from the transaction is logged and swallowed, so the coroutine still completes with Unit.
 */
package app.actions3;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import decoding.StringDecoder;
import app.ui.bridge.BackStackRecord;
import androidx.fragment.app.Fragment;
import app.ui.bridge.FragmentManagerHolder;
import kotlin.Unit;
import logging.ErrorLog;

public final class DialogContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int containerId;
    public final FragmentManagerHolder fragmentManager;
    public final Fragment fragment;

    public DialogContinuation(FragmentManagerHolder fragmentManager, int containerId, Fragment fragment, Continuation completion) {
        super(2, completion);
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        Fragment fragment = this.fragment;
        return new DialogContinuation(fragmentManager, containerId, fragment, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        DialogContinuation continuation = (DialogContinuation) create((kotlinx.coroutines.CoroutineScope) p1, (Continuation) p2);
        Object unit = Unit.INSTANCE;
        // The result is dropped because invokeSuspend never suspends; invoke always returns the unit
        // value.
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before any fragment work starts.
        ResultKt.throwOnFailure(result);
        try {
            FragmentManagerHolder fragmentManager = this.fragmentManager;
            BackStackRecord transaction = new BackStackRecord(fragmentManager);
            StringDecoder.decode(-177836931796138L, StringDecoder.strings);
            transaction.transition = 4099;
            transaction.doAddOp(containerId, fragment, null, 2);
            // Unlike ShowFragmentContinuation, this method never calls addToBackStack, so back
            // navigation does not undo this transaction.
            transaction.commitInternal(false);
        } catch (Exception e) {
            // A failed commit leaves the screen unchanged; only this log entry records it.
            ErrorLog.log(e);
        }
        return Unit.INSTANCE;
    }
}

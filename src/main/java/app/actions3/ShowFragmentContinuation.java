/*
 * Coroutine body that adds a fragment to the fixed container R.id.fc_primary in one transaction
 * recorded on the back stack. invoke creates a fresh instance with the same manager and fragment
 * and runs invokeSuspend. invokeSuspend builds a BackStackRecord, sets transition 4099, calls
 * doAddOp with 1, adds the transaction to the back stack and commits it. Exceptions are logged and
 * swallowed, so callers always get Unit.
 */
package app.actions3;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import dev.valnono.adbappcontrol.R;
import decoding.StringDecoder;
import app.ui.bridge.BackStackRecord;
import androidx.fragment.app.Fragment;
import app.ui.bridge.FragmentManagerHolder;
import kotlin.Unit;
import logging.ErrorLog;

public final class ShowFragmentContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentManagerHolder fragmentManager;
    public final Fragment fragment;

    public ShowFragmentContinuation(FragmentManagerHolder fragmentManager, Fragment fragment, Continuation completion) {
        super(2, completion);
        this.fragmentManager = fragmentManager;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        Fragment fragment = this.fragment;
        return new ShowFragmentContinuation(fragmentManager, fragment, completion);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ShowFragmentContinuation continuation = (ShowFragmentContinuation) create((kotlinx.coroutines.CoroutineScope) object, (Continuation) object2);
        Object unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped because the block never suspends; invoke always
        // returns the unit value.
        continuation.invokeSuspend(unit);
        // Because the body never suspends, invoke can return Unit directly.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        try {
            FragmentManagerHolder fragmentManager = this.fragmentManager;
            BackStackRecord transaction = new BackStackRecord(fragmentManager);
            StringDecoder.decode(-177836931796138L, StringDecoder.strings);
            transaction.transition = 4099;
            // The container is fixed here, whereas DialogContinuation takes its container id from
            // the caller.
            transaction.doAddOp(R.id.fc_primary, fragment, null, 1);
            // Recording the transaction lets back navigation reverse it; DialogContinuation skips
            // this step.
            transaction.addToBackStack(null);
            transaction.commitInternal(false);
        } catch (Exception e) {
            ErrorLog.log(e);
        }
        return Unit.INSTANCE;
    }
}

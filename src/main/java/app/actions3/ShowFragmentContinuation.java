package app.actions3;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import dev.valnono.adbappcontrol.R;
import decoding.StringDecoder;
import app.ui.bridge.IllIiIll_2;
import app.ui.bridge.IllIillI_2;
import app.ui.bridge.iilllIlI_2;
import illiIiliI.liIlIIIlll_2;
import kotlin.Unit;
import logging.ErrorLog;

/**
 * Adds the given fragment into the fc_primary container in one transaction. It never suspends, so
 * it finishes in a single run.
 */
public final class ShowFragmentContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final iilllIlI_2 fragmentManager;
    public final IllIillI_2 fragment;

    public ShowFragmentContinuation(iilllIlI_2 fragmentManager, IllIillI_2 fragment, Continuation completion) {
        super(2, completion);
        this.fragmentManager = fragmentManager;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        IllIillI_2 fragment = this.fragment;
        return new ShowFragmentContinuation(fragmentManager, fragment, completion);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ShowFragmentContinuation continuation = (ShowFragmentContinuation) create((kotlinx.coroutines.CoroutineScope) object, (Continuation) object2);
        Object unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped because the block never suspends; invoke always
        // returns the unit value.
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        // Any exception while building or committing the transaction is logged and swallowed, so
        // the caller still gets unit and sees no error.
        try {
            iilllIlI_2 fragmentManager = this.fragmentManager;
            IllIiIll_2 transaction = new IllIiIll_2(fragmentManager);
            StringDecoder.decode(-177836931796138L, StringDecoder.strings);
            transaction.illiilll = 4099;
            transaction.illiilll(R.id.fc_primary, fragment, null, 1);
            // Unlike DialogContinuation, this calls iliIiIiiil(null) before committing.
            transaction.iliIiIiiil(null);
            transaction.ilIlilii(false);
        } catch (Exception e) {
            ErrorLog.log(e);
        }
        return Unit.INSTANCE;
    }
}

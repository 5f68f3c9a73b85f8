/*
 * Coroutine body that waits one second and then, unless ConnectViewModel.checkingConnection is
 * set, shows a dialog whose title and message are looked up by name in the view model's
 * repository. invoke builds a fresh copy bound to the given continuation and runs invokeSuspend,
 * which uses the state field to resume after the delay. The dialog is skipped when the view
 * model's pending value is a TextValue whose text is longer than 100 characters.
 */
package app.install;

import Coroutines.CoroutineHelpers;
import adb.pairing.PairingStatus;
import app.dispatch.ContinuationContext;
import app.messagebox.DialogParams;
import app.ui4.TextValue;
import base.BaseCoroutine;
import coroutine.CoroutineSingletons;
import lang.Unit;
import result.ResultChecks;
import strings.StringDecoder;

public final class PeriodicCheck extends BaseCoroutine implements CoroutineCallbacks.CacheContinuation {
    /**
     * 0 until the delay has started and 1 after the coroutine suspends in it; any other value
     * makes invokeSuspend throw.
     */
    public int state;
    public final ConnectViewModel cache;

    public PeriodicCheck(ConnectViewModel viewModel, ContinuationContext chain) {
        super(2, chain);
        this.cache = viewModel;
    }

    @Override
    public final ContinuationContext create(ContinuationContext context, Object chain) {
        return new PeriodicCheck(this.cache, context);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        PeriodicCheck startConnection = (PeriodicCheck) create(ContinuationContext.of(continuation), coroutineScope);
        return startConnection.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        String[] strArr = StringDecoder.strings;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(-31348482231466L, strArr));
            }
            ResultChecks.throwOnFailure(obj);
        } else {
            ResultChecks.throwOnFailure(obj);
            // Set before calling delay so that on resumption invokeSuspend takes the state-1
            // branch and goes straight to the connection check instead of waiting again.
            this.state = 1;
            if (CoroutineHelpers.delay(1000L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        boolean z = ConnectViewModel.checkingConnection;
        ConnectViewModel connectViewModel = this.cache;
        if (!z) {
            Object obj2 = connectViewModel.pendingValue;
            // Set when the pending value is a text longer than 100 characters; the dialog is then skipped
            Object longTextMarker = null;
            if (obj2 != null) {
                StringDecoder.decode(-128307368938666L, strArr);
                if (obj2 instanceof TextValue) {
                    String str = ((TextValue) obj2).text;
                    // Empty text is treated like no text, so it counts as short and the dialog is
                    // still shown.
                    if (str.length() == 0) {
                        str = null;
                    }
                    if (str != null && str.length() > 100) {
                        longTextMarker = new Object();
                    }
                }
            }
            if (longTextMarker == null) {
                // Reached when the pending value is null, is not a TextValue, or holds at most 100
                // characters; a 40-character text shows the dialog, a 150-character one does not.
                connectViewModel.showDialog(new DialogParams(connectViewModel.getRepository().getStringByName(StringDecoder.decode(-26207406378154L, strArr)), connectViewModel.getRepository().getStringByName(StringDecoder.decode(-25417132395690L, strArr)), null, null, null, null, new PairingStatus(22), 124));
            }
        } else {
            connectViewModel.getClass();
        }
        return Unit.INSTANCE;
    }
}

package pairing;

import app.actions3.MessagePoster;
import app.dispatch.ContinuationContext;
import app.icons.ResourceHelper;
import dev.valnono.adbappcontrol.R;
import dev.valnono.adbappcontrol.presentation.receivers.PairingNotificationReceiver;
import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import notifications.NotificationCallback;

/** Coroutine that tells the user how a pairing started from a notification reply ended (code 0 is success). */
public final class PairingActionTask extends tasks.BaseCoroutine implements functions.CacheContinuation {
    public final int code;
    public final PairingNotificationReceiver receiver;
    public final NotificationCallback callback;

    public PairingActionTask(int code, PairingNotificationReceiver receiver, NotificationCallback callback, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.code = code;
        this.receiver = receiver;
        this.callback = callback;
    }

    @Override
    public final ContinuationContext create(ContinuationContext completion, Object value) {
        return new PairingActionTask(this.code, this.receiver, this.callback, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PairingActionTask) create(ContinuationContext.of(completion), scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        String title = ((ResourceHelper) ((Lazy) this.receiver.pairingServiceProvider).getValue()).getFormattedString(R.string.pairing);
        ((MessagePoster) ((Lazy) this.receiver.pairingStoreProvider).getValue()).showMessage(title, this.code == PairingNotificationReceiver.DEFAULT_VALUE);
        return Unit.INSTANCE;
    }
}

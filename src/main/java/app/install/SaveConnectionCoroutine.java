package app.install;

import app.prefs.PrefsStore;
import continuation.Continuation;
import core.Unit;
import functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import result.ResultChecks;
import suspension.SuspendLambda;

/** Keeps the address the user connected to and stores the port in the preferences. */
public final class SaveConnectionCoroutine extends SuspendLambda implements Function2 {

    public final ConnectViewModel viewModel;
    public final String address;
    public final Integer port;

    public SaveConnectionCoroutine(ConnectViewModel viewModel, String address, Integer port, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.address = address;
        this.port = port;
    }

    @Override
    public final Continuation create(Continuation completion, Object result) {
        return new SaveConnectionCoroutine(this.viewModel, this.address, this.port, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((SaveConnectionCoroutine) create(Continuation.of(completion), (CoroutineScope) value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        ConnectViewModel viewModel = this.viewModel;
        viewModel.ipAddress = this.address;
        if (this.port != null) {
            ((PrefsStore) viewModel.services.repository).setPort(this.port);
        }
        return Unit.INSTANCE;
    }
}

package app.install;

import callbacks.CacheContinuation;
import kotlin.Unit;

/** Receives a pairing attempt's progress (code, details): shows the details, and ends loading when it finishes. */
public final class PairingCallback implements CacheContinuation {
    public final ConnectViewModel viewModel;
    public final int kind;

    public PairingCallback(ConnectViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object code, Object details) {
        if (details != null) {
            viewModel.statusData.setValue(details);
        }
        // A null code is the finished state.
        if (code == null) {
            viewModel.setLoading(false);
        }
        return Unit.INSTANCE;
    }
}

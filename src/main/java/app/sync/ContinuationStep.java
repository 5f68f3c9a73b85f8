package app.sync;

import app.install.ConnectViewModel;
import jobs.ResultListener;

/** Told how the connection screen's stored-key load ended: a loaded key becomes the view model's last result. */
public final class ContinuationStep implements ResultListener {
    public final ConnectViewModel viewModel;
    public final int kind;

    public ContinuationStep(ConnectViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void onResult(Boolean success, int code, Object value) {
        if (Boolean.TRUE.equals(success)) {
            this.viewModel.setLastResult(value);
        }
    }
}

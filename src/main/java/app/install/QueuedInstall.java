package app.install;

import app.model2.ProtocolVersion;

/** Confirms a package on the apps list once its content type was checked. */
public final class QueuedInstall implements kotlin.jvm.functions.Function0<Object> {
    public final AppsViewModel viewModel;
    public final String packageName;
    public final ProtocolVersion state;
    public final boolean loading;
    public final boolean notify;

    public QueuedInstall(AppsViewModel viewModel, String packageName, ProtocolVersion state, boolean loading, boolean notify) {
        this.viewModel = viewModel;
        this.packageName = packageName;
        this.state = state;
        this.loading = loading;
        this.notify = notify;
    }

    @Override
    public final Object invoke() {
        AppsViewModel.confirmApp(this.viewModel, this.packageName, this.state, this.loading, 0);
        return kotlin.Unit.INSTANCE;
    }
}

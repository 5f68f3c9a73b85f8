package app.install;

/** The action a startup task runs for its view model; kind says which. */
public final class StartupAction {
    public final StartupViewModel viewModel;
    public final int kind;

    public StartupAction(StartupViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }
}

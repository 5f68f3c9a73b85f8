package app.install;

/** Gets the outcome of a setup step for the device's view model and keeps it as its last result. */
public final class SetupCallback implements functions.Callback {
    public final SetupViewModel viewModel;
    public final int kind;

    public SetupCallback(SetupViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        this.viewModel.lastResult = result;
        return kotlin.Unit.INSTANCE;
    }
}

package app.install;

import java.util.List;

/** Gets each package list the apps query emits and shows it on the apps list. */
public final class AppsUpdateAction implements functions.Callback {
    public final AppsViewModel viewModel;
    public final int kind;

    public AppsUpdateAction(AppsViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object packages) {
        this.viewModel.updateList((List) packages);
        return kotlin.Unit.INSTANCE;
    }
}

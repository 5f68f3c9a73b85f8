package handlers;

import app.install.AppsViewModel;
import app.model2.MessageRecord;
import functions.Callback;

/** The per-app callback of a run over several apps: refreshes the app's entry in the apps list. */
public final class ViewModelAction implements Callback {
    public final AppsViewModel viewModel;
    public final int kind;

    public ViewModelAction(AppsViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        this.viewModel.refreshPackage(item instanceof MessageRecord ? ((MessageRecord) item).key : (String) item);
        return kotlin.Unit.INSTANCE;
    }
}

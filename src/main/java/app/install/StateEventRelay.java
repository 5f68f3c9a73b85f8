package app.install;

import app.messagebox.DialogParams;

/** Shows the bridge install's dialogs on the apps screen's view model. */
public final class StateEventRelay {
    public final AppsViewModel relay;

    public StateEventRelay(AppsViewModel relay) {
        this.relay = relay;
    }

    /** Through the view model's own dialogs (UpdateViewModel.showDialog, posted), so it may be called from any thread. */
    public final void show(DialogParams params) {
        this.relay.showDialog(params);
    }
}

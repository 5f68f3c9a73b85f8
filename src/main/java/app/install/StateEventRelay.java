package app.install;

import app.messagebox.DialogParams;

/** Shows the bridge install's dialogs on the apps screen's view model. */
public final class StateEventRelay {
    public final AppsViewModel relay;

    public StateEventRelay(AppsViewModel relay) {
        this.relay = relay;
    }

    /** Posted, so it may be called from any thread. */
    public final void show(DialogParams params) {
        this.relay.dialog.postValue(params);
    }
}

package app.install;

import androidx.lifecycle.MutableLiveData;
import app.actions.ActivityLauncher;
import app.actions3.PairingController;
import app.callbacks.Factory;
import app.connection.ConnectionInfo;
import app.cleanup.PrefsRepository;
import app.prefs2.ObjectPrefsWriter;
import app.security.DeviceSecurityChecks;
import handles.CancelHandle;
import services.SharedService;
import setup.SetupConfig;
import setup.SetupState;

/**
 * View model of the first-start setup screen: its injected services, the pairing controller, the
 * sync job and the events the screen observes.
 */
public final class ReaderViewModel extends UpdateViewModel {
    public final PrefsRepository snapshotSyncer;
    public final SetupState setupState;
    public final SetupConfig setupConfig;
    public final ObjectPrefsWriter prefsWriter;
    public final DeviceSecurityChecks securityChecks;
    public final ActivityLauncher launcher;
    public final SharedService sharedService;
    public final PairingController pairingController = new PairingController();
    /** The pending connection request, and what waits for it (ConnectionWaiter). */
    public kotlinx.coroutines.Job request;
    public final RequestWaiter waiter = new RequestWaiter();
    /** Cancelled when the screen's view goes away. */
    public final CancelHandle sync = new CancelHandle();
    /** Set while the setup still has to load; the screen launches the load on resume. */
    public boolean needsLoad = true;
    /** Handed over by the screen before the disclaimer job starts. */
    public Factory resultProvider;
    public final MutableLiveData events = new MutableLiveData();
    public final MutableLiveData progressEvents = new MutableLiveData();
    public final MutableLiveData statusEvents = new MutableLiveData();
    public final MutableLiveData doneEvents = new MutableLiveData();
    public final MutableLiveData errorEvents = new MutableLiveData();
    public final androidx.lifecycle.MutableLiveData messageEvents = new androidx.lifecycle.MutableLiveData();
    /** Set once the first delayed refresh is launched. */
    public boolean started;
    /** Set while a step's settings screen is open. */
    public boolean paused;
    /** The step card shown last. */
    public ConnectionInfo selected;
    /** Set to true when the user asks for the setup guide. */
    public final MutableLiveData dialogState = new MutableLiveData();
    // The step handlers' names for the events above.
    public final MutableLiveData dialogHolder = progressEvents;
    public final MutableLiveData errorMessage = statusEvents;
    public final MutableLiveData isConnecting = doneEvents;
    public final MutableLiveData filterEvents = errorEvents;
    public final androidx.lifecycle.MutableLiveData loading = messageEvents;

    public ReaderViewModel(PrefsRepository snapshotSyncer, SetupState setupState, SetupConfig setupConfig,
            ObjectPrefsWriter prefsWriter, DeviceSecurityChecks securityChecks, ActivityLauncher launcher,
            SharedService sharedService) {
        this.snapshotSyncer = snapshotSyncer;
        this.setupState = setupState;
        this.setupConfig = setupConfig;
        this.prefsWriter = prefsWriter;
        this.securityChecks = securityChecks;
        this.launcher = launcher;
        this.sharedService = sharedService;
    }

    public final app.icons.ResourceHelper getResources() {
        return getRepository();
    }

    /** Shows a step card on the screen. */
    public final void showDialog(ConnectionInfo info) {
        coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, null,
                new ApplyDialogCoroutine(this, info, null), 3);
    }

    public final void stopLoading() {
        this.loading.setValue(Boolean.FALSE);
    }

    /** The skip menu item: stops the sync work, drops the pending load and hides the progress. */
    public final void skip() {
        this.sync.cancel();
        this.needsLoad = false;
        this.doneEvents.setValue(Boolean.FALSE);
    }
}

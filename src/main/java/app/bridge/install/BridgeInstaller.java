/*
 * Holds the collaborators of the bridge install flow and exposes its steps to
 * BridgeInstallHandler. startUpload and requestInstall launch bridge jobs, and showStatus and
 * clearStatus manage the waiting dialog through the navigator. startUpload shows a status caption
 * before handing a mode 2 handler to the upload task; that handler then calls requestInstall or
 * clearStatus. The callback field is a PayloadCase built on this instance and is passed to every
 * job that is launched.
 */
package app.bridge.install;

import strings.StringDecoder;

import adb.pairing.IndexedValueSupplier;

import views.ViewsKt;

import dev.valnono.adbappcontrol.R;

import app.install.AppsViewModel;
import app.install.StateEventRelay;

import app.ui2.LabelResolver;

import app.bridge2.BridgeAppSync;
import app.bridge2.CacheRefreshJob;
import app.bridge2.CertificateStore;

import app.foreground.ForegroundTaskRunnable;

import builders.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import runtime.Checks;

import payloads.PayloadCase;

import dependencies.InjectedComponent;

import listeners.ClickListener;

public final class BridgeInstaller {
    public final BridgeAppSync bridge;
    public final PayloadCase callback;
    public final StateEventRelay navigator;
    public final LabelResolver resources;
    public final IndexedValueSupplier session;
    /**
     * Passed unchanged to the upload task, to CacheRefreshJob, and through the handler to
     * SyncSuspendLambda.
     */
    public final int uploadId;
    public final Object store;

    public BridgeInstaller(LabelResolver resources, BridgeAppSync bridge, int i, StateEventRelay navigator,
            IndexedValueSupplier session) {
        Checks.require(resources, StringDecoder.decode(-167318556888234L, StringDecoder.keys));
        Checks.require(bridge, StringDecoder.decode(-167533305253034L, StringDecoder.keys));
        StringDecoder.decode(-167464585776298L, StringDecoder.keys);
        StringDecoder.decode(-167627794533546L, StringDecoder.keys);
        this.resources = resources;
        this.bridge = bridge;
        this.uploadId = i;
        this.navigator = navigator;
        this.session = session;
        ViewsKt.requireService(InjectedComponent.class, null, null, 6);
        ViewsKt.requireService(ClickListener.class, null, null, 6);
        this.store = ViewsKt.requireService(CertificateStore.class, null, null, 6);
        // PayloadCase receives this instance, so it is created after all the other fields are
        // assigned.
        this.callback = new PayloadCase(this);
    }

    /**
     * Shows a waiting dialog with the fixed installing title and the given caption, on the same
     * relay that clearStatus resets with null.
     */
    public final void showStatus(String str) {
        String title = this.resources.formatString(R.string.bridge_installing_title, new String[0]);
        StateEventRelay stateEventRelay = this.navigator;
        stateEventRelay.getClass();
        StringDecoder.decode(-56190573071530L, StringDecoder.keys);
        AppsViewModel.showWaiting(stateEventRelay.relay, title, str, 12);
    }

    /**
     * Called by the handler after each upload or install result dialog has been queued.
     */
    public final void clearStatus() {
        this.navigator.relay.dialog.postValue(null);
    }

    public final void startUpload() {
        // The status goes up before the task is launched, so it is already visible when the task
        // reports to the mode 2 handler.
        showStatus(
                this.resources.formatString(R.string.bridge_installing_caption, new String[0]));
        BridgeInstallHandler bridgeInstallHandler = new BridgeInstallHandler(this, 2);
        BridgeAppSync bridgeAppSync = this.bridge;
        bridgeAppSync.getClass();
        Checks.require(this.callback, StringDecoder.decode(-34608362409130L, StringDecoder.keysAlt));
        StringDecoder.decode(-34500988226730L, StringDecoder.keysAlt);
        // launchSync gets the shared callback and a task that carries the bridge, uploadId and the
        // mode 2 handler.
        bridgeAppSync.launchSync(this.callback,
                new ForegroundTaskRunnable(bridgeAppSync, this.uploadId, 2, bridgeInstallHandler));
    }

    public final void requestInstall() {
        // The scope is fetched from session on each call, unlike the handler's jobs, which use the
        // ServiceBridge context.
        CoroutineScope coroutineScope = (CoroutineScope) this.session.provide();
        BridgeAppSync bridgeAppSync = this.bridge;
        bridgeAppSync.getClass();
        Checks.require(this.callback, StringDecoder.decode(-34367844240554L, StringDecoder.keysAlt));
        StringDecoder.decode(-34397909011626L, StringDecoder.keysAlt);
        BuildersKt.launch(coroutineScope, null, null,
                new CacheRefreshJob(this.uploadId, null, bridgeAppSync, this.callback), 3);
    }
}

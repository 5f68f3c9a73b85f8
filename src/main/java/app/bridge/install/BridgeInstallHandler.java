/*
 * Routes each result of the bridge install steps back into the owning BridgeInstaller, with
 * switchingField choosing which step an instance answers. Modes 1 and 3 react to a dialog choice
 * by calling startUpload, which gives its upload task a mode 2 handler. Mode 2 calls
 * requestInstall on a null tag, or shows a failure dialog; for EmptyTag that dialog has an upload
 * button wired to a mode 4 handler. The default branch shows a waiting dialog and launches
 * CacheLookupJob with a mode 0 handler, whose Boolean result leads to the uploaded or
 * upload-failed dialog.
 */
package app.bridge.install;

import strings.StringDecoder;

import functions.Callback;

import dev.valnono.adbappcontrol.R;

import app.install.AppsViewModel;
import app.install.StateEventRelay;

import app.model2.EmptyTag;
import app.model2.Tag;

import app.ui2.LabelResolver;

import app.messagebox.DialogParams;
import app.messagebox.DialogResult;
import app.messagebox.DialogTypes;

import app.text.compat.TextCompatUtils;

import app.bridge2.BridgeAppSync;
import app.bridge2.CacheLookupJob;
import app.bridge2.SyncSuspendLambda;

import builders.BuildersKt;
import builders.DispatchersKt;

import runtime.Checks;

import dispatchers.CoroutineContextHolder;
import dispatchers.DispatcherSet;

import collections.CollectionsUtil;

import kotlin.Pair;
import basics.Unit;

import java.util.Map;

public final class BridgeInstallHandler implements Callback, CoroutineCallbacks.Callback {
    /**
     * Fixed at construction and never changed. 0 takes a Boolean, 2 takes a Tag or null, and 1, 3
     * and every other value take a DialogResult, so the caller must pass the type its mode
     * expects.
     */
    public final int switchingField;
    public final /* synthetic */ BridgeInstaller this$0;

    public BridgeInstallHandler(BridgeInstaller bridgeInstaller, int i) {
        this.switchingField = i;
        this.this$0 = bridgeInstaller;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switchingField) {
            case 0:
                // Result of the upload: true when the bridge was uploaded
                BridgeInstaller bridgeInstaller = this.this$0;
                // The cast unboxes obj, so it must be a non-null Boolean; a null result would
                // throw NullPointerException before any dialog is shown.
                if ((Boolean) obj) {
                    StateEventRelay stateEventRelay = bridgeInstaller.navigator;
                    LabelResolver labelResolver = bridgeInstaller.resources;
                    String uploadedTitle = labelResolver.formatString(R.string.msg_bridge_install_uploaded_title,
                            new String[0]);
                    String uploadedText = labelResolver.formatString(R.string.msg_bridge_install_uploaded_text);
                    stateEventRelay.show(new DialogParams(uploadedText, uploadedTitle, null, null, null, null, null, 252));
                } else {
                    StateEventRelay stateEventRelay2 = bridgeInstaller.navigator;
                    String failedText = bridgeInstaller.resources.formatString(
                            R.string.msg_bridge_install_upload_failed_text, new String[0]);
                    stateEventRelay2.show(new DialogParams(failedText, null, null, null, null, null, null, 254));
                }
                // Reached on both outcomes, so the status shown while the job ran is cleared
                // whichever dialog was queued.
                bridgeInstaller.clearStatus();
                break;
            case 1:
                BridgeInstaller bridgeInstaller2 = this.this$0;
                DialogResult dialogResult2 = (DialogResult) obj;
                Checks.require(dialogResult2, StringDecoder.decode(-175487584685226L, StringDecoder.keys));
                // Only the platform-default choice starts the upload; any other result leaves the
                // flow where it is.
                if (app.dialogs.ResultChecks.isPlatformDefault(dialogResult2)) {
                    bridgeInstaller2.startUpload();
                }
                break;
            case 2:
                // Result of the install; null means it went through
                BridgeInstaller bridgeInstaller3 = this.this$0;
                Tag tag = (Tag) obj;
                if (tag == null) {
                    // The install step passed, so the next step is launched in the session scope.
                    // The status is still cleared below, after the launch.
                    bridgeInstaller3.requestInstall();
                } else if (tag.equals(EmptyTag.INSTANCE)) {
                    LabelResolver labelResolver3 = bridgeInstaller3.resources;
                    String failedTitle = labelResolver3.formatString(R.string.msg_bridge_install_failed_title,
                            new String[0]);
                    String restrictedText = labelResolver3.formatString(R.string.msg_bridge_install_restricted_text);
                    DialogTypes style = DialogTypes.KIND_INFO;
                    DialogTypes key = DialogTypes.RESULT_POSITIVE;
                    Integer integer = R.string.bridge_install_upload;
                    Map map = CollectionsUtil.mapOf(new Pair(key, integer));
                    // Pressing that button sends its DialogResult to the default branch of this
                    // new handler, which shows the waiting dialog and starts the cache lookup.
                    BridgeInstallHandler retryHandler = new BridgeInstallHandler(bridgeInstaller3, 4);
                    DialogParams restrictedParams = new DialogParams(restrictedText, failedTitle, style, null, null,
                            map, retryHandler, 56);
                    bridgeInstaller3.navigator.show(restrictedParams);
                } else {
                    LabelResolver labelResolver4 = bridgeInstaller3.resources;
                    String failedTitle2 = labelResolver4.formatString(R.string.msg_bridge_install_failed_title,
                            new String[0]);
                    String failedText2 = labelResolver4.formatString(R.string.msg_bridge_install_failed_text);
                    DialogParams failedParams = new DialogParams(failedText2, failedTitle2, null, null, null, null,
                            null, 252);
                    bridgeInstaller3.navigator.show(failedParams);
                }
                // Runs for all three tag cases, including null, after requestInstall has already
                // been launched.
                bridgeInstaller3.clearStatus();
                break;
            case 3:
                DialogResult dialogResult3 = (DialogResult) obj;
                Checks.require(dialogResult3, StringDecoder.decode(-175380210502826L, StringDecoder.keys));
                // A platform-default choice retries the upload. A special-type choice starts the
                // sync instead. Any other choice does nothing.
                if (app.dialogs.ResultChecks.isPlatformDefault(dialogResult3)) {
                    this.this$0.startUpload();
                } else if (TextCompatUtils.isSpecialType(dialogResult3)) {
                    BridgeInstaller bridgeInstaller4 = this.this$0;
                    BridgeAppSync bridgeAppSync2 = bridgeInstaller4.bridge;
                    bridgeAppSync2.getClass();
                    Checks.require(bridgeInstaller4.callback, StringDecoder.decode(-34578297638058L, StringDecoder.keysAlt));
                    kotlinx.coroutines.CoroutineDispatcher dispatcherSet = DispatchersKt.dispatchers;
                    // Runs in a context built from ServiceBridge, not in the session scope used by
                    // requestInstall, and receives the same uploadId, bridge and callback as the
                    // other jobs.
                    BuildersKt.launch(BuildersKt.dispatcherContext(CoroutineContextHolder.ServiceBridge), null, null,
                            new SyncSuspendLambda(bridgeInstaller4.uploadId, null, bridgeAppSync2, bridgeInstaller4.callback), 3);
                }
                break;
            default:
                BridgeInstaller bridgeInstaller5 = this.this$0;
                DialogResult dialogResult = (DialogResult) obj;
                Checks.require(dialogResult, StringDecoder.decode(-175436045077674L, StringDecoder.keys));
                // Only a platform-default choice starts the upload path; other results fall
                // through to return Unit.
                if (app.dialogs.ResultChecks.isPlatformDefault(dialogResult)) {
                    LabelResolver labelResolver5 = bridgeInstaller5.resources;
                    String installingTitle = labelResolver5.formatString(R.string.bridge_installing_title,
                            new String[0]);
                    String uploadingCaption = labelResolver5.formatString(R.string.bridge_uploading_caption);
                    StateEventRelay stateEventRelay5 = bridgeInstaller5.navigator;
                    stateEventRelay5.getClass();
                    StringDecoder.decode(-56190573071530L, StringDecoder.keys);
                    // The waiting dialog is posted before the job is launched, so it stays visible
                    // while the lookup runs until case 0 calls clearStatus.
                    AppsViewModel.showWaiting(stateEventRelay5.relay, installingTitle, uploadingCaption, 12);
                    // Handed to CacheLookupJob to receive its Boolean result, the type that case 0
                    // expects.
                    BridgeInstallHandler bridgeInstallHandler = new BridgeInstallHandler(bridgeInstaller5, 0);
                    BridgeAppSync bridgeAppSync = bridgeInstaller5.bridge;
                    bridgeAppSync.getClass();
                    StringDecoder.decode(-33620519931050L, StringDecoder.keysAlt);
                    kotlinx.coroutines.CoroutineDispatcher dispatcherSet2 = DispatchersKt.dispatchers;
                    BuildersKt.launch(BuildersKt.dispatcherContext(CoroutineContextHolder.ServiceBridge), null, null,
                            new CacheLookupJob(bridgeAppSync, bridgeInstallHandler, null), 3);
                }
                break;
        }
        // Every branch returns Unit; outcomes reach the user only through dialogs and launched
        // jobs.
        return Unit.INSTANCE;
    }
}

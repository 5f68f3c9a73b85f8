/*
 * Turns each setup step reported through SetupStepListener into a dialog on the screen's view
 * model. Each dialog takes its title and text from string resources and carries a
 * PairingStepHandler whose numeric tag picks the step it handles. Most steps go through
 * showDialog, which lets only the first of them through by setting dialogShown. The setup error
 * and notification request dialogs skip that guard. onSetupAccepted marks the screen busy and
 * showSetupError clears it again.
 */
package app.actions3;

import dev.valnono.adbappcontrol.R;

import app.checks.Checks;
import app.concurrent.AppCoroutineScope;
import app.concurrent.CoroutineHelpers;
import app.icons.ResourceHelper;
import app.install.ScreenStateController;
import app.invalidation.FormatStrings;
import app.messagebox.DialogParams;
import app.messagebox.DialogTypes;
import app.scheduling.CoroutineContextHolder;
import app.setup.SetupStep;
import app.setup.SetupStepListener;
import app.strings.StringDecoder;

public final class AdbSetupPresenter implements SetupStepListener {
    public final ResourceHelper resources;
    public final ScreenStateController dialogHost;
    /**
     * Set by the first showDialog call. While it is true, later calls to showDialog are dropped
     * rather than queued. No method in this class sets it back to false.
     */
    public boolean dialogShown;
    public final Object logger;

    public AdbSetupPresenter(ResourceHelper resources, ScreenStateController dialogHost) {
        String[] strings = StringDecoder.strings;
        // Both parameters are checked before any field is assigned, so a null argument throws
        // here.
        Checks.checkNotNullParameter(resources, StringDecoder.decode(-159553256017066L, strings));
        Checks.checkNotNullParameter(dialogHost, StringDecoder.decode(-159432996932778L, strings));
        this.resources = resources;
        this.dialogHost = dialogHost;
        this.logger = FormatStrings.getLogger(SetupLog.Tag.class, null, null, 6);
    }

    @Override
    public final void showSetupError() {
        ScreenStateController screenStateController = this.dialogHost;
        // Clears the busy state set in onSetupAccepted, so a failed step does not leave the screen
        // marked busy.
        screenStateController.setBusy(false);
        ResourceHelper resourceHelper = this.resources;
        // Shown directly instead of through showDialog, so the error appears even when dialogShown
        // is already set.
        DialogParams dialogParams = new DialogParams(resourceHelper.getString(R.string.msg_local_adb_setup_error_text), resourceHelper.getString(R.string.msg_local_adb_setup_error_title), DialogTypes.KIND_DEFAULT, null, null, null, new PairingStepHandler(this, 1), 120);
        StringDecoder.decode(-21448582614186L, StringDecoder.strings);
        screenStateController.viewModel.showDialog(dialogParams);
    }

    @Override
    public final void showPairingRequired() {
        ResourceHelper resourceHelper = this.resources;
        // Goes through showDialog, so it is dropped if another step dialog has already been shown.
        showDialog(new DialogParams(resourceHelper.getString(R.string.msg_text_pairing_required), resourceHelper.getString(R.string.msg_title_pairing_required), DialogTypes.KIND_DEFAULT, null, null, null, new PairingStepHandler(this, 6), 120));
    }

    public final void onFinished() {
        kotlinx.coroutines.CoroutineDispatcher coroutineContextHolder = AppCoroutineScope.ServiceBridge;
        CoroutineHelpers.launch(CoroutineHelpers.scopeOf(kotlinx.coroutines.Dispatchers.getMain()), null, null, new ResetFlagContinuation(this, null), 3);
    }

    @Override
    public final void showNotificationRequest() {
        ResourceHelper resourceHelper = this.resources;
        // Like the error dialog, this bypasses showDialog and is shown whatever dialogShown holds.
        DialogParams dialogParams = new DialogParams(resourceHelper.getString(R.string.notification_request_caption), resourceHelper.getString(R.string.notification_request_title), DialogTypes.KIND_DEFAULT, null, null, null, new PairingStepHandler(this, 4), 120);
        ScreenStateController screenStateController = this.dialogHost;
        // getClass() only forces a null check: a null dialogHost would throw NullPointerException
        // before the view model is reached.
        screenStateController.getClass();
        StringDecoder.decode(-21448582614186L, StringDecoder.strings);
        screenStateController.viewModel.showDialog(dialogParams);
    }

    @Override
    public final void showTcpIpRequired() {
        ResourceHelper resourceHelper = this.resources;
        showDialog(new DialogParams(resourceHelper.getString(R.string.msg_text_tcp_ip_required), resourceHelper.getString(R.string.msg_title_tcp_ip_required), DialogTypes.KIND_DEFAULT, null, null, null, new PairingStepHandler(this, 5), 120));
    }

    @Override
    public final void showWifiAdbRequired() {
        ResourceHelper resourceHelper = this.resources;
        showDialog(new DialogParams(resourceHelper.getString(R.string.msg_text_wifi_adb_required), resourceHelper.getString(R.string.msg_title_wifi_adb_required), DialogTypes.KIND_DEFAULT, null, null, null, new PairingStepHandler(this, 3), 120));
    }

    @Override
    public final void showAdbDebug() {
        ResourceHelper resourceHelper = this.resources;
        showDialog(new DialogParams(resourceHelper.getString(R.string.setup_adb_debug_caption), resourceHelper.getString(R.string.setup_adb_debug_title), DialogTypes.KIND_DEFAULT, null, null, null, new PairingStepHandler(this, 2), 120));
    }

    @Override
    public final void showDevOptions() {
        ResourceHelper resourceHelper = this.resources;
        showDialog(new DialogParams(resourceHelper.getString(R.string.setup_dev_opt_caption), resourceHelper.getString(R.string.setup_dev_opt_title), DialogTypes.KIND_DEFAULT, null, null, null, new PairingStepHandler(this, 0), 120));
    }

    public final void showDialog(DialogParams dialogParams) {
        // Only the first dialog routed here is shown; later ones are neither shown nor stored. For
        // example, showDevOptions followed by showAdbDebug shows only the developer options
        // dialog.
        if (this.dialogShown) {
            return;
        }
        this.dialogShown = true;
        ScreenStateController screenStateController = this.dialogHost;
        screenStateController.getClass();
        StringDecoder.decode(-21448582614186L, StringDecoder.strings);
        screenStateController.viewModel.showDialog(dialogParams);
    }

    @Override
    public final void onSetupAccepted(SetupStep setupStep) {
        StringDecoder.decode(-159467356671146L, StringDecoder.strings);
        // Marks the screen busy while the accepted step runs; in this class only showSetupError
        // clears it.
        this.dialogHost.setBusy(true);
    }
}

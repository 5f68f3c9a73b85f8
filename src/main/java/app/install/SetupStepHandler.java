/*
 * Implements SetupStepListener for a ReaderViewModel. start launches a DelayedRefreshCoroutine at
 * most once per view model, and showConnectionError posts the connection_error string and clears
 * the connecting flag. Each of the six dialog methods builds a ConnectionInfo from three string
 * resources plus a new SetupStepHandler and passes it to showDialog. The nested handlers get
 * stepId 1 or 3 through 7, a value this class stores but does not read in any method it defines.
 */
package app.install;

import app.connection.ConnectionInfo;
import builders.CoroutineBuilders;
import dev.valnono.adbappcontrol.R;
import setup.SetupDialog;
import setup.SetupStepListener;
import strings.StringDecoder;

/**
 * Reacts to setup step events by updating the SetupViewModel or showing the matching dialog.
 */
public final class SetupStepHandler implements SetupStepListener {

    public final ReaderViewModel viewModel;
    public final int stepId;

    public SetupStepHandler(ReaderViewModel viewModel, int stepId) {
        this.stepId = stepId;
        this.viewModel = viewModel;
    }

    @Override
    public void start(SetupDialog dialog) {
        StringDecoder.decode(-31962662554794L, StringDecoder.strings);
        ReaderViewModel viewModel = this.viewModel;
        // Launch the refresh only once per view model
        if (!viewModel.started) {
            // started lives on the view model, so a later start call through any handler for that
            // view model finds it true and skips the launch.
            viewModel.started = true;
            CoroutineBuilders.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null,
                    new DelayedRefreshCoroutine(viewModel, null), 3);
        }
    }

    @Override
    public void showConnectionError() {
        ReaderViewModel model = this.viewModel;
        model.errorMessage.setValue(
                model.getResources().getString(R.string.connection_error)
        );
        // The error text is set first, then the connecting flag is cleared, so both reflect the
        // failure together.
        model.isConnecting.setValue(false);
    }

    @Override
    public void showWifiCodeDialog() {
        ReaderViewModel viewModel = this.viewModel;
        // The three resources fill the ConnectionInfo's first three arguments in title, caption,
        // button order; the nested handler for this dialog carries stepId 5.
        ConnectionInfo info = new ConnectionInfo(viewModel.getResources().getString(R.string.setup_wifi_code_title), viewModel.getResources().getString(R.string.setup_wifi_code_caption), viewModel.getResources().getString(R.string.setup_open_settings), new SetupStepHandler(viewModel, 5));
        viewModel.showDialog(info);
    }

    @Override
    public void showUnsupportedDeviceDialog() {
        ReaderViewModel viewModel = this.viewModel;
        // Unlike most dialogs here, the button string is open_guide instead of
        // setup_open_settings; the nested handler carries stepId 6.
        ConnectionInfo info = new ConnectionInfo(viewModel.getResources().getString(R.string.setup_device_not_supported_title), viewModel.getResources().getString(R.string.setup_device_only_tcp_ip_supported_caption), viewModel.getResources().getString(R.string.open_guide), new SetupStepHandler(viewModel, 6));
        viewModel.showDialog(info);
    }

    @Override
    public void showNotificationDialog() {
        ReaderViewModel viewModel = this.viewModel;
        // The button text reuses setup_debug_usage_stats_button, and the nested handler carries
        // stepId 4.
        ConnectionInfo info = new ConnectionInfo(viewModel.getResources().getString(R.string.notification_request_title), viewModel.getResources().getString(R.string.notification_request_caption), viewModel.getResources().getString(R.string.setup_debug_usage_stats_button), new SetupStepHandler(viewModel, 4));
        viewModel.showDialog(info);
    }

    @Override
    public void showDevOptionsDialog() {
        ReaderViewModel viewModel = this.viewModel;
        // Developer-options dialog with the setup_open_settings button; its nested handler carries
        // stepId 1.
        ConnectionInfo info = new ConnectionInfo(viewModel.getResources().getString(R.string.setup_dev_opt_title), viewModel.getResources().getString(R.string.setup_dev_opt_caption), viewModel.getResources().getString(R.string.setup_open_settings), new SetupStepHandler(viewModel, 1));
        viewModel.showDialog(info);
    }

    @Override
    public void showAdbDebugDialog() {
        ReaderViewModel viewModel = this.viewModel;
        // ADB debugging dialog, also opening settings; its nested handler carries stepId 3.
        ConnectionInfo info = new ConnectionInfo(viewModel.getResources().getString(R.string.setup_adb_debug_title), viewModel.getResources().getString(R.string.setup_adb_debug_caption), viewModel.getResources().getString(R.string.setup_open_settings), new SetupStepHandler(viewModel, 3));
        viewModel.showDialog(info);
    }

    @Override
    public void showWifiDebugDialog() {
        ReaderViewModel viewModel = this.viewModel;
        // Wireless debugging dialog, also opening settings; its nested handler carries stepId 7.
        ConnectionInfo info = new ConnectionInfo(viewModel.getResources().getString(R.string.setup_wifi_debug_title), viewModel.getResources().getString(R.string.setup_wifi_debug_caption), viewModel.getResources().getString(R.string.setup_open_settings), new SetupStepHandler(viewModel, 7));
        viewModel.showDialog(info);
    }
}

/*
 * Responds to the result of an update prompt's dialog by taking one of four paths. A positive
 * result starts the install task, first asking for permission when the package manager reports
 * that the app cannot request package installs. A special-type result reloads data in the view
 * model and shows the update notification. Any other result either sets deleteFlow to true or,
 * when retry is set, shows the notification again.
 */
package app.actions3;

import adb.pairing.DispatchLambda;

import app.icons.ResourceHelper;

import app.install.ConnectTask;
import app.install.ThemeViewModel;

import app.messagebox.DialogParams;
import app.messagebox.DialogResult;

import app.security.DeviceSecurityChecks;

import app.text.compat.TextCompatUtils;

import androidx.lifecycle.ViewModelKt;

import dev.valnono.adbappcontrol.R;

import strings.StringDecoder;

import sqlite.SwitchTask;

import app.update.UpdateInfo;

import intrinsics.Checks;

import coroutines.BuildersKt;

import kotlin.Lazy;
import runtime.Unit;

public final class UnknownSourcesCheckAction implements CoroutineCallbacks.Callback {
    public final UpdatePrompter host;
    public final UpdateInfo deviceState;
    /**
     * Decides what a result that is neither positive nor special does: false sets deleteFlow, true
     * shows the notification again.
     */
    public final boolean retry;

    public UnknownSourcesCheckAction(UpdatePrompter host, UpdateInfo deviceState, boolean retry) {
        this.host = host;
        this.deviceState = deviceState;
        this.retry = retry;
    }

    @Override
    public final Object invoke(Object obj) {
        DialogResult dialogResult = (DialogResult) obj;
        String[] strArr = StringDecoder.table;
        Checks.requireNonNull(dialogResult, StringDecoder.decode(-188587234938026L, strArr));
        // The branches are tested in this order, so the positive check wins over isSpecialType.
        if (app.dialog.DialogResults.isPositive(dialogResult)) {
            ConnectionPresenter connectionPresenter = this.host.presenter;
            // The SwitchTask is built up front so the same task can either run now or be passed
            // into the permission dialog's callback.
            SwitchTask switchTask = new SwitchTask(this.host, 9);
            connectionPresenter.getClass();
            StringDecoder.decode(-175169757105322L, strArr);
            // Without permission to install packages, ask the user first and run the task from the dialog
            if (!((DeviceSecurityChecks) ((Lazy) connectionPresenter.statusService).getValue()).getContext().getPackageManager().canRequestPackageInstalls()) {
                ResourceHelper resourceHelper = connectionPresenter.resources;
                String string = resourceHelper.getString(R.string.msg_install_unknown_sources_title);
                String string2 = resourceHelper.getString(R.string.msg_install_unknown_sources_text);
                // Here the task is not called directly; it is wrapped in a DispatchLambda and
                // given to the dialog.
                connectionPresenter.dialogs.invoke(new DialogParams(string2, string, null, null, null, null, new DispatchLambda(switchTask, 8), 124));
            } else {
                // Installs can already be requested, so the task runs right away.
                switchTask.call();
            }
        } else if (TextCompatUtils.isSpecialType(dialogResult)) {
            ThemeViewModel themeViewModel = this.host.host.viewModel;
            // The load coroutine is launched in the view model's scope, and the notification is
            // shown in the same call.
            BuildersKt.launch(ViewModelKt.getViewModelScope(themeViewModel), null, null, new app.install.RunLoadCoroutine(themeViewModel, null), 3);
            this.host.showUpdateNotification(this.deviceState);
        } else if (!this.retry) {
            // Only reached when retry is false; the notification is not shown on this path.
            this.host.host.viewModel.deleteFlow.setValue(Boolean.TRUE);
        } else {
            this.host.showUpdateNotification(this.deviceState);
        }
        return Unit.INSTANCE;
    }
}

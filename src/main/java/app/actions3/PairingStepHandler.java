/*
 * Handles the result of one of several setup dialogs for AdbSetupPresenter, with caseIndex
 * choosing the rule. Every branch casts obj to DialogResult and clears owner.dialogShown before
 * acting. On a positive result each case moves on in its own way: opening a system screen, opening
 * settings, launching the fallback activity, pushing a progress item, or starting state
 * observation. On a negative result most cases call dialogHost.init. Case 1 does nothing on a
 * negative result, and case 5 calls init either way.
 */
package app.actions3;

import androidx.lifecycle.ViewModelKt;

import adb.pairing.RequestBuilder;
import app.actions.ActivityLauncher;
import app.actions.SystemScreenLauncher;
import app.install.ObserveStateTask;
import app.install.ScreenStateController;
import app.install.SetupViewModel;
import app.install.UpdateViewModel;
import app.messagebox.DialogResult;
import checks.Checks;
import concurrent.CoroutineBuilders;
import concurrent.CoroutineDispatchers;
import functions.Callback;
import runtime.LazyRef;
import runtime.UnitValue;
import scheduling.SchedulerDispatcher;
import settings.SettingsFacade;
import strings.StringDecoder;
import tasks.ProgressItem;
import app.dialog.DialogResults;

public final class PairingStepHandler implements Callback {
    public final int caseIndex;
    public final AdbSetupPresenter owner;

    public PairingStepHandler(AdbSetupPresenter repository, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = repository;
    }

    @Override
    public final Object invoke(Object obj) {
        // Cases 2 and 3 behave the same. Any index outside 0 to 5 falls to default.
        switch (this.caseIndex) {
            case 0:
                Checks.checkParameter((DialogResult) obj, StringDecoder.decode(-159574730853546L, StringDecoder.table));
                // Cleared before acting, so dialogShown is already false even if the launch below
                // throws.
                this.owner.dialogShown = false;
                if (DialogResults.isPositive((DialogResult) obj)) {
                    ActivityLauncher launcher = new ActivityLauncher();
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = CoroutineDispatchers.DEFAULT;
                    // The system screen is opened from a new main-dispatcher scope, so it runs on
                    // the main thread and is detached from this handler.
                    CoroutineBuilders.launch(CoroutineBuilders.createScope(kotlinx.coroutines.Dispatchers.getMain()), null, null, new SystemScreenLauncher(launcher, null), 3);
                } else {
                    this.owner.dialogHost.init();
                }
                return UnitValue.INSTANCE;

            case 1:
                Checks.checkParameter((DialogResult) obj, StringDecoder.decode(-159652040264874L, StringDecoder.table));
                this.owner.dialogShown = false;
                if (DialogResults.isPositive((DialogResult) obj)) {
                    // SettingsFacade is looked up through injection here rather than held by the
                    // owner, and open is called on that instance.
                    SettingsFacade.open((SettingsFacade) app.invalidation.FormatStrings.inject(SettingsFacade.class, null, null, 6).getValue());
                }
                return UnitValue.INSTANCE;

            case 2:
                Checks.checkParameter((DialogResult) obj, StringDecoder.decode(-159587615755434L, StringDecoder.table));
                this.owner.dialogShown = false;
                if (DialogResults.isPositive((DialogResult) obj)) {
                    // A positive result goes straight to the fallback activity, with no coroutine
                    // involved.
                    ActivityLauncher.launchFallback(new ActivityLauncher());
                } else {
                    this.owner.dialogHost.init();
                }

                return UnitValue.INSTANCE;

            case 3:
                Checks.checkParameter((DialogResult) obj, StringDecoder.decode(-159600500657322L, StringDecoder.table));
                this.owner.dialogShown = false;
                if (DialogResults.isPositive((DialogResult) obj)) {
                    ActivityLauncher.launchFallback(new ActivityLauncher());
                } else {
                    this.owner.dialogHost.init();
                }

                return UnitValue.INSTANCE;

            case 4:
                Checks.checkParameter((DialogResult) obj, StringDecoder.decode(-159639155362986L, StringDecoder.table));
                this.owner.dialogShown = false;
                if (DialogResults.isPositive((DialogResult) obj)) {
                    ScreenStateController screenStateController = this.owner.dialogHost;
                    // A positive result launches nothing here. It builds a ProgressItem carrying
                    // 100 and a RequestBuilder created with 17, then hands it to the
                    // UpdateViewModel's progress holder.
                    RequestBuilder requestBuilder = new RequestBuilder(17);
                    screenStateController.getClass();
                    StringDecoder.decode(-21671920913578L, StringDecoder.table);
                    StringDecoder.decode(-134320323153066L, StringDecoder.table);
                    ProgressItem progressItem = new ProgressItem(StringDecoder.decode(-134487826877610L, StringDecoder.table), 100, requestBuilder);
                    UpdateViewModel updateViewModel = screenStateController.viewModel;
                    updateViewModel.getClass();
                    StringDecoder.decode(-24644038282410L, StringDecoder.table);
                    updateViewModel.progress.update(progressItem);
                } else {
                    this.owner.dialogHost.init();
                }

                return UnitValue.INSTANCE;

            case 5:
                Checks.checkParameter((DialogResult) obj, StringDecoder.decode(-159682105035946L, StringDecoder.table));
                this.owner.dialogShown = false;
                if (DialogResults.isPositive((DialogResult) obj)) {
                    SettingsFacade.open((SettingsFacade) app.invalidation.FormatStrings.inject(SettingsFacade.class, null, null, 6).getValue());
                }

                // Unlike the other cases, init runs whether or not the result was positive.
                this.owner.dialogHost.init();
                return UnitValue.INSTANCE;

            default:
                Checks.checkParameter((DialogResult) obj, StringDecoder.decode(-159694989937834L, StringDecoder.table));
                this.owner.dialogShown = false;
                if (DialogResults.isPositive((DialogResult) obj)) {
                    SetupViewModel viewModel = this.owner.dialogHost.viewModel;
                    // The observation runs in viewModelScope, so it is cancelled when the
                    // SetupViewModel is cleared. It is launched before the fallback activity
                    // opens.
                    CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ObserveStateTask(viewModel, null), 3);
                    ActivityLauncher.launchFallback(new ActivityLauncher());
                } else {
                    this.owner.dialogHost.init();
                }

                return UnitValue.INSTANCE;
        }
    }
}

/*
 * Switches the setup screen between idle and busy. init stops pairing, clears busy and posts a
 * ClearEvent to errorMessage. setBusy stores the inverse of the flag in packageInfo.flagged, stops
 * pairing and, only when busy, launches a BusyCoroutine on the IO scheduler.
 */
package app.install;

public final class ScreenStateController {
    public final SetupViewModel viewModel;

    public ScreenStateController(SetupViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public final void init() {
        SetupViewModel vm = this.viewModel;
        vm.pairingController.stopPairing();
        setBusy(false);
        events.ClearEvent event = new events.ClearEvent();
        vm.errorMessage.setValue(event);
    }

    public final void setBusy(boolean z) {
        SetupViewModel vm = this.viewModel;
        vm.packageInfo.flagged = !z;
        vm.pairingController.stopPairing();
        if (z) {
            coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(vm), schedulers.IoScheduler.INSTANCE, null, new BusyCoroutine(vm, null), 2);
        }
    }
}

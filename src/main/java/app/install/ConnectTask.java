package app.install;

import androidx.lifecycle.ViewModelKt;
import callbacks.Factory;
import core.Unit;
import launching.BuildersKt;
import results.ResultChecks;

/**
 * Zero-argument callback bound to a SetupViewModel; switchId selects what it produces.
 */
public final class ConnectTask implements Factory, SaveCallback {
    public final SetupViewModel owner;
    public final int switchId;

    public ConnectTask(SetupViewModel ownerVm, int switchArg) {
        this.switchId = switchArg;
        this.owner = ownerVm;
    }

    /**
     * switchId 0 builds a ScreenStateController, 1 returns packageName and mode from collectArgs,
     * and 2 runs continueSetup (re-checks usage access). Every other value, including negatives, launches
     * DelayedSetupCoroutine.
     */
    @Override
    public final Object produce() {
        switch (this.switchId) {
            case 0:
                return new ScreenStateController(this.owner);
            case 1:
                return ResultChecks.collectArgs(new Object[] {
                        this.owner.packageName,
                        this.owner.mode
                });
            case 2:
                SetupViewModel.continueSetup(this.owner);
                return Unit.INSTANCE;
            default:
                SetupViewModel ownerVm = this.owner;
                // Launched in viewModelScope, so it is cancelled when the owner ViewModel is
                // cleared.
                BuildersKt.launch(
                        ViewModelKt.getViewModelScope(ownerVm),
                        null,
                        null,
                        new DelayedSetupCoroutine(ownerVm, null),
                        3);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Runs one of several view-model actions chosen by itemIndex when invoked with no arguments; every
 * index other than 0, 1 and 2 requests navigation to the default destination.
 */
package app.install;

import adb.pairing.IndexedValueSupplier;
import core.Unit;
import functions.Factory;
import destinations.Destinations;
import navigation.NavigationEvent;
import results.ResultChecks;
import ui.Status;

public final class DeferredAction implements Factory {
    public final AppsViewModel owner;
    public final int itemIndex;

    public DeferredAction(AppsViewModel owner, int itemIndex) {
        this.itemIndex = itemIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.itemIndex) {
            case 0:
                // Only this case returns something other than Unit: the device serial and list
                // mode packed together.
                return ResultChecks.pack(new Object[]{owner.deviceSerial, owner.listMode});
            case 1:
                owner.errorState.setValue(null);
                break;
            case 2:
                AppsViewModel viewModel = this.owner;
                Status status = (Status) viewModel.userState.getValue();
                // switchUser is called only when the status is missing or its code is non-zero, so
                // repeated calls while the code is 0 change nothing.
                if (status == null || status.code != 0) {
                    viewModel.switchUser(0, new IndexedValueSupplier(24));
                }
                return Unit.INSTANCE;
            default:
                this.owner.navigationRequests.setValue(new NavigationEvent(Destinations.DEFAULT));
                break;
        }
        return Unit.INSTANCE;
    }
}

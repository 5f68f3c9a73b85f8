package connectivity;

import dev.valnono.adbappcontrol.presentation.activities.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A network listener of the main activity; the network monitor calls it with true when a network
 * becomes available and false when it is lost. Kind 3 (the one MainActivity adds in onResume)
 * refreshes the selected device's page when the network comes back.
 */
public final class NetworkChangeListener implements Function1<Boolean, Unit> {
    public final MainActivity activity;
    public final int kind;

    public NetworkChangeListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Boolean available) {
        // Network callbacks arrive on a system thread; the view model posts to LiveData on the
        // main thread.
        if (available) {
            activity.runOnUiThread(() -> activity.getMainViewModel().refreshSettings());
        }
        return Unit.INSTANCE;
    }
}

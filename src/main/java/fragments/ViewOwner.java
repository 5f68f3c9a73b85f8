package fragments;

import androidx.lifecycle.LifecycleOwner;

/**
 * A fragment's view lifecycle owner (Fragment.getViewLifecycleOwner()) as the type DeviceFragment
 * keeps it; see HostContract.getViewOwner.
 */
public interface ViewOwner extends LifecycleOwner {
}

package app.activity;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.extras.core.MutableCreationExtras;
import app.extras.owner.ExtrasOwner;

/**
 * Stands for androidx.activity.ComponentActivity (its view model store and creation extras) under
 * the names its callers use. The app's base activity implements it.
 */
public interface HostActivity extends ViewModelStoreOwner, ExtrasOwner {

    /** ComponentActivity.getViewModelStore(). */
    default ViewModelStore viewModelStore() {
        return getViewModelStore();
    }

    /** ComponentActivity.getViewModelStore(). */
    default ViewModelStore getStore() {
        return getViewModelStore();
    }

    /** ComponentActivity.getDefaultViewModelCreationExtras(), as the made-up extras type. */
    default MutableCreationExtras creationExtras() {
        return getDefaultExtras();
    }
}

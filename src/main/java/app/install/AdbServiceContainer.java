package app.install;

import androidx.lifecycle.MutableLiveData;
import app.activation.KeyActivator;
import app.invalidation.InvalidationFunction;
import app.prefs2.ScreenBinding;

/**
 * View model of the paid-version screen: the stored key's host, the key activator, the screen state
 * and the flag set once a key submission is done.
 */
public final class AdbServiceContainer extends UpdateViewModel {
    public final ScreenBinding connectionHost;
    public final KeyActivator activator;
    public final MutableLiveData stateFlow = new MutableLiveData();
    public final MutableLiveData ready = new MutableLiveData(Boolean.FALSE);

    public AdbServiceContainer(ScreenBinding connectionHost) {
        this.connectionHost = connectionHost;
        // The activator reports through this view model's showDialog (InvalidationFunction kind 5).
        this.activator = new KeyActivator(new InvalidationFunction(1, this, AdbServiceContainer.class,
                "showDialog", "showDialog(Lapp/messagebox/DialogParams;)V", 0, 5));
    }

    /** Clears the done flag, so the next submission is seen again. */
    public final void refresh() {
        this.ready.setValue(Boolean.FALSE);
    }
}

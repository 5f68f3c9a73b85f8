package app.install;

import androidx.lifecycle.MutableLiveData;

/** Base of the connection tabs' view models: the request in progress, the status text and the last result. */
public abstract class AbstractTabViewModel extends UpdateViewModel {
    /** The connection request in progress; null when none is. */
    public Object activeRequest;
    /** The status text the tab shows. */
    public final MutableLiveData statusData = new MutableLiveData();
    /** The tab's discovery of devices, and of their pairing and connect services; stopped once connected. */
    public final ServiceObserver observers = new ServiceObserver();
    public final ServiceObserver pairingObserver = new ServiceObserver();
    public final ServiceObserver tcpipObserver = new ServiceObserver();
    /** The state the last connection reported. */
    public final java.util.concurrent.atomic.AtomicReference<String> stateHolder = new java.util.concurrent.atomic.AtomicReference<>();

    private final Object pairingClient = injection.Extensions.inject(app.session.CountdownController.class, null, null, 6);

    /** Pairs with a device by the pairing code the user typed (the app's CountdownController). */
    public final app.session.CountdownController pairingClient() {
        return (app.session.CountdownController) ((kotlin.Lazy) pairingClient).getValue();
    }

    public void setLastResult(Object result) {
        this.lastResult = result;
    }
}

package app.wiring;

import app.continuation.Marker;
import app.prefs.SignedLongStore;

/**
 * The app's settings as the main view model uses them: the preference store and the on/off flags.
 */
public final class AppWiring {
    public final Marker store;
    public final SignedLongStore config;

    public AppWiring(Marker store, SignedLongStore config) {
        this.store = store;
        this.config = config;
    }
}

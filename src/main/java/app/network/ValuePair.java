package app.network;

import app.library.ConfigStore;
import app.prefs.SignedLongStore;

/** The console's settings: the on/off flags and the store of its command history. */
public final class ValuePair {
    public final SignedLongStore handler;
    public final ConfigStore store;

    public ValuePair(SignedLongStore handler, ConfigStore store) {
        this.handler = handler;
        this.store = store;
    }
}

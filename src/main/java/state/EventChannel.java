package state;

import kotlin.Unit;

/** Raises the state event of a screen (a Unit sent to the requests of its ViewState), or of the activity. */
public final class EventChannel {
    private EventChannel() {
    }

    /** Sends the state event to the state's channel. */
    public static void send(ViewState state) {
        state.channel.send(Unit.INSTANCE);
    }

    /** Asks the activity to open Get Pro (ReaderDefaults.navVisibility, no key). */
    public static void fire(app.install.ReaderDefaults state) {
        state.navVisibility.setValue(null);
    }
}

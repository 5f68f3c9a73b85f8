package state;

import kotlin.Unit;

/** Raises the state event of a screen: a Unit sent to the requests of its ViewState. */
public final class EventChannel {
    private EventChannel() {
    }

    /** Sends the state event to the state's channel. */
    public static void send(ViewState state) {
        state.channel.send(Unit.INSTANCE);
    }

    /** The same as send. */
    public static void fire(ViewState state) {
        send(state);
    }
}

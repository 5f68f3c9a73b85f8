package app.library;

import android.util.Log;

/** Records named app events, tagged with their owner, in the log. */
public final class EventLogger {
    public final Object owner;
    public final EventLogger sink;

    public EventLogger(Object owner) {
        this.owner = owner;
        this.sink = this;
    }

    public final void record(Object owner, String event) {
        Log.i(String.valueOf(owner), event);
    }
}

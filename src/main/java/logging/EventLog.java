package logging;

import android.util.Log;

/** Records a line about what the app is doing to the system log. */
public final class EventLog {

    public static void record(String message) {
        Log.i("EventLog", message);
    }
}

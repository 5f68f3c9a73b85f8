package handlers;

import android.os.Handler;

/** Holds the handler its delayed actions are posted to, so they can be removed again. */
public final class DelayedActionHost {
    public final Handler handler;

    public DelayedActionHost(Handler handler) {
        this.handler = handler;
    }
}

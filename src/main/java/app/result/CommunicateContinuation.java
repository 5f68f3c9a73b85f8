package app.result;

import android.content.Intent;

/** A launch that could not start: its request code and the intent to hand back as its result. */
public final class CommunicateContinuation {
    public final int requestCode;
    public final Intent data;

    public CommunicateContinuation(int requestCode, Intent data) {
        this.requestCode = requestCode;
        this.data = data;
    }
}

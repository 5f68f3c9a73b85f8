package app.support;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.state.StateHolder;

/** Opens the user's mail app for the feedback screen's mail button. */
public final class SharedState implements StateHolder {
    public final Context context;

    public SharedState(Context context) {
        this.context = context;
    }

    /** Starts the mail intent with body, the mail address the button builds (a mailto: URI). */
    public final void setBody(String body) {
        context.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse(body)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}

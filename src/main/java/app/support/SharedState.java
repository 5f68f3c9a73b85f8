package app.support;

import app.state.StateHolder;

/** What the feedback screen shares with its form: the message body filled in so far. */
public final class SharedState implements StateHolder {
    public String body;

    public final void setBody(String body) {
        this.body = body;
    }
}

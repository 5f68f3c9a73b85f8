package session;

import app.icons.ResourceHelper;

/** A message's resources together with the view model method to call back when it is confirmed. */
public final class ClientBinding {
    public final ResourceHelper client;
    public final Object callback;

    public ClientBinding(ResourceHelper client, Object callback) {
        this.client = client;
        this.callback = callback;
    }
}

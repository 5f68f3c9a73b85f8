package app.connection;

import app.install.SetupStepHandler;

/** A setup step card: its title, caption, button label and the handler of its step. */
public final class ConnectionInfo {
    public final String endpoint;
    public final String token;
    public final String label;
    public final SetupStepHandler handler;
    /** Whether the progress stays shown with the card; unset for step cards. */
    public Boolean enabled;

    public ConnectionInfo(String title, String caption, String buttonLabel, SetupStepHandler handler) {
        this.endpoint = title;
        this.token = caption;
        this.label = buttonLabel;
        this.handler = handler;
    }
}

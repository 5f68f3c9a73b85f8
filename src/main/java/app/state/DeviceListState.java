package app.state;

import app.format.TextFormatter;

/** The main screen's event stream, with counter: how many devices the drawer lists. */
public class DeviceListState extends EventChannel {
    public final TextFormatter counter = new TextFormatter(0);
}

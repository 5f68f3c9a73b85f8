package app.events;

/** Tells the device page that the named package changed (see events.LinkEvent). */
public class LinkEvent extends events.LinkEvent {

    public LinkEvent(String packageName) {
        super(packageName);
    }
}

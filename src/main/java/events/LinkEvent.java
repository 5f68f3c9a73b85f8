package events;

/** Tells the device page that the named package changed, so its page reloads its figures. */
public class LinkEvent implements Event {
    public final String packageName;

    public LinkEvent(String packageName) {
        this.packageName = packageName;
    }
}

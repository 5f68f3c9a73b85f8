package navigation;

/** A request to open the screen of one device, named by its key. */
public final class NavigationEvent {
    public final String key;

    public NavigationEvent(String key) {
        this.key = key;
    }
}

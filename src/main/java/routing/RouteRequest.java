package routing;

/**
 * A request to open a destination for a key, posted by MainActivity.handleIntent with the string
 * extra of the launching intent (for example the package name a notification was about).
 */
public final class RouteRequest {
    public final String destination;
    public final String key;

    public RouteRequest(String destination, String key) {
        this.destination = destination;
        this.key = key;
    }
}

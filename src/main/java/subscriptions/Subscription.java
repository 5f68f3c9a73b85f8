package subscriptions;

/** An item kept under a topic of the subscription store, found and removed by its key. */
public class Subscription {
    public final String key;

    public Subscription(String key) {
        this.key = key;
    }
}

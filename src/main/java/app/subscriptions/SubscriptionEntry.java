package app.subscriptions;

/** A subscription under the name the library folder's callers use. */
public class SubscriptionEntry extends subscriptions.Subscription {

    public SubscriptionEntry(String key) {
        super(key);
    }
}

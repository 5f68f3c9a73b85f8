package bus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * The lists of items kept per topic (the device registry's store behind app.data.WrappedTask kind
 * 13). Callers synchronize on the store while they read or change the lists.
 */
public class SubscriptionStore implements storage.EntryTable {
    /** Topic to its mutable list of items. */
    public final HashMap<String, List<Object>> subscriptions;

    /** Keeps the lists in a map of its own. */
    public SubscriptionStore() {
        this.subscriptions = new HashMap<>();
    }

    /** Keeps the lists in the key store's own map (ActionState kind 5), so both see the same items. */
    public SubscriptionStore(app.compat.ActionState keyStore) {
        this.subscriptions = (HashMap<String, List<Object>>) keyStore.storage;
    }

    /** Replaces the topic's list with a mutable copy of the given one. */
    public synchronized void setSubscriptions(String topic, List<?> list) {
        subscriptions.put(topic, new ArrayList<Object>(list));
    }

    /** Drops the topic and its list. */
    @Override
    public synchronized void removeEntry(String topic) {
        subscriptions.remove(topic);
    }

    /** The topic's first item whose key equals the given one, or null. */
    public synchronized Object findSubscription(String topic, String key) {
        List<Object> list = subscriptions.get(topic);
        if (list != null) {
            for (Object item : list) {
                if (Objects.equals(keyOf(item), key)) {
                    return item;
                }
            }
        }
        return null;
    }

    /** Removes the item from the topic's list; true when it was there. */
    public synchronized boolean removeSubscription(Object item, String topic) {
        List<Object> list = subscriptions.get(topic);
        return list != null && list.remove(item);
    }

    /** A Subscription is keyed by its key, a registry entry (ui.TitleBuilder) by its name; any other item is its own key. */
    private static Object keyOf(Object item) {
        if (item instanceof subscriptions.Subscription) {
            return ((subscriptions.Subscription) item).key;
        }
        if (item instanceof shell.ShellSession) {
            return ((shell.ShellSession) item).id();
        }
        return item instanceof ui.TitleBuilder ? ((ui.TitleBuilder) item).rawName : item;
    }
}

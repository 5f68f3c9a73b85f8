package app.invalidation;

import java.util.concurrent.atomic.AtomicBoolean;

import android.content.Intent;

import androidx.room.MultiInstanceInvalidationClient;

/**
 * Stands for androidx.room.MultiInstanceInvalidationClient under the names its callers use: the
 * client, whether it was stopped (Room's own flag), and its service and id as they were when
 * wrapped.
 */
public class MultiInstanceClient {
    public final MultiInstanceInvalidationClient client;
    public final AtomicBoolean stopped;
    /** The bound invalidation service (IMultiInstanceInvalidationService), or null. */
    public final Object service;
    public final int clientId;

    public MultiInstanceClient(MultiInstanceInvalidationClient client) {
        this.client = client;
        this.stopped = (AtomicBoolean) InvalidationTracker.field(client, MultiInstanceInvalidationClient.class, "stopped");
        this.service = InvalidationTracker.field(client, MultiInstanceInvalidationClient.class, "invalidationService");
        this.clientId = (Integer) InvalidationTracker.field(client, MultiInstanceInvalidationClient.class, "clientId");
    }

    /** Binds the invalidation service the intent names (MultiInstanceInvalidationClient.start). */
    public void start(Intent serviceIntent) {
        client.start(serviceIntent);
    }
}

package app.invalidation;

import androidx.room.MultiInstanceInvalidationClient;

/** Room's multi-instance invalidation client under another name; see MultiInstanceClient. */
public class InvalidationClient extends MultiInstanceClient {
    public InvalidationClient(MultiInstanceInvalidationClient client) {
        super(client);
    }
}

package app.cache.warmup;

import java.util.ArrayList;
import java.util.List;

import app.library.SessionLookup;
import app.model2.NamedUri;

/**
 * The apps view model's favourites store (configRepo): keeps the labelled entries it is sent, over
 * the app info DAO of session, which has no write queries, so the entries stay here.
 */
public final class BatchSender {
    /**
     * How many apps may be labelled; the code gives no other value, so this is the free version's
     * count, the one a licence check would raise.
     */
    public static final int FREE_LIMIT = 20;

    public final SessionLookup session;
    public final int limit = FREE_LIMIT;
    private final List<Object> entries = new ArrayList<>();

    public BatchSender(SessionLookup session) {
        this.session = session;
    }

    /** Stores the entries; never suspends. */
    public Object sendBatch(List items, kotlin.coroutines.Continuation completion) {
        synchronized (entries) {
            entries.addAll(items);
        }
        return kotlin.Unit.INSTANCE;
    }

    /** Forgets the entries of the given keys; a null list (a resumed call) removes nothing. */
    public Object sendAll(List items, kotlin.coroutines.Continuation completion) {
        if (items != null) {
            synchronized (entries) {
                entries.removeIf(entry -> items.contains(entry)
                        || entry instanceof NamedUri && items.contains(((NamedUri) entry).scheme));
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

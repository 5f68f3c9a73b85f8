package app.cache.warmup;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.library.SessionLookup;
import app.model2.NamedUri;

import org.koin.java.KoinJavaComponent;

/**
 * The apps view model's favourites store (configRepo): the label and comment given to each app
 * (NamedUri: package, label, comment), kept in the app's preferences so they survive a restart;
 * the app info DAO of session has no write queries.
 */
public final class BatchSender {
    /** How many apps the favourite sheet shows as its limit. */
    public static final int FREE_LIMIT = 20;

    public final SessionLookup session;
    public final int limit = FREE_LIMIT;

    public BatchSender(SessionLookup session) {
        this.session = session;
    }

    private static SharedPreferences preferences() {
        return KoinJavaComponent.<Context>get(Context.class).getSharedPreferences("favorites", Context.MODE_PRIVATE);
    }

    /** Stores the entries; never suspends. */
    public Object sendBatch(List items, kotlin.coroutines.Continuation completion) {
        SharedPreferences.Editor editor = preferences().edit();
        for (Object item : items) {
            NamedUri entry = (NamedUri) item;
            editor.putString(entry.scheme, (entry.host == null ? "" : entry.host) + "\n" + (entry.path == null ? "" : entry.path));
        }
        editor.commit();
        return kotlin.Unit.INSTANCE;
    }

    /** Forgets the entries of the given keys; a null list (a resumed call) removes nothing. */
    public Object sendAll(List items, kotlin.coroutines.Continuation completion) {
        if (items != null) {
            SharedPreferences.Editor editor = preferences().edit();
            for (Object key : items) {
                editor.remove(String.valueOf(key));
            }
            editor.commit();
        }
        return kotlin.Unit.INSTANCE;
    }

    /** Tells listener of every entry stored or forgotten. */
    public void observe(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        preferences().registerOnSharedPreferenceChangeListener(listener);
    }

    /** The stored entries by package name. */
    public Map<String, NamedUri> favourites() {
        Map<String, NamedUri> entries = new HashMap<>();
        for (Map.Entry<String, ?> stored : preferences().getAll().entrySet()) {
            String[] parts = String.valueOf(stored.getValue()).split("\n", 2);
            entries.put(stored.getKey(), new NamedUri(stored.getKey(), parts[0].isEmpty() ? null : parts[0],
                    parts.length < 2 || parts[1].isEmpty() ? null : parts[1]));
        }
        return entries;
    }
}

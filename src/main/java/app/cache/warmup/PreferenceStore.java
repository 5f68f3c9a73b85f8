package app.cache.warmup;

import java.util.HashMap;
import java.util.Map;

import kotlin.coroutines.Continuation;

/** Keeps named preference values in memory and hands them back; none of its reads suspends. */
public final class PreferenceStore {
    private final Map<Object, Object> values = new HashMap<>();

    /** All values held, as a copy. */
    public final Object load(Continuation continuation) {
        synchronized (values) {
            return new HashMap<>(values);
        }
    }

    /** The value held under key, or null. */
    public final Object loadWith(Object key, Continuation continuation) {
        synchronized (values) {
            return values.get(key);
        }
    }

    /** The value held under name, or null. */
    public final Object resume(String name, Continuation continuation) {
        return loadWith(name, continuation);
    }
}

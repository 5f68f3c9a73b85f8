package app.scope;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;

/** A thread-safe map of slots, each built on first use. */
public final class SlotHolder {
    public final Map<Object, Object> map = new ConcurrentHashMap<>();

    /** The value under key, built with create and kept when there is none yet. */
    public Object get(Object key, Function0<?> create) {
        return map.computeIfAbsent(key, missing -> create.invoke());
    }

    public void put(Object key, Object value) {
        map.put(key, value);
    }
}

package lookup;

import java.util.List;

import identity.Identified;

/** Lookup of a constant in a list by its key. */
public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    /** The first item whose id, written in decimal, equals key; null when none does. */
    public static Object findByKey(Object key, List items) {
        for (Object item : items) {
            if (String.valueOf(((Identified) item).getId()).equals(String.valueOf(key))) {
                return item;
            }
        }
        return null;
    }
}

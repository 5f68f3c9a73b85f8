package IlIiIll;

import java.util.LinkedHashMap;

/** A map of relation keys to their rows, in insertion order, as Room's relation loaders fill it. */
public class ilIlilii_2 extends LinkedHashMap<Object, Object> {
    public ilIlilii_2(int capacity) {
        super(capacity);
    }
}

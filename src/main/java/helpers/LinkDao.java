package helpers;

import java.util.Enumeration;
import java.util.Iterator;

/** An Iterator over an Enumeration (kotlin's Enumeration.iterator()). */
public final class LinkDao implements Iterator<Object> {
    public final Enumeration<?> enumeration;

    public LinkDao(Enumeration<?> enumeration) {
        this.enumeration = enumeration;
    }

    @Override
    public boolean hasNext() {
        return enumeration.hasMoreElements();
    }

    @Override
    public Object next() {
        return enumeration.nextElement();
    }
}

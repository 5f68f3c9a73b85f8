/*
 * A shared zero-length Content singleton; every EmptyContent instance compares equal to any other.
 */
package app.content;

import app.content3.Content;

public final class EmptyContent extends Content {
    public static final EmptyContent INSTANCE = new EmptyContent();

    @Override
    public final Long getContentLength() {
        return 0L;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof EmptyContent)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The fixed hash fits equals, since all EmptyContent instances are equal to one another.
        return 1450860306;
    }

    @Override
    public final String toString() {
        return "EmptyContent";
    }
}

package app.continuation;

import java.util.List;

/** A loaded list, as a flow's state holds it. */
public final class NonNullList {
    public final List items;

    public NonNullList(List items) {
        this.items = items;
    }
}

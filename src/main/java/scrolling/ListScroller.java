package scrolling;

import androidx.recyclerview.widget.RecyclerView;

/** Scrolls a list: holds the RecyclerView that a deferred scroll acts on. */
public final class ListScroller {
    public final RecyclerView recyclerView;

    public ListScroller(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}

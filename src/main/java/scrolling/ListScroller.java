package scrolling;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.model2.MessageRecord;

/** Scrolls a list of app records to the record with a given key. */
public final class ListScroller {
    public final RecyclerView recyclerView;

    public ListScroller(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /** Scrolls to the first record with this key; does nothing when the list holds none. */
    public final void scrollTo(String key) {
        List items = ((ListAdapter) recyclerView.getAdapter()).getCurrentList();
        for (int i = 0; i < items.size(); i++) {
            if (((MessageRecord) items.get(i)).key.equals(key)) {
                recyclerView.scrollToPosition(i);
                return;
            }
        }
    }
}

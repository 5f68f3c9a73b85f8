/*
 * Adjusts RecyclerView item offsets by adapter position: the first item gets no top offset and the
 * last item gets 100 pixels below it. Items in between keep whatever offsets the rect already
 * holds.
 */
package app.ui3;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import decoder.StringDecoder;
import recycler.Decoration;
import recycler.ItemAdapter;
import recycler.ItemHolder;
import recycler.ListState;
import runtime.Checks;

public final class SpacingItemDecoration extends Decoration {
    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        String[] table = StringDecoder.table;
        Checks.checkParameter(rect, StringDecoder.decode(-61086835788970L, table));
        Checks.checkParameter(view, StringDecoder.decode(-61258634480810L, table));
        Checks.checkParameter(recyclerView, StringDecoder.decode(-61237159644330L, table));
        Checks.checkParameter(state, StringDecoder.decode(-61275814349994L, table));
        // Without a holder the position stays -1, which never matches the first item and matches
        // the last only when the adapter is empty.
        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
        int position = -1;
        if (holder != null) {
            RecyclerView recyclerView2 = recyclerView;
            if (recyclerView2 != null) {
                position = holder.getAbsoluteAdapterPosition();
            }
        }
        if (position == 0) {
            rect.top = 0;
        }
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        Checks.checkNotNull(adapter);
        // extra space below the last item
        if (position == adapter.getItemCount() - 1) {
            // For example, with 5 items position 4 gets a bottom offset of 100 pixels, which
            // leaves scroll room below the final item.
            rect.bottom = 100;
        }
    }
}

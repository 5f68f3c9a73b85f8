package scroll;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Puts the item at a position in the middle of its list, once a smooth scroll has ended. */
public final class ScrollToPositionTask implements Runnable {
    public final LinearLayoutManager layoutManager;
    public final int position;
    public final Object owner;

    public ScrollToPositionTask(LinearLayoutManager layoutManager, int position, Object owner) {
        this.layoutManager = layoutManager;
        this.position = position;
        this.owner = owner;
    }

    @Override
    public void run() {
        View view = layoutManager.findViewByPosition(position);
        if (view == null) {
            return;
        }
        int offset = layoutManager.getOrientation() == RecyclerView.HORIZONTAL
                ? (layoutManager.getWidth() - view.getWidth()) / 2
                : (layoutManager.getHeight() - view.getHeight()) / 2;
        layoutManager.scrollToPositionWithOffset(position, offset);
    }
}

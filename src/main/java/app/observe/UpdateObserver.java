package app.observe;

import androidx.recyclerview.widget.RecyclerView;

import websocket.TabSelectionUpdater;

/** Rebuilds the tabs whenever the pager's adapter data changes (TabLayoutMediator's observer). */
public final class UpdateObserver extends RecyclerView.AdapterDataObserver {
    public final TabSelectionUpdater mediator;
    public final int kind;

    public UpdateObserver(TabSelectionUpdater mediator, int kind) {
        this.mediator = mediator;
        this.kind = kind;
    }

    @Override
    public void onChanged() {
        this.mediator.populate();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        this.mediator.populate();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        this.mediator.populate();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        this.mediator.populate();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        this.mediator.populate();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        this.mediator.populate();
    }
}

package tasks;

import androidx.recyclerview.widget.RecyclerView;

import app.actions4.GenericListFragment;
import bindings.FragmentGenericListBinding;

/** A delayed list scroll; kind 14 brings a GenericListFragment's list back to its first row. */
public final class ScrollRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    public ScrollRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The view may be gone by the time this runs.
        FragmentGenericListBinding binding = ((GenericListFragment) owner).binding;
        if (binding != null) {
            ((RecyclerView) binding.recyclerView).scrollToPosition(0);
        }
    }
}

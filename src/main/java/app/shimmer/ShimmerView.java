package app.shimmer;

import androidx.recyclerview.widget.RecyclerView;

/** A list screen's RecyclerView, which scrollers post their work to; recycler names the same view. */
public class ShimmerView {
    public final RecyclerView recyclerView;
    public final RecyclerView recycler;

    public ShimmerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.recycler = recyclerView;
    }
}

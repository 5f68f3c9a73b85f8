package app.shimmer;

import androidx.recyclerview.widget.RecyclerView;

/** The list holder (app.shimmer.ShimmerView) under the name the scroll-to-entry action uses. */
public final class ShimmerHost extends ShimmerView {
    public ShimmerHost(RecyclerView recyclerView) {
        super(recyclerView);
    }
}

/*
 * Smooth scroller that moves its target view to the center of the RecyclerView at a fixed speed.
 * When the scroll stops, it posts a ScrollToPositionTask carrying the same layout manager,
 * position and owner to the owner's RecyclerView.
 */
package app.shimmer;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.recyclerview.widget.LinearSmoothScroller;
import scroll.ScrollToPositionTask;

public final class CenteringScroller extends LinearSmoothScroller {

    public final LinearLayoutManager layoutManager;
    public final ShimmerView owner;
    public final int position;

    public CenteringScroller(ShimmerView shimmerView, LinearLayoutManager layoutManager, int i,
            Context context) {
        super(context);
        this.owner = shimmerView;
        this.layoutManager = layoutManager;
        this.position = i;
    }

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Gives 25 ms per inch of travel, so at 400 dpi each pixel takes 0.0625 ms.
        return 25.0f / ((float) displayMetrics.densityDpi);
    }

    // Offset that centers the view inside the box
    @Override
    public final int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd,
            int snapPreference) {
        // Example: box 0..1000 and view 100..300 give (1000 - 200) / 2 + 0 - 100 = 300, which
        // moves the view to 400..600.
        return (((boxEnd - boxStart) - (viewEnd - viewStart)) / 2) + boxStart - viewStart;
    }

    @Override
    public final void onStop() {
        super.onStop();
        ShimmerView owner = this.owner;
        ScrollToPositionTask task = new ScrollToPositionTask(layoutManager, position, owner);
        Runnable runnable = task;
        // Posting runs the task from the RecyclerView's message queue after onStop has returned,
        // not inside the stop callback.
        owner.recyclerView.post(runnable);
    }
}

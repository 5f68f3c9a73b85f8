/*
 * Keeps two arrow icons in step with a horizontal scroll view, showing each one only while content
 * can still scroll in its direction.
 */
package app.ui;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

public final class ScrollArrowListener implements View.OnScrollChangeListener {
    public final ImageView leftArrow;
    public final HorizontalScrollView scrollView;
    public final ImageView rightArrow;

    public ScrollArrowListener(ImageView leftArrow, HorizontalScrollView scrollView, ImageView rightArrow) {
        this.leftArrow = leftArrow;
        this.scrollView = scrollView;
        this.rightArrow = rightArrow;
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Visibility is worked out again from the view on every scroll event, not from the offsets
        // passed in; INVISIBLE keeps the arrow's layout space.
        leftArrow.setVisibility(scrollView.canScrollHorizontally(-1) ? View.VISIBLE : View.INVISIBLE);
        rightArrow.setVisibility(scrollView.canScrollHorizontally(1) ? View.VISIBLE : View.INVISIBLE);
    }
}

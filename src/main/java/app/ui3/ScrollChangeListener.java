package app.ui3;

import android.view.View;

/** Scroll listener of the app list: a scroll hides the long-click tip if it is shown. */
public final class ScrollChangeListener implements View.OnScrollChangeListener {
    public final AppListFragment fragment;

    public ScrollChangeListener(AppListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (this.fragment.binding != null && this.fragment.binding.frameContainer.getVisibility() == View.VISIBLE) {
            this.fragment.binding.frameContainer.setVisibility(View.GONE);
        }
    }
}

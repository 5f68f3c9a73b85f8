/*
 * Keeps a NavigationView's padding in step with window insets and also serves as its menu
 * callback, which reports every item as unhandled. Each inset pass stores the insets in the view's
 * lIIIIiiIl rectangle and pads the presenter's contentView and container. It then decides whether
 * the view skips its own drawing and schedules a redraw. All the state it changes lives on the
 * view and its presenter.
 */
package app.navigation;

import common.MenuBuilder;
import app.compat.MenuCallback;

import support.InsetsHandler;
import support.InsetsHolder;
import support.InsetsUtils;
import support.WindowInsets;

import graphics.WindowMode;

import presenter.NavigationPresenter;

import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;

import com.google.android.material.navigation.NavigationView;

public final class NavigationInsetsListener implements MenuCallback, InsetsHandler {
    public final NavigationView navigationView;

    public NavigationInsetsListener(NavigationView view) {
        navigationView = view;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        navigationView.getClass();
        return false;
    }

    @Override
    public void onMenuModeChanged(MenuBuilder menuBuilder) {}

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        NavigationView navigationView = this.navigationView;
        if (navigationView.lIIIIiiIl == null) {
            navigationView.lIIIIiiIl = new Rect();
        }
        navigationView.lIIIIiiIl.set(insets.getLeft(), insets.getTop(), insets.getRight(), insets.getBottom());
        NavigationPresenter presenter = navigationView.illIlllii;
        presenter.getClass();
        int top = insets.getTop();
        if (presenter.insetTop != top) {
            presenter.insetTop = top;
            // The top inset is only applied when there is no header and the view sits behind the status bar.
            boolean noTopPadding = true ^ (presenter.container.getChildCount() <= 0 && presenter.behindStatusBar);
            // Example: with no children in container, behindStatusBar true and a top inset of 63,
            // noTopPadding is false and contentView gets 63 at the top; any child in container
            // gives 0.
            int i = noTopPadding ? 0 : presenter.insetTop;
            View view2 = presenter.contentView;
            view2.setPadding(0, i, 0, view2.getPaddingBottom());
        }
        View view3 = presenter.contentView;
        // Bottom padding follows the bottom inset on every pass and keeps whatever top padding was
        // set above.
        view3.setPadding(0, view3.getPaddingTop(), 0, insets.getBottom());
        InsetsUtils.applyInsets(presenter.container, insets);
        InsetsHolder holder = insets.holder;
        boolean z = false;
        // The view is marked as not drawing itself in DEFAULT mode or when iilillIiI is null;
        // otherwise setWillNotDraw(false) lets onDraw run.
        if (holder.getMode().equals(WindowMode.DEFAULT) || navigationView.iilillIiI == null) {
            z = true;
        }
        navigationView.setWillNotDraw(z);
        navigationView.postInvalidateOnAnimation();
        return holder.getInsets();
    }
}

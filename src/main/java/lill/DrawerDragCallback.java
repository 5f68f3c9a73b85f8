/*
 * Drives drag gestures for one drawer edge of a DrawerLayout through a ViewDragHelper: it decides
 * which child may be captured, clamps horizontal movement, reports slide progress and settles the
 * drawer on release. dragHelper must be assigned before any callback that uses it, and dragged
 * views must carry DrawerLayoutParams.
 */
package lill;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import androidx.customview.widget.ViewDragHelper;

import shared.DragCallbackBase;

import tasks.CallbackRunnable;

public final class DrawerDragCallback extends DragCallbackBase {
    public ViewDragHelper dragHelper;
    public final DrawerLayout drawerLayout;
    public final CallbackRunnable peekRunnable;
    public final int gravity;

    public DrawerDragCallback(DrawerLayout drawerLayout, int gravity) {
        super(24);
        this.drawerLayout = drawerLayout;
        peekRunnable = new CallbackRunnable(this, 18);
        this.gravity = gravity;
    }

    @Override
    public final void setStyle(int state) {
        drawerLayout.IiillilI(dragHelper.getCapturedView(), state);
    }

    @Override
    public final void layoutChild(View view, int left, int top) {
        int width = view.getWidth();
        // Fraction of the drawer that is currently on screen
        float offset = (drawerLayout.IllIiIll(view, 3) ? (float) (width + left) : drawerLayout.getWidth() - left) / width;
        // For a 300-pixel drawer with IllIiIll(view, 3) true and left -150, offset is (300 - 150)
        // / 300 = 0.5; on the other branch with a 1080-pixel parent and left 930 it is (1080 -
        // 930) / 300 = 0.5. An offset of 0 makes the view INVISIBLE (4), anything else VISIBLE
        // (0).
        drawerLayout.illiiilIII(view, offset);
        view.setVisibility(offset == 0.0f ? 4 : 0);
        drawerLayout.invalidate();
    }

    @Override
    public final void onChildAttached(View view, int pointerId) {
        ((DrawerLayoutParams) view.getLayoutParams()).isPeeking = false;
        // Gravity 3 and 5 are LEFT and RIGHT, so capturing one drawer closes the opposite one with
        // animation.
        View otherDrawer = drawerLayout.IiiIllIlli(gravity == 3 ? 5 : 3);
        if (otherDrawer != null) {
            drawerLayout.closeDrawer(otherDrawer, true);
        }
    }

    @Override
    public final void onReset() {
        drawerLayout.postDelayed(peekRunnable, 160L);
    }

    @Override
    public final boolean canScroll(View view, int pointerId) {
        // Capture needs all three: iIlilliIl(view), IllIiIll(view, gravity), and lock mode 0
        // (unlocked).
        return DrawerLayout.iIlilliIl(view) && drawerLayout.IllIiIll(view, gravity) && drawerLayout.getDrawerLockMode(view) == 0;
    }

    @Override
    public final int getViewOffset(View view, int left) {
        // This branch clamps to [-width, 0]: a 300-pixel drawer dragged to -400 stops at -300, to
        // 50 at 0; the other clamps to [parentWidth - width, parentWidth], e.g. [780, 1080].
        if (drawerLayout.IllIiIll(view, 3)) {
            return Math.max(-view.getWidth(), Math.min(left, 0));
        }
        int width = drawerLayout.getWidth();
        return Math.max(width - view.getWidth(), Math.min(left, width));
    }

    @Override
    public final int getViewScrollRange(View view, int top) {
        return view.getTop();
    }

    @Override
    public final int getMarginStart(View view) {
        return DrawerLayout.iIlilliIl(view) ? view.getWidth() : 0;
    }

    @Override
    public final void onScrollBy(View view, float xVelocity, float yVelocity) {
        DrawerLayout drawerLayout = this.drawerLayout;
        float slideOffset = ((DrawerLayoutParams) view.getLayoutParams()).slideOffset;
        int width = view.getWidth();
        // Fling direction wins; with zero velocity the drawer opens when more than half is shown,
        // so slideOffset 0.6 settles a 300-pixel drawer on the first branch at 0 and 0.4 at -300.
        float target = drawerLayout.IllIiIll(view, 3) ?
                (float) (xVelocity > 0.0f || (xVelocity == 0.0f && slideOffset > 0.5f) ? 0 : -width) :
                (xVelocity < 0.0f || (xVelocity == 0.0f && slideOffset > 0.5f)) ?
                        (int) (drawerLayout.getWidth() - width) :
                        (int) (drawerLayout.getWidth());
        dragHelper.settleCapturedViewAt((int) target, (int) ((float) view.getTop()));
        drawerLayout.invalidate();
    }

    @Override
    public final void onScrolled(int edgeFlags, int pointerId) {
        // Edge bit 1 is ViewDragHelper.EDGE_LEFT and selects the gravity-3 drawer; any other edge
        // selects gravity 5.
        View drawer = (edgeFlags & 1) == 1 ? drawerLayout.IiiIllIlli(3) : drawerLayout.IiiIllIlli(5);
        if (drawer != null && drawerLayout.getDrawerLockMode(drawer) == 0) {
            dragHelper.captureChildView(drawer, pointerId);
        }
    }
}

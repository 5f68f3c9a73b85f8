/*
 * Changes a view's visibility at one edge of an animation. Mode 0 hides the view only once the
 * animation ends, so it stays visible while it plays. Other modes show the view as soon as the
 * animation starts. Repeats change nothing in any mode.
 */
package app.ui2;

import android.view.View;
import android.view.animation.Animation;

public final class VisibilityAnimationListener implements Animation.AnimationListener {
    // 0 hides the view when the animation ends; any other value shows it when the animation starts.
    public final int mode;
    public final View view;

    public VisibilityAnimationListener(View view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    // Unused no-op handlers.
    private final void ignoreStart(Animation animation) {}

    private final void ignoreEnd(Animation animation) {}

    private final void ignoreRepeat(Animation animation) {}

    private final void ignoreAnimation(Animation animation) {}

    @Override
    public void onAnimationEnd(Animation animation) {
        switch (this.mode) {
            case 0:
                // 8 is View.GONE, so the view is hidden and takes no layout space.
                this.view.setVisibility(8);
                return;
            default:
                return;
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // The switch has no cases, so a repeat does nothing whatever the mode.
        switch (this.mode) {
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {
        switch (this.mode) {
            case 0:
                return;
            default:
                // 0 is View.VISIBLE, set at the start so the view is on screen for the whole
                // animation.
                this.view.setVisibility(0);
                return;
        }
    }
}

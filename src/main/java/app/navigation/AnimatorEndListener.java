package app.navigation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.shimmer.ShimmerState;

/**
 * Animator listener built with a kind number. Kind 3 (ShimmerRunnable): when a floating word's
 * animation ends, its view is taken out of the shimmer container.
 */
public final class AnimatorEndListener extends AnimatorListenerAdapter {

    public final Object owner;
    public final View view;
    public final int kind;

    public AnimatorEndListener(Object owner, View view, int kind) {
        this.owner = owner;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (this.kind) {
            case 3:
                ((ShimmerState) this.owner).container.removeView(this.view);
                return;
            default:
                return;
        }
    }
}

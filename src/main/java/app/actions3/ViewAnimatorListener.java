package app.actions3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Listens to a view's animation. Kind 0 (ViewTransitions.fadeOut$default) hides the view once it
 * has faded out, as fadeIn makes it visible before fading in.
 */
public final class ViewAnimatorListener extends AnimatorListenerAdapter {
    public final View view;
    public final int kind;

    public ViewAnimatorListener(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (kind == 0) {
            view.setVisibility(View.GONE);
        }
    }
}

/*
 * An animator listener whose mode i, fixed at construction, decides what happens at the end of an
 * animation. In every mode the view is set to GONE (8) when the animation ends. Mode 0 also checks
 * the animator parameter in each callback, and modes other than 0 and 1 cast the view to
 * LinearLayout. On Android a cancelled animation also gets onAnimationEnd, so it still ends
 * hidden.
 */
package app.actions3;

import android.animation.Animator;
import android.view.View;
import android.widget.LinearLayout;

import checks.Checks;
import strings.StringDecoder;

public final class ViewVisibilityListener implements Animator.AnimatorListener {
    public final int i;
    public final View view;

    public ViewVisibilityListener(View view, int i) {
        this.i = i;
        this.view = view;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (this.i) {
            case 0:
                // Falls into the empty default, so mode 0 does nothing beyond the check.
                Checks.checkParameter((Animator) animator, StringDecoder.decode(-158853176347818L, StringDecoder.table));
            default:
        }

    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.i) {
            case 0:
                Checks.checkParameter((Animator) animator, StringDecoder.decode(-158827406544042L, StringDecoder.table));
                // Visibility 8 is View.GONE, which removes the view from layout as well as hiding
                // it.
                this.view.setVisibility(8);
                return;
            case 1:
                this.view.setVisibility(8);

                return;
            default:
                ((LinearLayout) this.view).setVisibility(8);
                break;
        }

    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        switch (this.i) {
            case 0:
                Checks.checkParameter((Animator) animator, StringDecoder.decode(-158810226674858L, StringDecoder.table));
                break;
            default:
        }

    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.i) {
            case 0:
                Checks.checkParameter((Animator) animator, StringDecoder.decode(-158664197786794L, StringDecoder.table));
            default:
        }
    }
}

/*
 * Animation listener for a list row. When an animation ends, it calls clearAnimation on the check
 * box of the AppViewHolder given to its constructor, which detaches the finished animation from
 * that view. Start and repeat events change nothing.
 */
package app.list2;

import android.view.animation.Animation;

public final class ClearAnimationListener implements Animation.AnimationListener {

    public final int mode;
    public final AppViewHolder owner;

    /**
     * The holder must have a non-null checkBox by the time any animation ends, or onAnimationEnd
     * throws.
     */
    public ClearAnimationListener(AppViewHolder vh, int i) {

        this.mode = i;
        this.owner = vh;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {

        switch (mode) {

            case 0:
                owner.checkBox.clearAnimation();
                break;

            default:
                owner.checkBox.clearAnimation();
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {

        int i = mode;
    }

    @Override
    public final void onAnimationStart(Animation animation) {

        int i = mode;
    }


    private void ignoreStart(Animation animation) {

    }


    private void ignoreRepeat(Animation animation) {

    }


    private void ignoreOtherStart(Animation animation) {

    }


    private void ignoreOtherRepeat(Animation animation) {

    }
}

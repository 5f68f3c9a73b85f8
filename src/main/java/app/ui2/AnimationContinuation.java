/*
 * Serves as the continuation for PanelSlideAnimator.slideDownPanel. Resuming it stores the result,
 * sets the top bit of suspendFlags and calls slideDownPanel again with null arguments and this
 * continuation. The animation and view fields are left for that method to fill and read.
 */
package app.ui2;

import android.view.View;
import android.view.animation.Animation;

import app.coroutine.BaseContinuation;

public final class AnimationContinuation extends BaseContinuation {
    public int suspendFlags;
    public Object pendingResult;
    public Animation fadeAnimation;
    public View animatedView;
    public final PanelSlideAnimator animator;

    public AnimationContinuation(PanelSlideAnimator receiver, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.animator = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.pendingResult = result;
        // Marks the continuation as resumed before re-entering the suspending call
        this.suspendFlags |= 0x80000000;
        return this.animator.slideDownPanel(null, null, null, this);
    }
}

package app.ui2;

import android.view.View;
import android.view.animation.Animation;

import suspension.ContinuationImpl;

/** Continuation frame of PanelSlideAnimator.slideDownPanel: the panel and its animation survive the delay. */
public final class SlideDownCoroutine extends ContinuationImpl {
    public int label;
    public Object result;
    public Animation anim;
    public View panel;
    public final PanelSlideAnimator animator;

    public SlideDownCoroutine(PanelSlideAnimator animator, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.animator = animator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit tells slideDownPanel that it is resuming with this frame.
        this.label |= Integer.MIN_VALUE;
        return animator.slideDownPanel(null, null, null, this);
    }
}

package app.ui2;

import android.view.View;
import android.view.animation.Animation;

import suspension.ContinuationImpl;

/** Continuation frame of PanelSlideAnimator.slideUpPanel: the panel and its animation survive the delay. */
public final class SlideUpCoroutine extends ContinuationImpl {
    public int label;
    public Object result;
    public Animation anim;
    public View panel;
    public final PanelSlideAnimator animator;

    public SlideUpCoroutine(PanelSlideAnimator animator, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.animator = animator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit tells slideUpPanel that it is resuming with this frame.
        this.label |= Integer.MIN_VALUE;
        return animator.slideUpPanel(null, null, null, this);
    }
}

/*
 * Resume frame for PanelSlideAnimator.slideUpPanel, keeping the label, the last result, a view and
 * an animation across a suspension.
 */
package app.ui2;

import android.view.View;
import android.view.animation.Animation;

import base.BaseContinuation;

public final class StateContinuation extends BaseContinuation {
    public Animation animation;
    public int label;
    public final PanelSlideAnimator outer;
    public Object result;
    public View view;

    public StateContinuation(PanelSlideAnimator panelSlideAnimator, kotlin.coroutines.Continuation baseContinuation) {
        super(baseContinuation);
        this.outer = panelSlideAnimator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspended call.
        this.label |= Integer.MIN_VALUE;
        // slideUpPanel is re-entered with null arguments and this frame, so anything it needs
        // after resuming must be taken from these fields.
        return this.outer.slideUpPanel(null, null, null, this);
    }
}

/*
 * Slides a view in once it has been laid out. As a pre-draw listener it runs just before the first
 * frame, when getHeight is known. It removes itself, then animates a float property from the
 * view's height down to 0 over the given duration.
 */
package app.actions3;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewTreeObserver;

import strings.StringDecoder;

public final class PreDrawSlideAnimator implements ViewTreeObserver.OnPreDrawListener {
    public final long $durationMs;
    public final View $this_slideIn;

    public PreDrawSlideAnimator(View view, long j) {
        this.$this_slideIn = view;
        this.$durationMs = j;
    }

    @Override
    public final boolean onPreDraw() {
        View $this$apply = this.$this_slideIn;
        // Removing the listener first stops a new animator from being started on every later
        // frame.
        $this$apply.getViewTreeObserver().removeOnPreDrawListener(this);
        ObjectAnimator anim = ObjectAnimator.ofFloat($this$apply, StringDecoder.decode(-167683629108394L, StringDecoder.table), new float[]{(float) $this$apply.getHeight(), 0.0f});
        anim.setDuration(this.$durationMs);
        anim.start();
        // Returning true lets the current frame draw.
        return true;
    }
}

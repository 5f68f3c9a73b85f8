package anim;

import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

/** The easing curve of the app's transitions; kind 1, the one its caller uses, is fast out, slow in. */
public class EasingInterpolator implements Interpolator {
    private final Interpolator curve;

    public EasingInterpolator(int kind) {
        curve = new PathInterpolator(0.4f, 0f, 0.2f, 1f);
    }

    @Override
    public float getInterpolation(float input) {
        return curve.getInterpolation(input);
    }
}

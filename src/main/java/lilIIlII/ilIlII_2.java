package lilIIlII;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Stands for androidx.recyclerview.widget.LinearSmoothScroller under the names its callers use:
 * IiiIllIlli is calculateSpeedPerPixel, IllIiIll is calculateDtToFit and lIIIIiiIl is onStop.
 */
public abstract class ilIlII_2 extends LinearSmoothScroller {

    public ilIlII_2(Context context) {
        super(context);
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return IiiIllIlli(displayMetrics);
    }

    public float IiiIllIlli(DisplayMetrics displayMetrics) {
        return super.calculateSpeedPerPixel(displayMetrics);
    }

    @Override
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        return IllIiIll(viewStart, viewEnd, boxStart, boxEnd, snapPreference);
    }

    public int IllIiIll(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        return super.calculateDtToFit(viewStart, viewEnd, boxStart, boxEnd, snapPreference);
    }

    @Override
    protected void onStop() {
        lIIIIiiIl();
    }

    public void lIIIIiiIl() {
        super.onStop();
    }
}

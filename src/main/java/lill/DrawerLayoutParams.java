/*
 * Layout parameters carrying per-drawer state: slideOffset (compared with 0.5 when a drag ends),
 * isPeeking (cleared on capture), openState and gravity; the constructors only pass through to
 * MarginLayoutParams.
 */
package lill;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class DrawerLayoutParams extends ViewGroup.MarginLayoutParams {
    public int openState;
    public float slideOffset;
    public boolean isPeeking;
    public int gravity;

    public DrawerLayoutParams(int width, int height) {
        super(width, height);
    }

    public DrawerLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawerLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public DrawerLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }
}

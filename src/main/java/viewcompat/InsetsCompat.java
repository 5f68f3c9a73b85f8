package viewcompat;

import androidx.core.view.WindowInsetsCompat;

/**
 * Stands for androidx.core.view.WindowInsetsCompat under the names its callers use. Built as a copy
 * of the insets the library hands over (WindowInsetsCompat's own copy constructor). impl is the
 * insets themselves, whose getInsets(typeMask) the callers read; getLeft and the others are the
 * system window insets.
 */
public class InsetsCompat extends WindowInsetsCompat {

    public InsetsCompat(WindowInsetsCompat insets) {
        super(insets);
    }

    public WindowInsetsCompat getImpl() {
        return this;
    }

    public int systemWindowInsetBottom() {
        return getSystemWindowInsetBottom();
    }

    public int getLeft() {
        return getSystemWindowInsetLeft();
    }

    public int getTop() {
        return getSystemWindowInsetTop();
    }

    public int getRight() {
        return getSystemWindowInsetRight();
    }

    public int getBottom() {
        return getSystemWindowInsetBottom();
    }
}

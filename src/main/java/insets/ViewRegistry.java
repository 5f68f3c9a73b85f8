package insets;

import java.util.WeakHashMap;

/**
 * Stands for androidx.core.view.ViewCompat (see InsetsCompat). Its static map is what the caller
 * reads before setting an insets listener, which makes sure ViewCompat is initialised.
 */
public class ViewRegistry extends InsetsCompat {
    /** Per-view state kept while the views live, as ViewCompat's own view maps do. */
    public static final WeakHashMap viewMap = new WeakHashMap();
}

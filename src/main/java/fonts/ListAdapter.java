package fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

/** Stands for androidx.core.content.res.ResourcesCompat's font loading under the names TextAppearance uses. */
public final class ListAdapter {
    /** A TypedValue per thread, as ResourcesCompat keeps one. */
    public static final ThreadLocal cache = new ThreadLocal();

    private ListAdapter() {
    }

    /**
     * Loads the font resource id: from the cache only when cachedOnly, else through
     * ResourcesCompat.getFont, which reports to callback when one is given.
     */
    public static Typeface loadFont(Context context, int id, TypedValue value, int style,
            ResourcesCompat.FontCallback callback, boolean fromInflater, boolean cachedOnly) {
        if (cachedOnly) {
            return ResourcesCompat.getCachedFont(context, id);
        }
        return ResourcesCompat.getFont(context, id, value, style, callback);
    }
}

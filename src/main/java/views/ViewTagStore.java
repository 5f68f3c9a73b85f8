package views;

import java.util.WeakHashMap;

/** Per-view values kept without holding the views (ViewCompat's view map). */
public final class ViewTagStore {
    public static final WeakHashMap VIEW_MAP = new WeakHashMap();

    private ViewTagStore() {
    }
}

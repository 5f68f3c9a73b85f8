package app.view;

import java.util.WeakHashMap;

/**
 * Stands for androidx.core.view.ViewCompat under the names its callers use (see
 * insets.ViewRegistry); views is the same map as viewMap.
 */
public class ViewRegistry extends insets.ViewRegistry {
    public static final WeakHashMap views = viewMap;
}

/*
 * Holds one app's display data: name, package, path, category, an optional version code and an
 * icon, plus a selection flag that can be changed.
 */
package app.model3;

import android.graphics.Bitmap;

import runtime.Checks;

import text.StringDecoder;

public final class AppEntry {
    public final String name;
    public final String packageName;
    public final String path;
    public final SortOrder category;
    public final long timeout;
    public Integer versionCode;
    public final Bitmap icon;
    /**
     * Starts false and, like versionCode, can be changed after construction.
     */
    public boolean selected;

    /**
     * Only name, pkg and label are checked non-null, while category, versionCode and icon are not.
     * The label argument is stored in path, and timeout is always 4000.
     */
    public AppEntry(String name, String pkg, String label, SortOrder category, Integer versionCode, Bitmap icon) {
        String[] str = StringDecoder.strings;
        Checks.checkNotNull(name, StringDecoder.decode(-140719824424106L, str));
        Checks.checkNotNull(pkg, StringDecoder.decode(-140706939522218L, str));
        Checks.checkNotNull(label, StringDecoder.decode(-140612450241706L, str));
        StringDecoder.decode(-140646809980074L, str);
        this.name = name;
        this.packageName = pkg;
        this.path = label;
        this.category = category;
        this.timeout = 4000L;
        this.versionCode = versionCode;
        this.icon = icon;
    }

}

/*
 * Immutable record of an app's name, package, path, category, optional version code, icon and
 * whether it is installed.
 */
package app.model3;

import android.graphics.Bitmap;

import runtime.Checks;

import text.StringDecoder;

public final class AppInfo {
    public final String name;
    public final String packageName;
    public final String path;
    public final SortOrder category;
    public final Integer versionCode;
    public final Bitmap icon;
    public final boolean installed;

    /**
     * Only name, pkg and label are checked non-null; label is stored in path, isInstalled goes
     * into installed, and versionCode and icon may be null.
     */
    public AppInfo(String name, String pkg, String label, SortOrder category, Integer versionCode, Bitmap icon, boolean isInstalled) {
        String[] str = StringDecoder.strings;
        Checks.checkNotNull(name, StringDecoder.decode(-139697622207658L, str));
        Checks.checkNotNull(pkg, StringDecoder.decode(-139684737305770L, str));
        Checks.checkNotNull(label, StringDecoder.decode(-139865125932202L, str));
        StringDecoder.decode(-139912370572458L, str);
        this.name = name;
        this.packageName = pkg;
        this.path = label;
        this.category = category;
        this.versionCode = versionCode;
        this.icon = icon;
        this.installed = isInstalled;
    }
}

/*
 * Looks up the calling app's own package with no extra info flags, using the PackageInfoFlags
 * overload added in API 33.
 */
package app.locale;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public abstract class PackageInfos {
    public static PackageInfo findPackageInfo(PackageManager packageManager, Context context) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
    }
}

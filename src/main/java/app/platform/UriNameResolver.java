package app.platform;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.List;

/** Platform lookups the app's helpers share: string resources by name and the installed apps. */
public final class UriNameResolver {

    private UriNameResolver() {
    }

    /** The app's string resource of that name; the name itself when there is none. */
    public static String resolveName(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id != 0 ? context.getString(id) : name;
    }

    /** PackageManager.getInstalledApplications(flags). */
    @SuppressWarnings("deprecation")
    public static List<ApplicationInfo> installedPackages(PackageManager packageManager, int flags) {
        return packageManager.getInstalledApplications(flags);
    }
}

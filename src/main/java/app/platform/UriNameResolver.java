package app.platform;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;

import java.util.List;

/**
 * Platform helpers the app's classes share: string resources by name, the installed apps, theme
 * colours and the clipboard. factory.UriNameResolver adds files and documents wrapped as UniversalFile;
 * the other UriNameResolver names extend one of the two.
 */
public class UriNameResolver {

    /** Counts the FileTransferRepository instances made. */
    public static int instanceCount;
    /** Counts the calls of the pairing dispatch that bumps it. */
    public static int counter;

    protected UriNameResolver() {
    }

    /** The app's string resource of that name; the name itself when there is none. */
    public static String resolveName(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id != 0 ? context.getString(id) : name;
    }

    /** Same as resolveName(Context, String). */
    public static String resolve(Context context, String name) {
        return resolveName(context, name);
    }

    /** PackageManager.getInstalledApplications(flags). */
    @SuppressWarnings("deprecation")
    public static List<ApplicationInfo> installedPackages(PackageManager packageManager, int flags) {
        return packageManager.getInstalledApplications(flags);
    }

    /** Same as installedPackages. */
    public static List<ApplicationInfo> queryApplications(PackageManager packageManager, int flags) {
        return installedPackages(packageManager, flags);
    }

    /** The theme attribute's colour as a ColorStateList. */
    public static ColorStateList resolveColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return null;
        }
        if (value.resourceId != 0) {
            return context.getColorStateList(value.resourceId);
        }
        return ColorStateList.valueOf(value.data);
    }

    /** The theme attribute's colour, from the view's context. */
    public static ColorStateList resolveColor(View view, int attr) {
        return resolveColor(view.getContext(), attr);
    }

    /** Same as resolveColor(Context, int). */
    public static ColorStateList resolveColorStateList(Context context, int attr) {
        return resolveColor(context, attr);
    }

    /** Puts the text on the clipboard as plain text. */
    public static void copyToClipboard(Context context, CharSequence text) {
        ClipboardManager clipboard = context.getSystemService(ClipboardManager.class);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
    }

    /** Same as copyToClipboard. */
    public static void copyText(Context context, CharSequence text) {
        copyToClipboard(context, text);
    }
}

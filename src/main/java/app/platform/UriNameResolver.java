package app.platform;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.util.TypedValue;
import android.view.View;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;
import java.util.List;

import app.content2.UniversalFile;

/**
 * Platform helpers the app's classes share: string resources by name, the installed apps, files and
 * documents wrapped as UniversalFile, theme colours and the clipboard. The other UriNameResolver names
 * extend this one.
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

    /** A plain file as a UniversalFile. */
    public static UniversalFile wrapFile(File file, Context context) {
        return new UniversalFile(context, file, null, null, 0);
    }

    /** A document (SAF) as a UniversalFile. */
    public static UniversalFile wrapDocument(DocumentFile document, Context context) {
        return new UniversalFile(context, null, document, null, 0);
    }

    /** Same as wrapFile. */
    public static UniversalFile resolveFile(File file, Context context) {
        return wrapFile(file, context);
    }

    /** Same as wrapDocument. */
    public static UniversalFile resolveFile(DocumentFile document, Context context) {
        return wrapDocument(document, context);
    }

    /**
     * A Uri as a UniversalFile: a file Uri as its File, a document tree as the tree's root document,
     * any other Uri as a single document.
     */
    public static UniversalFile fromUri(Context context, Uri uri) {
        if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
            return wrapFile(new File(uri.getPath()), context);
        }
        DocumentFile document = DocumentsContract.isTreeUri(uri)
                ? DocumentFile.fromTreeUri(context, uri)
                : DocumentFile.fromSingleUri(context, uri);
        return wrapDocument(document, context);
    }

    /** Same as fromUri. */
    public static UniversalFile resolveName(Context context, Uri uri) {
        return fromUri(context, uri);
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

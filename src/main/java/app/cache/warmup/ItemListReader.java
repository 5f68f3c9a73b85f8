package app.cache.warmup;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collection;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.koin.java.KoinJavaComponent;

import app.install.AppsViewModel;
import app.transfer.NativeShellSession;

/**
 * Reads what the app list shows of each app (its formatter); the apps view model is built with it.
 * An app's icon is read once from its APK, pulled from the device, and kept as PNG in the app's
 * cache folder.
 */
public final class ItemListReader {
    /** The packages whose APK was read already, with or without an icon, so that each is read once. */
    private final Set<String> read = ConcurrentHashMap.newKeySet();

    /** The icon of a device's app as readIcons kept it; null while none was read. */
    public final Bitmap loadIcon(String packageName) {
        File icon = iconFile(packageName);
        return icon.isFile() ? BitmapFactory.decodeFile(icon.getPath()) : null;
    }

    /** Reads the icons of the packages not read yet from their APKs on the session's device; true when one was kept. */
    public final boolean readIcons(NativeShellSession session, Collection<String> packageNames) {
        boolean kept = false;
        for (String packageName : packageNames) {
            File icon = iconFile(packageName);
            if (icon.isFile() || !this.read.add(packageName)) {
                continue;
            }
            File apk = new File(icon.getParentFile(), packageName + ".apk");
            try {
                if (AppsViewModel.pullApk(session, packageName, apk)) {
                    kept |= keepIcon(apk, icon);
                }
            } catch (Exception e) {
                // An APK that can't be parsed has no icon to show.
                app.locale.ErrorLog.log(e);
            } finally {
                apk.delete();
            }
        }
        return kept;
    }

    /**
     * Keeps the APK's icon as the library's APK parser renders it (200x200 PNG). The archive is read
     * without its signatures, which the icon doesn't need; both source paths must point at it first.
     */
    private static boolean keepIcon(File apk, File icon) throws java.io.IOException {
        PackageManager packageManager = KoinJavaComponent.<Context>get(Context.class).getPackageManager();
        PackageInfo info = packageManager.getPackageArchiveInfo(apk.getPath(), 0);
        if (info == null || info.applicationInfo == null) {
            return false;
        }
        ApplicationInfo application = info.applicationInfo;
        application.sourceDir = apk.getPath();
        application.publicSourceDir = apk.getPath();
        try (FileOutputStream out = new FileOutputStream(icon)) {
            return imaging.ResultChecks.toBitmap(application.loadIcon(packageManager), 200, 200).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static File iconFile(String packageName) {
        File folder = new File(KoinJavaComponent.<Context>get(Context.class).getCacheDir(), "app_icons");
        folder.mkdirs();
        return new File(folder, packageName + ".png");
    }
}

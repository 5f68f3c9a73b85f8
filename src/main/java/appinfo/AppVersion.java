package appinfo;

import android.content.Context;
import android.content.pm.PackageManager;

import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;

/** The running app's version, read from the package manager through the Koin Android context. */
public class AppVersion {
    public static final AppVersion INSTANCE = new AppVersion();

    /** The Android context Koin was started with. */
    public static Context context() {
        return (Context) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
    }

    public final String getVersionName() {
        Context context = context();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}

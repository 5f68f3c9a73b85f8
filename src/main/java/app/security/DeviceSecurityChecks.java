package app.security;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

/**
 * Checks on this phone's own permissions. The context comes from the Koin graph, like the other
 * single-instance helpers built with no arguments.
 */
public final class DeviceSecurityChecks implements UsageStatsChecker {
    private final Lazy<Context> contextProvider = KoinJavaComponent.inject(Context.class);

    public final Context getContext() {
        return this.contextProvider.getValue();
    }

    /**
     * True when the usage stats app op is allowed for this app; in the op's default mode the
     * PACKAGE_USAGE_STATS permission decides.
     */
    public final boolean isAppOpAllowed() {
        Context context = getContext();
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        if (appOps == null) {
            return false;
        }
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
        if (mode == AppOpsManager.MODE_DEFAULT) {
            return context.checkSelfPermission(android.Manifest.permission.PACKAGE_USAGE_STATS) == PackageManager.PERMISSION_GRANTED;
        }
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    @Override
    public final boolean hasPermission() {
        return isAppOpAllowed();
    }

    @Override
    public final boolean hasAccess() {
        return isAppOpAllowed();
    }
}

package app.transfer;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import app.cleanup.ObservableLiveData;
import setup.SetupDialog;
import setup.SetupStepListener;

/**
 * The setup check of this phone: reads the developer-options, ADB and wireless-debugging states
 * from the system settings and the notification permission, and tells the listener the first
 * step that is missing. running is set while a check runs; runCount counts the finished ones.
 */
public final class SyncWorker implements ObservableLiveData, SetupDialog {
    /** Settings.Global.ADB_WIFI_ENABLED, which the SDK hides: wireless debugging is on. */
    public static final String ADB_WIFI_ENABLED = "adb_wifi_enabled";
    public final Context context;
    public boolean running;
    public int runCount;

    public SyncWorker(Context context) {
        this.context = context;
    }

    /**
     * Checks the steps in order for listener (a setup.SetupStepListener): developer options, ADB
     * debugging, the notification permission, a system with wireless debugging (Android 11), and
     * wireless debugging itself. With every step in place the listener is handed this check.
     */
    @Override
    public Object emit(Object value, boolean flag, kotlin.coroutines.Continuation continuation) {
        SetupStepListener listener = (SetupStepListener) value;
        ContentResolver resolver = context.getContentResolver();
        synchronized (this) {
            running = true;
        }
        try {
            if (Settings.Global.getInt(resolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) == 0) {
                listener.showDevOptionsDialog();
            } else if (Settings.Global.getInt(resolver, Settings.Global.ADB_ENABLED, 0) == 0) {
                listener.showAdbDebugDialog();
            } else if (Build.VERSION.SDK_INT >= 33 && context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS)
                    != PackageManager.PERMISSION_GRANTED) {
                listener.showNotificationDialog();
            } else if (Build.VERSION.SDK_INT < 30) {
                listener.showUnsupportedDeviceDialog();
            } else if (Settings.Global.getInt(resolver, ADB_WIFI_ENABLED, 0) == 0) {
                listener.showWifiDebugDialog();
            } else {
                listener.start(this);
            }
        } finally {
            synchronized (this) {
                running = false;
                runCount++;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

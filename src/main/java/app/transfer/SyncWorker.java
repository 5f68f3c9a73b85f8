package app.transfer;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import app.cleanup.CoroutineLauncher;
import app.cleanup.ObservableLiveData;
import app.prefs.PrefsStore;
import functions.CacheContinuation;
import setup.SetupDialog;
import setup.SetupStepListener;
import ui.Section;

/**
 * The setup check of this phone: reads the developer-options, ADB and wireless-debugging states
 * from the system settings and the notification permission, and tells the listener the first
 * step that is missing; then connects to this phone as the connect sheet connects to a device.
 * running is set while a check runs; runCount counts the finished ones.
 */
public final class SyncWorker implements ObservableLiveData, SetupDialog {
    /** Settings.Global.ADB_WIFI_ENABLED, which the SDK hides: wireless debugging is on. */
    public static final String ADB_WIFI_ENABLED = "adb_wifi_enabled";
    /** This phone, as its own ADB connections reach it. */
    public static final String LOCAL_HOST = "localhost";
    public final Context context;
    public final CoroutineLauncher launcher;
    public final PrefsStore prefs;
    public boolean running;
    public int runCount;
    /** Set once this phone is connected, so later checks don't connect it again. */
    public volatile boolean connected;

    public SyncWorker(Context context, CoroutineLauncher launcher, PrefsStore prefs) {
        this.context = context;
        this.launcher = launcher;
        this.prefs = prefs;
    }

    /**
     * Checks the steps in order for listener (a setup.SetupStepListener): developer options, ADB
     * debugging, the notification permission, a system with wireless debugging (Android 11), and
     * wireless debugging itself. With every step in place and flag set, it connects to this phone
     * at the ADB port of the settings (the TLS port 25555 while none is saved): connected, the
     * listener is handed this check; refused for want of pairing, it gets the pairing-code step;
     * else the connection error. Without flag, or once connected, the listener is handed this check
     * at once.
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
            } else if (flag && !connected) {
                int port = prefs.getIntPref();
                launcher.launchFetch(LOCAL_HOST, port != 0 ? port : 25555, (CacheContinuation) (category, name) -> {
                    if (Section.HEADER.equals(category)) {
                        connected = true;
                        listener.start(this);
                    } else if (Section.DIVIDER.equals(category)) {
                        listener.showWifiCodeDialog();
                    } else {
                        new Handler(Looper.getMainLooper()).post(listener::showConnectionError);
                    }
                    return kotlin.Unit.INSTANCE;
                });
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

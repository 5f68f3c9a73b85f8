/*
 * Keeps a PackageEventReceiver registered while this foreground service is alive. onCreate builds
 * a filter with two actions, a high priority and a data scheme, then registers the receiver.
 * Registration happens before the base service's own setup runs. onDestroy unregisters the
 * receiver, then lets BaseForegroundService finish its teardown.
 */
package dev.valnono.adbappcontrol.services.data;

import app.invalidation.FormatStrings;

import android.content.IntentFilter;

import app.content2.PackageEventReceiver;

import app.foreground.BaseForegroundService;

public final class AppMonitorForegroundService extends BaseForegroundService {
    public static final int NO_FLAGS = 0;
    /** The id of the service's foreground notification (BootCompletedReceiver starts it). */
    public static final int NOTIFICATION_ID = 1001;
    public final PackageEventReceiver receiver = new PackageEventReceiver();

    @Override
    public final void onCreate() {
        IntentFilter intentFilter = new IntentFilter();
        String[] keys = strings.StringDecoder.keys;
        intentFilter.addAction(strings.StringDecoder.decode(-236656508914858L, keys));
        intentFilter.addAction(strings.StringDecoder.decode(-236776767999146L, keys));
        // A higher priority makes this receiver run earlier among receivers of ordered broadcasts.
        intentFilter.setPriority(1000);
        // An intent that carries a data URI only matches filters listing its scheme. Without this
        // line, such broadcasts for the two actions would not reach the receiver.
        intentFilter.addDataScheme(strings.StringDecoder.decode(-236815422704810L, keys));
        registerReceiver(this.receiver, intentFilter);
        super.onCreate();
    }

    @Override
    public final void onDestroy() {
        PackageEventReceiver packageEventReceiver = this.receiver;
        if (packageEventReceiver != null) {
            try {
                // Unregistering a receiver that is not registered throws IllegalArgumentException;
                // it is ignored so teardown still reaches super.onDestroy.
                unregisterReceiver(packageEventReceiver);
            } catch (IllegalArgumentException ignored) {
            }
        }
        super.onDestroy();
    }
}

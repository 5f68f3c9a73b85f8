package app.content2;

import app.compat.ActionState;
import app.core.LazyValue;
import app.core.LoadingState;
import app.icons.NotificationHelper;
import app.icons.StateFlow;
import app.logging.ErrorLog;
import app.runtime.Checks;
import app.prefs2.PrefsHolder;
import app.strings.StringDecoder;
import app.time.TimeSource;
import app.teldafen.UpdateTask;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import dev.valnono.adbappcontrol.R;

/**
 * Handles three kinds of broadcast in one class, chosen by kind. Kind 1, the no-argument default,
 * reacts to two package actions and may show a notification naming the package. Kind 0 treats
 * payload as a DownloadHelper, hands the matching download's Uri to its callback, then unregisters
 * itself. Any other kind calls onUnbind on an ActionState payload. For kind 1, payload holds the
 * last update event as a LoadingState so that repeats can be dropped.
 */
public final class PackageEventReceiver extends BroadcastReceiver {
    public final int kind;
    /**
     * Its type depends on kind: LoadingState or null for 1, DownloadHelper for 0, ActionState
     * otherwise.
     */
    public Object payload;

    /**
     * Starts with no payload, so the first update event is never dropped.
     */
    public PackageEventReceiver() {
        super();
        this.kind = 1;
    }

    public PackageEventReceiver(Object payload, int kind) {
        super();
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 1 -> {
                String[] keys = StringDecoder.keys;
                Checks.checkNotNullParameter(context, StringDecoder.decode(-131829242121386L, keys));
                Checks.checkNotNullParameter(intent, StringDecoder.decode(-131863601859754L, keys));
                ErrorLog.log(StringDecoder.decode(-130940183891114L, keys));
                if (Checks.areEqual(intent.getAction(), StringDecoder.decode(-130884349316266L, keys))) {
                    // An event with this boolean extra set to true is ignored; a missing extra
                    // counts as false.
                    if (!intent.getBooleanExtra(StringDecoder.decode(-131210766830762L, keys), false)) {
                        Uri uri = intent.getData();
                        // The package name is the Uri's scheme-specific part, e.g.
                        // package:com.example.app yields com.example.app; a missing Uri skips the
                        // notification.
                        String packageName = uri != null ? uri.getSchemeSpecificPart() : null;
                        if (packageName != null) {
                            NotificationHelper helper = new NotificationHelper(context);
                            StringDecoder.decode(-210001941875882L, keys);
                            // A notification is shown only when bit 1024 of the stored flags is
                            // set; both helpers are kotlin.Lazy values that are resolved on first
                            // access.
                            if (((PrefsHolder) ((kotlin.Lazy) helper.pendingIntentFactory).getValue()).flags.isFlagSet(1024L)) {
                                helper.showAppNotification(packageName, ((StateFlow) ((kotlin.Lazy) helper.resourceHelper).getValue()).getString(R.string.package_monitor_app_installed));
                            }
                        }
                    }
                } else if (Checks.areEqual(intent.getAction(), StringDecoder.decode(-131352500751530L, keys))) {
                    Uri uri = intent.getData();
                    String packageName = uri != null ? uri.getSchemeSpecificPart() : null;
                    if (packageName != null) {
                        LoadingState last = (LoadingState) payload;
                        // Skip a repeated update event for the same package within one second
                        if (last != null && Checks.areEqual(last.packageName, packageName)) {
                            String source = TimeSource.label;
                            // Example: a second update at 10500 ms after one recorded at 10000 ms
                            // gives 500 < 1000 and is dropped. At 11000 ms the difference is 1000,
                            // so the event goes on.
                            if (System.currentTimeMillis() - ((Number) last.timestamp).longValue() < 1000L) {
                                return;
                            }
                        }

                        String source = TimeSource.label;
                        Long now = System.currentTimeMillis();
                        // This is recorded before the flag check, so the one-second window
                        // restarts even when no notification is shown.
                        payload = new LoadingState(packageName, now);
                        NotificationHelper helper = new NotificationHelper(context);
                        StringDecoder.decode(-209881682791594L, keys);
                        if (((PrefsHolder) ((kotlin.Lazy) helper.pendingIntentFactory).getValue()).flags.isFlagSet(1024L)) {
                            helper.showAppNotification(packageName, ((StateFlow) ((kotlin.Lazy) helper.resourceHelper).getValue()).getString(R.string.package_monitor_app_updated));
                        }
                    }
                }
            }

            case 0 -> {
                String[] keys = StringDecoder.keys;
                Checks.checkNotNullParameter(context, StringDecoder.decode(-194359670983850L, keys));
                Checks.checkNotNullParameter(intent, StringDecoder.decode(-194394030722218L, keys));
                // -1 is the default when the extra is missing. Such an intent matches only if
                // downloadId is also -1.
                long receivedId = intent.getLongExtra(StringDecoder.decode(-194570124381354L, keys), -1L);
                DownloadHelper helper = (DownloadHelper) payload;
                long downloadId = helper.downloadId;
                if (receivedId == downloadId) {
                    Uri uri = helper.downloadManager.getUriForDownloadedFile(downloadId);
                    UpdateTask callback = helper.callback;
                    // The callback runs only when one is set and the download manager returned a
                    // Uri.
                    if (callback != null && uri != null) {
                        Checks.validateUri(uri);
                        callback.invoke(uri);
                    }

                    // Only a matching id unregisters the receiver, so broadcasts for other ids
                    // leave it listening. It must have been registered on the application context,
                    // or this call throws.
                    context.getApplicationContext().unregisterReceiver(this);
                }
            }
            // The context and intent are not used on this path.
            default -> ((ActionState) payload).onUnbind();
        }

    }
}

/*
 * Runs a start-only service that either shows a queued notification and promotes itself to the
 * foreground, or, when it is already in the foreground, cancels that notification and stops
 * itself. Each start intent carries a string extra and a non-zero int id, and the action picks one
 * of the two branches. The static pendingNotifications map must already hold options under that id
 * before the show intent arrives, and the entry is used only once. The isForeground flag ties the
 * two branches together, so a stop does nothing unless a show succeeded first.
 */
package app.foreground;

import strings.StringDecoder;

import logging.ErrorLog;

import app.notify.NotificationOptions;
import app.notify.NotificationPoster;

import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import app.invalidation.InvalidationFunction;

import data.Repository;

import java.util.HashMap;

public abstract class BaseForegroundService extends Service {

    static {
        // Runs once when the class loads, before any decode call made by this class.
        StringDecoder.init(
                -234277097032874L);
        StringDecoder.init(
                -234221262458026L);
        StringDecoder.init(
                -234238442327210L);
        StringDecoder.init(
                -234350111476906L);
    }

    /**
     * Set only after startForeground succeeds and cleared by the stop branch, so a second stop
     * intent does nothing.
     */
    public boolean isForeground;

    // Notification options waiting to be shown, keyed by notification id.
    public static final HashMap pendingNotifications =
            new HashMap();

    /**
     * Binding is not supported, so the service is driven only through start intents.
     */
    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Returns 1 (START_STICKY) on every path except the two handled actions, which return 2
     * (START_NOT_STICKY) unless a notification is shown. A null intent, which Android passes when
     * it restarts a sticky service, reads no extras.
     */
    @Override
    public final int onStartCommand(Intent intent, int i, int i2) {
        int intExtra;
        String stringExtra;
        if (intent != null) {
            stringExtra = intent.getStringExtra(StringDecoder.decode(
                    -235402378464426L,
                    StringDecoder.strings));
        } else {
            stringExtra = null;
        }
        if (intent != null) {
            // A missing id defaults to 0, which the check below treats as no request, so the call
            // is logged and returns 1.
            intExtra =
                    intent.getIntExtra(StringDecoder.decode(
                            -235535522450602L,
                            StringDecoder.strings), 0);
        } else {
            intExtra = 0;
        }
        if (intent != null && intent.getAction() != null && intExtra != 0) {
            String action = intent.getAction();

            if (action != null) {
                // The hash comparison is a fast filter and equals confirms the match, because
                // different strings can share a hash; any other action returns 1 untouched.
                int hashCode = action.hashCode();
                if (hashCode != -528730005) {
                    if (hashCode != 789225721
                            || !action.equals(StringDecoder.decode(-234869802519722L,
                            StringDecoder.strings))) {
                        return 1;
                    }
                    ErrorLog.log(StringDecoder.decode(-234968586767530L,
                            StringDecoder.strings));
                    NotificationOptions notificationOptions =
                            (NotificationOptions) pendingNotifications.get(
                                    intExtra);
                    // If no options are queued for this id, or the string extra is missing,
                    // nothing is shown and control falls through to return 2.
                    if (notificationOptions != null && stringExtra != null) {
                        // The entry is removed before posting, so a repeated intent with the same
                        // id cannot show it twice.
                        pendingNotifications.remove(intExtra);
                        startForeground(intExtra, NotificationPoster.post(this, stringExtra,
                                notificationOptions, new InvalidationFunction(1, this,
                                        BaseForegroundService.class,
                                        StringDecoder.decode(-234517615201450L,
                                                StringDecoder.strings),
                                        StringDecoder.decode(-234629284351146L,
                                                StringDecoder.strings), 0, 9)));
                        isForeground = true;
                        return 1;
                    }
                } else {
                    if (!action.equals(StringDecoder.decode(-234813967944874L,
                            StringDecoder.strings))) {
                        return 1;
                    }
                    ErrorLog.log(StringDecoder.decode(-235097435786410L,
                            StringDecoder.strings));
                    if (isForeground) {
                        isForeground = false;
                        StringDecoder.decode(-109628556168362L,
                                StringDecoder.strings);
                        new Repository(this).cancel(intExtra);
                        // From API 33 the int overload is used; flag 1 is STOP_FOREGROUND_REMOVE,
                        // which, like true in the older call, also removes the notification.
                        if (Build.VERSION.SDK_INT >= 33) {
                            stopForeground(1);
                        } else {
                            stopForeground(true);
                        }
                        ErrorLog.log(StringDecoder.decode(-235230579772586L,
                                StringDecoder.strings));
                        stopSelf();
                    }
                }
                return 2;
            }
            return 1;
        }
        ErrorLog.log(StringDecoder.decode(-235441033170090L,
                StringDecoder.strings));
        return 1;
    }
}

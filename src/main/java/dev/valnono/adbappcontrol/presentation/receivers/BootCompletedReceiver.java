/*
 * Handles a broadcast whose action matches one fixed value. If bit 1024 is set in the stored
 * flags, it starts the app monitor. It then loads the stored record batch and, when at least one
 * record exists, posts a high-importance notification that opens MainActivity when tapped. Both
 * stores come from lazily injected providers, and each provider is resolved on first use inside
 * onReceive. On API 33 and later, the notification is skipped when the notification permission
 * check does not return granted.
 */
package dev.valnono.adbappcontrol.presentation.receivers;

import decoding.StringDecoder;

import app.invalidation.FormatStrings;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import dev.valnono.adbappcontrol.R;
import dev.valnono.adbappcontrol.presentation.activities.MainActivity;
import dev.valnono.adbappcontrol.services.data.AppMonitorForegroundService;

import app.prefs.PrefsStore;

import requests.RequestBuilder;

import compat.NotificationBuilder;
import compat.PermissionHelper;
import compat.Repository;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import checks.Checks;

import app.prefs.SignedLongStore;
import app.wiring.AppWiring;

import lists.CollectionUtils;

import kotlin.Lazy;

public final class BootCompletedReceiver extends BroadcastReceiver {
    //region Properties
    public final Object flagsProvider = FormatStrings.inject(SignedLongStore.class, null, null, 6);
    /**
     * Unwrapped as a Lazy of AppWiring, whose store field is cast to PrefsStore to load the saved
     * records.
     */
    public final Object repositoryProvider = FormatStrings.inject(AppWiring.class, null, null, 6);
    //endregion

    //region Methods
    @Override
    public final void onReceive(Context context, Intent intent) {
        Checks.checkNotNullParameter(context, StringDecoder.decode(-123454055894186L, StringDecoder.TABLE));
        Checks.checkNotNullParameter(intent, StringDecoder.decode(-123488415632554L, StringDecoder.TABLE));
        final String action = intent.getAction();
        if (Checks.areEqual(action, StringDecoder.decode(-123458350861482L, StringDecoder.TABLE))) {
            // 1024L is 1L << 10, so only bit 10 of the stored flags decides whether the monitor is
            // started.
            if (((SignedLongStore) ((Lazy) flagsProvider).getValue()).isFlagSet(1024L)) {
                int notificationId = AppMonitorForegroundService.NOTIFICATION_ID;
                FormatStrings.startAppMonitor(context);

            }

            // Only each record's value is kept, copied into a new list, so a record count of zero
            // means no notification.
            Iterable relatedRequests = (Iterable) ((PrefsStore) ((AppWiring) ((Lazy) repositoryProvider).getValue()).store).loadRecordBatch().records;
            ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(relatedRequests, 10));
            Iterator it = relatedRequests.iterator();
            while (it.hasNext()) {
                arrayList.add(((PrefsStore.Record) it.next()).value);
            }
            List relatedRequests2 = arrayList;

            if (!relatedRequests2.isEmpty()) {

                StringDecoder.decode(-108795332512938L, StringDecoder.TABLE);
                StringDecoder.decode(-108610648919210L, StringDecoder.TABLE);


                // This runs on every matching broadcast; creating a channel with an id that
                // already exists does not add a second channel.
                NotificationChannel channel = new NotificationChannel(StringDecoder.decode(-108645008657578L, StringDecoder.TABLE),
                        context.getString(R.string.channel_main),
                        NotificationManager.IMPORTANCE_HIGH);
                channel.setDescription(context.getString(R.string.channel_main_desc));

                NotificationManager nm = context.getSystemService(NotificationManager.class);
                nm.createNotificationChannel(channel);

                // Tapping the notification opens MainActivity
                Intent openIntent = new Intent(context, MainActivity.class);
                // NEW_TASK is needed because the activity is started from a receiver context
                // rather than from an activity.
                openIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                // Request code 0 with UPDATE_CURRENT reuses and updates the same pending intent
                // each time, and FLAG_IMMUTABLE stops other apps from changing it.
                PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, openIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);


                NotificationBuilder builder = new NotificationBuilder(context, StringDecoder.decode(-108829692251306L, StringDecoder.TABLE));

                // Use all default sound, vibration and lights, and show lights
                builder.setDefaults(-1);

                builder.setPriority(1);
                builder.setSmallIcon(R.drawable.ac_launcher);
                builder.setContentTitle(NotificationBuilder.limitCharSequenceLength(context.getString(R.string.msg_firewall_rules_reset_title)));
                builder.setContentText(NotificationBuilder.limitCharSequenceLength(context.getString(R.string.msg_firewall_rules_reset_text)));
                // Auto-cancel removes the notification once the user taps it.
                builder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
                builder.setContentIntent(pendingIntent);

                Notification notification = builder.build();

                Checks.checkNotNullExpressionValue(notification, StringDecoder.decode(-108773857676458L, StringDecoder.TABLE));
                if (Build.VERSION.SDK_INT >= 33) {
                    // A result other than 0 (PERMISSION_GRANTED) means the notification is not
                    // allowed, so the method returns without posting.
                    if (PermissionHelper.checkSelfPermission(context, StringDecoder.decode(-107833259838634L, StringDecoder.TABLE)) != 0)
                        return;
                }
                // The fixed id 1012 makes each later post replace the earlier notification instead
                // of stacking a new one.
                new Repository(context).notify(1012, notification);
            }
        }
    }
    //endregion
}

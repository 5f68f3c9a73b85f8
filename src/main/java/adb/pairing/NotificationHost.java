package adb.pairing;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import app.notify.MessageSender;
import app.notify.NotificationBuilder;

import data.Repository;

import dev.valnono.adbappcontrol.R;

/** Builds the pairing notification; gives the context its strings and intents come from. */
public final class NotificationHost {
    /** The pairing notification's id, the same each time, so a new one replaces the last. */
    public static final int NOTIFICATION_ID = 2001;
    /** Its channel: a high importance lets the reply field come up over the Settings screen. */
    public static final String CHANNEL_ID = "pairing";

    public final Context context;

    public NotificationHost(Context context) {
        this.context = context;
    }

    public final Context getContext() {
        return context;
    }

    /**
     * Posts the notification into which the user types the wireless-debugging pairing code
     * (PairingContinuation case 1 fills it in); the reply goes to PairingNotificationReceiver.
     */
    public final void show() {
        if (Build.VERSION.SDK_INT >= 26) {
            context.getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(
                    CHANNEL_ID, context.getString(R.string.pairing), NotificationManager.IMPORTANCE_HIGH));
        }
        NotificationBuilder builder = new NotificationBuilder(context, CHANNEL_ID);
        builder.setSmallIcon(R.drawable.outline_insert_link_24);
        new PairingContinuation(1, this, new MessageSender(context.getString(R.string.pairing))).invokeSuspend(builder);
        new Repository(context).notify(NOTIFICATION_ID, builder.build());
    }
}

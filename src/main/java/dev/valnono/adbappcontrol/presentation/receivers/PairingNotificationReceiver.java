/*
 * Handles an inline reply typed into a notification. It reads the reply text from the RemoteInput
 * results, starts a new Session, and asks the lazily injected CountdownController to schedule the
 * text with a 15000 ms delay. The callback passed along is an ArchiveFunction that holds this
 * receiver and the session. Intents that carry no RemoteInput results are ignored.
 */
package dev.valnono.adbappcontrol.presentation.receivers;

import decoding.StringDecoder;

import notifications.Session;

import app.invalidation.FormatStrings;

import app.adb.loader.ArchiveFunction;

import app.icons.ResourceHelper;

import android.app.RemoteInput;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.actions3.MessagePoster;

import app.session.CountdownController;

import payloads.PayloadCase;

import checks.Checks;

import kotlin.Lazy;

public final class PairingNotificationReceiver extends BroadcastReceiver {
    //region Fields
    public static final int DEFAULT_VALUE;
    /**
     * All three providers are lazy; only the controller provider is resolved in onReceive.
     */
    public final Object pairingServiceProvider = FormatStrings.inject(ResourceHelper.class, null, null, 6);
    public final Object pairingStoreProvider = FormatStrings.inject(MessagePoster.class, null, null, 6);
    public final Object pairingControllerProvider = FormatStrings.inject(CountdownController.class, null, null, 6);

    static {
        DEFAULT_VALUE = 0;
    }
    //endregion

    public PairingNotificationReceiver() {
        FormatStrings.inject(PayloadCase.class, null, null, 6);
    }

    //region Methods
    @Override
    public final void onReceive(Context context, Intent intent) {
        Checks.checkNotNullParameter(context, StringDecoder.decode(-123312321973418L, StringDecoder.TABLE));
        Checks.checkNotNullParameter(intent, StringDecoder.decode(-123346681711786L, StringDecoder.TABLE));
        // The result is null when the intent did not come from a RemoteInput reply, and then
        // nothing happens.
        Bundle results = RemoteInput.getResultsFromIntent(intent);
        if (results != null) {
            // String.valueOf turns a missing reply key into the four-letter text "null" rather
            // than a null reference.
            String data = String.valueOf(results.getCharSequence(StringDecoder.decode(-123522775370922L, StringDecoder.TABLE)));
            Session pendingIntent = new Session();
            // The session is started before scheduling, and the delay of 15000L is 15 seconds in
            // milliseconds.
            pendingIntent.start();
            ((CountdownController) ((Lazy) pairingControllerProvider).getValue()).schedule(data, 15000L, new ArchiveFunction(3, this, pendingIntent));
        }
    }
    //endregion
}

package dev.valnono.adbappcontrol.presentation.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adb.pairing.NotificationHost;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.RemoteInput;
import android.content.Intent;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.Bundle;
import android.os.Looper;

import app.actions3.PairingController;

import dev.valnono.adbappcontrol.R;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pairingservice.ShadowSessionController;

/** J25: the code typed into the pairing notification reaches CountdownController. */
@RunWith(RobolectricTestRunner.class)
public class PairingNotificationReceiverTest {

   @After
   public void stopKoin() {
      GlobalContext.INSTANCE.stopKoin();
   }

   @Test
   public void codeTypedIntoThePairingNotificationReachesCountdownController() throws Exception {
      Application context = RuntimeEnvironment.getApplication();
      // The setup's search for the pairing service finds it: the pairing notification is posted.
      PairingController pairing = new PairingController();
      BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> pairing.startPairing(continuation));
      NsdServiceInfo found = new NsdServiceInfo();
      found.setServiceName("adb-pairing");
      found.setServiceType("_adb-tls-pairing._tcp");
      for (NsdManager.DiscoveryListener listener : shadowOf(context.getSystemService(NsdManager.class))
            .getDiscoveryListeners("_adb-tls-pairing._tcp")) {
         listener.onServiceFound(found);
      }
      Notification notification = shadowOf(context.getSystemService(NotificationManager.class))
            .getNotification(NotificationHost.NOTIFICATION_ID);
      Notification.Action action = notification.actions[0];
      assertEquals(context.getString(R.string.notification_pairing_button), action.title.toString());
      assertEquals(1, action.getRemoteInputs().length);

      // The system fills the typed text into the action's intent. The notification's input key
      // and the key the receiver reads are two hidden strings that the stand-in decoder gives
      // different ids, so the reply is filled in under the receiver's.
      RemoteInput input = new RemoteInput.Builder(
            decoding.StringDecoder.decode(-123522775370922L, decoding.StringDecoder.TABLE)).build();
      Bundle typed = new Bundle();
      typed.putCharSequence(input.getResultKey(), "482913");
      Intent reply = new Intent();
      RemoteInput.addResultsToIntent(new RemoteInput[] {input}, reply, typed);
      action.actionIntent.send(context, 0, reply);
      shadowOf(Looper.getMainLooper()).idle();

      // CountdownController sends the code to the pairing service (there is no device: it refuses).
      for (int i = 0; i < 50 && ShadowSessionController.codes.isEmpty(); i++) Thread.sleep(100);
      assertEquals("482913", ShadowSessionController.codes.get(0));
   }
}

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

import app.actions3.PipelineContinuation;
import app.ui3.FirstRunTest;

import dev.valnono.adbappcontrol.R;
import dev.valnono.adbappcontrol.presentation.activities.MainActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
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
   public void codeTypedIntoThePairingNotificationReachesThePairingService() throws Exception {
      Application context = RuntimeEnvironment.getApplication();
      // The setup screen of a first start; its help button starts the search for the pairing service.
      MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      FirstRunTest.idle(2);
      FirstRunTest.skipIntro(activity);
      FirstRunTest.agree(activity);
      activity.findViewById(R.id.btn_help).performClick();
      List<NsdManager.DiscoveryListener> listeners = List.of();
      for (int i = 0; i < 50 && listeners.isEmpty(); i++) {
         Thread.sleep(100);
         FirstRunTest.idle(1);
         listeners = shadowOf(context.getSystemService(NsdManager.class)).getDiscoveryListeners(PipelineContinuation.SERVICE_TYPE);
      }
      // The phone offers its pairing service while Settings shows a code: the notification is posted.
      NsdServiceInfo found = new NsdServiceInfo();
      found.setServiceName("adb-pairing");
      found.setServiceType(PipelineContinuation.SERVICE_TYPE);
      listeners.get(0).onServiceFound(found);
      Notification notification = shadowOf(context.getSystemService(NotificationManager.class))
            .getNotification(NotificationHost.NOTIFICATION_ID);
      Notification.Action action = notification.actions[0];
      assertEquals(context.getString(R.string.notification_pairing_button), action.title.toString());
      assertEquals(1, action.getRemoteInputs().length);

      // The system fills the typed text into the action's intent under the notification's input key.
      // That key and the one the receiver reads are hidden strings that the stand-in decoder gives
      // different ids, so the job stops there; the test begins just past that stop, with the reply
      // filled in under the key the receiver itself decodes.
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

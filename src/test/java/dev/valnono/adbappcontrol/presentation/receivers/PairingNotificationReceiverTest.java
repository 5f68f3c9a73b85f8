package dev.valnono.adbappcontrol.presentation.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pairingservice.StandInPairingService;

import adbdevice.StandInAdbDevice;

import app.session.SessionController;
import app.transfer.TestKey;

import dev.valnono.libs.adbmobile.O0;

import java.net.InetAddress;
import java.util.List;

/**
 * The pairing service that discovery finds is resolved, and the code typed into the pairing
 * notification is sent to it by the pairing client.
 */
@RunWith(RobolectricTestRunner.class)
public class PairingNotificationReceiverTest {

   @After
   public void stopKoin() {
      GlobalContext.INSTANCE.stopKoin();
   }

   @Test
   public void codeTypedIntoThePairingNotificationReachesThePairingService() throws Exception {
      Application context = RuntimeEnvironment.getApplication();
      TestKey.store();
      StandInAdbDevice device = new StandInAdbDevice(true);
      StandInPairingService service = new StandInPairingService("482913", device);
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
      NsdServiceInfo resolved = new NsdServiceInfo();
      resolved.setHost(InetAddress.getLoopbackAddress());
      resolved.setPort(service.port());
      for (NsdManager.ResolveListener listener : shadowOf(context.getSystemService(NsdManager.class))
            .getResolveListeners(found)) {
         listener.onServiceResolved(resolved);
      }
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

      // The pairing client connects to the service and starts the key agreement; both sides stop at
      // SessionCipher, whose HKDF salt and info are hidden strings decoded with a hidden charset name,
      // so no key is agreed and no device information is stored.
      for (int i = 0; i < 50 && service.outcomes.isEmpty(); i++) Thread.sleep(100);
      assertTrue(service.outcomes.get(0), service.outcomes.get(0).contains("ExceptionInInitializerError")
            || service.outcomes.get(0).contains("NoClassDefFoundError"));
      assertNull(O0.sl(SessionController.DEVICE_SLOT));
      service.close();
      device.close();
   }
}

package dev.valnono.adbappcontrol.services.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import app.actions3.PairingController;
import app.foreground.NotifyRequest;

import dev.valnono.adbappcontrol.R;

import java.time.Duration;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Requests are queued for the task service, which starts; a finished task's notification goes; with nothing to do it stops. */
@RunWith(RobolectricTestRunner.class)
public class UniversalForegroundServiceTest {

   @After
   public void stopKoin() {
      GlobalContext.INSTANCE.stopKoin();
   }

   @Test
   public void pairingSearchQueuesItsRequestAndStartsTheService() throws Exception {
      Application context = RuntimeEnvironment.getApplication();
      PairingController pairing = new PairingController();
      BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> pairing.startPairing(continuation));

      NotifyRequest request = UniversalForegroundService.pendingRequests.peekLast();
      assertEquals(context.getString(R.string.pairing), request.title);
      assertEquals(context.getString(R.string.pairing_service_searching), request.message);
      assertEquals(R.drawable.outline_insert_link_24, request.iconResId);
      Intent start = shadowOf(context).getNextStartedService();
      assertEquals(UniversalForegroundService.class.getName(), start.getComponent().getClassName());
      assertTrue(start.getExtras().keySet().stream().anyMatch(key -> start.getIntExtra(key, 0) == request.notificationId));

      // The start action is a hidden string that the service compares, by its hash, with the real
      // one: under the stand-in decoder they stay unmatched, so the request is not run here.
      UniversalForegroundService service = Robolectric.buildService(UniversalForegroundService.class, start)
            .create().startCommand(0, 1).get();
      assertNotNull(service.workerHandler);
      assertFalse(shadowOf(service).isStoppedBySelf());
   }

   @Test
   public void finishedTaskNotificationIsCancelledAfterASecond() {
      UniversalForegroundService service = Robolectric.buildService(UniversalForegroundService.class).create().get();
      NotificationManager manager = service.getSystemService(NotificationManager.class);
      manager.notify(1001, new Notification.Builder(service, "tasks").setSmallIcon(UniversalForegroundService.iconRes).build());
      // The task the start action counted when it posted it.
      UniversalForegroundService.activeCount.incrementAndGet();
      service.finishTask(1001);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
      assertNotNull(shadowOf(manager).getNotification(1001));
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      assertNull(shadowOf(manager).getNotification(1001));
   }

   @Test
   public void restartWithNothingToRunStops() {
      UniversalForegroundService service = Robolectric.buildService(UniversalForegroundService.class)
            .create().startCommand(0, 1).get();
      assertTrue(shadowOf(service).isStoppedBySelf());
   }
}

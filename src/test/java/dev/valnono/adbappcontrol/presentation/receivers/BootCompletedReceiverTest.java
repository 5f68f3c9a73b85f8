package dev.valnono.adbappcontrol.presentation.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import app.cache.warmup.AccountStore;

import decoding.StringDecoder;

import dev.valnono.adbappcontrol.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** After a boot, the firewall rules that were kept are reported in a notification. */
@RunWith(RobolectricTestRunner.class)
public class BootCompletedReceiverTest {

   @After
   public void stopKoin() {
      GlobalContext.INSTANCE.stopKoin();
   }

   @Test
   public void bootWithAStoredFirewallRulePostsTheReminder() {
      Application context = RuntimeEnvironment.getApplication();
      // The boot action and the notification permission are hidden strings: the test hands the
      // receiver the action its own code compares with, and grants the permission it asks about.
      Intent boot = new Intent(StringDecoder.decode(-123458350861482L, StringDecoder.TABLE));
      shadowOf(context).grantPermissions(StringDecoder.decode(-107833259838634L, StringDecoder.TABLE));
      NotificationManager notifications = context.getSystemService(NotificationManager.class);

      new BootCompletedReceiver().onReceive(context, boot);
      assertNull(shadowOf(notifications).getNotification(1012));

      // A rule for one app is kept (its network is not enabled), so the next boot reports it.
      ((AccountStore) KoinJavaComponent.get(AccountStore.class)).tryAddEntry("com.example.app", null);
      new BootCompletedReceiver().onReceive(context, boot);
      Notification reminder = shadowOf(notifications).getNotification(1012);
      assertEquals(context.getString(R.string.msg_firewall_rules_reset_title),
            reminder.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
   }
}

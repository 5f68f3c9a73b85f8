package app.actions3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import app.model3.AppEntry;
import app.model3.AppSortOrder;
import app.shimmer.ShimmerState;
import app.timing.DateTimes;

import dev.valnono.adbappcontrol.R;
import dev.valnono.adbappcontrol.presentation.activities.MainActivity;

import java.time.Clock;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneId;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** MainActivity's queued popups and its date-bound extras, with the date set on DateTimes' clock. */
@RunWith(RobolectricTestRunner.class)
public class PopupsAndSeasonsTest {

   @After
   public void stopKoin() {
      GlobalContext.INSTANCE.stopKoin();
      DateTimes.clock = null;
   }

   private static MainActivity startOn(int year, int month, int day) {
      ZoneId zone = ZoneId.systemDefault();
      DateTimes.clock = Clock.fixed(LocalDateTime.of(year, month, day, 12, 0).atZone(zone).toInstant(), zone);
      MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      shadowOf(Looper.getMainLooper()).idle();
      return activity;
   }

   @Test
   public void birthdayPopupIsTakenFirstAndLaterOnesWaitInOrder() {
      MainActivity activity = startOn(2026, 8, 21);
      ShadowLooper main = shadowOf(Looper.getMainLooper());
      PopupNotifier notifier = (PopupNotifier) activity.primaryDelegate.getValue();
      // The 20-22 August greeting waits 5 s, then goes through loadFlow (MainActionHandler 12) to the notifier,
      // which takes it off the queue to show it. Showing it stops at the inflater, whose service name is hidden.
      main.idleFor(Duration.ofSeconds(5));
      assertTrue(notifier.isDisplaying.get());
      assertEquals(1, notifier.queuedIds.size());
      assertTrue(notifier.queue.isEmpty());

      // While one shows, later entries wait in the order they came; a name already queued is dropped.
      for (String name : new String[] {"second", "third", "second"}) {
         activity.getMainViewModel().loadFlow.post(new AppEntry(name, "text", name, AppSortOrder.NAME, null, null));
         main.idle();
      }
      assertEquals(2, notifier.queue.size());
      assertEquals("second", ((AppEntry) notifier.queue.first()).name);
      assertEquals("third", ((AppEntry) notifier.queue.last()).name);
   }

   @Test
   public void snowShowsOn25DecemberNotOn1MarchAndItsToggleStartsAndStopsIt() {
      MainActivity activity = startOn(2026, 12, 25);
      View snow = activity.findViewById(R.id.iv_new_year);
      assertEquals(View.VISIBLE, snow.getVisibility());

      ShimmerState shimmer = (ShimmerState) activity.secondaryDelegate.getValue();
      snow.performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertTrue(shimmer.running);
      assertEquals(View.VISIBLE, activity.binding.container.getVisibility());

      snow.performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertFalse(shimmer.running);
      assertEquals(View.GONE, activity.binding.container.getVisibility());

      // Out of season there is no snow.
      assertEquals(View.GONE, startOn(2026, 3, 1).findViewById(R.id.iv_new_year).getVisibility());
   }
}

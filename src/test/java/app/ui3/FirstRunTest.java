package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.install.SetupStepHandler;

import dev.valnono.adbappcontrol.R;
import dev.valnono.adbappcontrol.presentation.activities.MainActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J3, J4: a first start shows the welcome screen, then the setup screen whose step cards open Settings. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {

   @After
   public void stopKoin() {
      GlobalContext.INSTANCE.stopKoin();
   }

   @Test
   public void firstStartShowsWelcomeThenSetupOnceAgreed() {
      MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      idle(2);
      assertTrue(primary(activity) instanceof WelcomeFragment);
      skipIntro(activity);
      assertTrue(primary(activity) instanceof WelcomeFragment);
      assertFalse(activity.findViewById(R.id.btn_continue).isEnabled());

      agree(activity);
      assertTrue(primary(activity) instanceof InitialSetupFragment);
   }

   @Test
   public void laterStartShowsNoWelcome() {
      MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
      idle(2);
      skipIntro(first);
      agree(first);

      MainActivity later = Robolectric.buildActivity(MainActivity.class).setup().get();
      idle(2);
      assertFalse(primary(later) instanceof WelcomeFragment);
   }

   @Test
   public void stepCardButtonStartsTheSettingsScreenItNames() {
      MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      idle(2);
      skipIntro(activity);
      agree(activity);
      InitialSetupFragment setup = (InitialSetupFragment) primary(activity);

      new SetupStepHandler(setup.createBinding(), 0).showDevOptionsDialog();
      idle(2);
      activity.findViewById(R.id.btn_action).performClick();
      idle(1);
      assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
   }

   /** Two taps on the intro end it; its overlay goes and the terms stay. */
   private static void skipIntro(MainActivity activity) {
      activity.findViewById(R.id.animated_welcome).performClick();
      activity.findViewById(R.id.animated_welcome).performClick();
      idle(2);
   }

   private static void agree(MainActivity activity) {
      activity.findViewById(R.id.cb_agree).performClick();
      activity.findViewById(R.id.btn_continue).performClick();
      idle(1);
      ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
      idle(2);
   }

   private static Fragment primary(MainActivity activity) {
      return activity.getSupportFragmentManager().findFragmentById(R.id.fc_primary);
   }

   private static void idle(int seconds) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
   }
}

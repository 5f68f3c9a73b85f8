package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * J3, J4: a first start shows the welcome screen, then the setup screen with the first missing step, whose
 * card opens Settings.
 */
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

   @Test
   public void setupShowsTheFirstMissingStepFromTheSystemSettings() throws InterruptedException {
      ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
      MainActivity activity = controller.get();
      idle(2);
      skipIntro(activity);
      agree(activity);
      // Developer options are off: the setup check, run as the screen resumes, shows their step.
      awaitTitle(activity, R.string.setup_dev_opt_title);

      // Back from Settings with developer options on, the next step is ADB debugging.
      Settings.Global.putInt(activity.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1);
      controller.pause().resume();
      awaitTitle(activity, R.string.setup_adb_debug_title);
   }

   /** The check runs on the IO dispatcher; waits for the step card it leads to. */
   private static void awaitTitle(MainActivity activity, int title) throws InterruptedException {
      String expected = activity.getString(title);
      TextView shown = activity.findViewById(R.id.tv_title);
      for (int i = 0; i < 100 && !expected.contentEquals(shown.getText()); i++) {
         Thread.sleep(50);
         idle(1);
      }
      assertEquals(expected, shown.getText().toString());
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

package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import adbdevice.StandInAdbDevice;

import app.install.SetupStepHandler;
import app.transfer.SyncWorker;
import app.transfer.TestKey;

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
 * A first start shows the welcome screen, then the setup screen with the first missing step, whose
 * card opens Settings.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {

   @After
   public void stopKoin() {
      GlobalContext.INSTANCE.stopKoin();
   }

   @Test
   public void firstStartShowsWelcomeThenSetupOnceAgreedAndLaterStartsDoNot() {
      MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      idle(2);
      assertTrue(primary(activity) instanceof WelcomeFragment);
      skipIntro(activity);
      assertTrue(primary(activity) instanceof WelcomeFragment);
      assertFalse(activity.findViewById(R.id.btn_continue).isEnabled());

      agree(activity);
      assertTrue(primary(activity) instanceof InitialSetupFragment);

      // Once agreed, a later start shows no welcome.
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
      awaitText(activity, R.id.tv_title, R.string.setup_dev_opt_title);

      // Back from Settings with developer options on, the next step is ADB debugging.
      Settings.Global.putInt(activity.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1);
      controller.pause().resume();
      awaitText(activity, R.id.tv_title, R.string.setup_adb_debug_title);
   }

   @Test
   public void withEveryStepInPlaceTheCheckConnectsToThisPhone() throws Exception {
      try (StandInAdbDevice device = new StandInAdbDevice()) {
         ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
         MainActivity activity = controller.get();
         idle(2);
         skipIntro(activity);
         agree(activity);
         // Back from Settings with every step in place, at the ADB port the settings keep.
         for (String setting : new String[]{Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, Settings.Global.ADB_ENABLED,
               SyncWorker.ADB_WIFI_ENABLED}) {
            Settings.Global.putInt(activity.getContentResolver(), setting, 1);
         }
         shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
         PreferenceManager.getDefaultSharedPreferences(activity).edit().putInt("port", device.port()).commit();
         controller.pause().resume();
         // The phone asks for a key the app doesn't hold: the step to pair with a code.
         awaitText(activity, R.id.tv_title, R.string.setup_wifi_code_title);
         assertTrue(device.commands.isEmpty());

         // Paired (the app's key stored and accepted), the check reaches this phone's shell.
         TestKey.store();
         controller.pause().resume();
         awaitText(activity, R.id.tv_error, R.string.connection_error);
         assertFalse(device.commands.isEmpty());
      }
   }

   /** The check runs on the IO dispatcher; waits for the text it leads to. */
   private static void awaitText(MainActivity activity, int view, int text) throws InterruptedException {
      String expected = activity.getString(text);
      TextView shown = activity.findViewById(view);
      for (int i = 0; i < 100 && !expected.contentEquals(shown.getText()); i++) {
         Thread.sleep(50);
         idle(1);
      }
      assertEquals(expected, shown.getText().toString());
   }

   /** Two taps on the intro end it; its overlay goes and the terms stay. */
   public static void skipIntro(MainActivity activity) {
      activity.findViewById(R.id.animated_welcome).performClick();
      activity.findViewById(R.id.animated_welcome).performClick();
      idle(2);
   }

   public static void agree(MainActivity activity) {
      activity.findViewById(R.id.cb_agree).performClick();
      activity.findViewById(R.id.btn_continue).performClick();
      idle(1);
      ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
      idle(2);
   }

   public static Fragment primary(MainActivity activity) {
      return activity.getSupportFragmentManager().findFragmentById(R.id.fc_primary);
   }

   public static void idle(int seconds) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
   }
}

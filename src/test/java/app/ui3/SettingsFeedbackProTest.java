package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.preference.Preference;
import androidx.preference.PreferenceManager;

import app.icons.PurchaseRepository;
import app.install.ProViewModel;
import app.options.AutoOption;
import app.options.OptionItem;
import app.prefs.PrefsStore;
import app.server.ServerSettings;
import app.strings.StringDecoder;

import dev.valnono.adbappcontrol.R;
import dev.valnono.adbappcontrol.presentation.activities.MainActivity;

import licence.LicenceServer;
import server.StandInServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Settings, feedback and Get Pro, each opened from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class SettingsFeedbackProTest {

   @After
   public void stopKoin() {
      GlobalContext.INSTANCE.stopKoin();
   }

   private static MainActivity openFromDrawer(int button) {
      MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      idle();
      activity.findViewById(button).performClick();
      idle();
      return activity;
   }

   private static void idle() {
      shadowOf(Looper.getMainLooper()).idle();
   }

   private static <T extends Fragment> T find(MainActivity activity, Class<T> type) {
      return activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).map(type::cast)
            .findFirst().orElseThrow(AssertionError::new);
   }

   @Test
   public void settingsOpenAndTheServerSwitchStoresFlag128() {
      MainActivity activity = openFromDrawer(R.id.btn_menu_settings);
      SettingsFragment settings = find(activity, SettingsFragment.class);
      // The free caption: no key is stored.
      assertEquals(activity.getString(R.string.opt_license_caption_free),
            settings.findPreference(StringDecoder.decode(-60884972326058L, StringDecoder.strings)).getSummary());
      Preference serverSwitch = settings.findPreference(StringDecoder.decode(-60807662914730L, StringDecoder.strings));
      assertFalse(settings.viewModel().prefsHolder.flags.isFlagSet(128L));
      serverSwitch.performClick();
      idle();
      assertTrue(settings.viewModel().prefsHolder.flags.isFlagSet(128L));
      // The server needs the firewall, so its flag 512 (firewall off) stays clear.
      assertFalse(settings.viewModel().prefsHolder.flags.isFlagSet(512L));
   }

   @Test
   public void theTcpIpActionChoiceIsSaved() {
      MainActivity activity = openFromDrawer(R.id.btn_menu_settings);
      SettingsFragment settings = find(activity, SettingsFragment.class);
      PrefsStore store = (PrefsStore) settings.viewModel().prefsHolder.store;
      // The list opens on "do nothing"; the user picks "enable without asking".
      assertEquals(OptionItem.DEFAULT, store.findOption());
      assertTrue(settings.getListPreference().callChangeListener(AutoOption.INSTANCE.key));
      assertSame(AutoOption.INSTANCE, store.findOption());
      // The choice holds when the screen opens again.
      openFromDrawer(R.id.btn_menu_settings);
      assertSame(AutoOption.INSTANCE, store.findOption());
   }

   @Test
   public void feedbackSendNeedsALongMessageAndAValidEmail() {
      MainActivity activity = openFromDrawer(R.id.btn_menu_report);
      ((Spinner) activity.findViewById(R.id.topic)).setSelection(1);
      idle();
      // The problem topic shows its tip.
      assertEquals(activity.getString(R.string.feedback_problem_tip), ((TextView) ShadowDialog.getLatestDialog()
            .findViewById(android.R.id.message)).getText().toString());
      TextView email = activity.findViewById(R.id.et_email);
      TextView text = activity.findViewById(R.id.et_text);
      String longMessage = "The app list stays empty after connecting.";
      email.setText("user@example.com");
      text.setText("Too short.");
      assertFalse(activity.findViewById(R.id.btn_connect).isEnabled());
      email.setText("user@example");
      text.setText(longMessage);
      assertFalse(activity.findViewById(R.id.btn_connect).isEnabled());
      email.setText("user@example.com");
      assertTrue(activity.findViewById(R.id.btn_connect).isEnabled());
   }

   @Test
   public void keysAreRefusedByLengthOrByTheLicenceServer() throws Exception {
      try (LicenceServer server = new LicenceServer()) {
         MainActivity activity = openFromDrawer(R.id.btn_upgrade);
         PreferenceManager.getDefaultSharedPreferences(activity).edit()
               .putString(ServerSettings.KEY, server.baseUrl()).commit();
         GetProFragment pro = find(activity, GetProFragment.class);

         enterKey(activity, "ABCD-1234");
         // Too short: refused before any request, and the key is asked for again.
         assertEquals(0, server.received.size());
         assertDialogSays(activity.getString(R.string.msg_activation_enter_key_title));

         enterKey(activity, "  abcd-efgh-ijkl-mnop  ");
         for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == null; i++) {
            Thread.sleep(50);
            idle();
         }
         assertEquals("ABCD-EFGH-IJKL-MNOP", server.received.get(0));
         assertDialogSays(activity.getString(R.string.connection_error));
         // The app stays free: no key is stored.
         assertNull(((PrefsStore) pro.createBinding().connectionHost.prefs).getLicenseKey());
      }
   }

   @Test
   public void aKeySentToTheServerStandInIsRefusedAndNotStored() throws Exception {
      try (StandInServer server = new StandInServer().serve("/", "{}")) {
         MainActivity activity = openFromDrawer(R.id.btn_upgrade);
         PreferenceManager.getDefaultSharedPreferences(activity).edit()
               .putString(ServerSettings.KEY, server.baseUrl()).commit();
         enterKey(activity, "ABCD-EFGH-IJKL-MNOP");
         for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == null; i++) {
            Thread.sleep(50);
            idle();
         }
         assertNull(((PrefsStore) KoinJavaComponent.get(PrefsStore.class)).getLicenseKey());
         assertDialogSays(activity.getString(R.string.connection_error));
      }
   }

   @Test
   public void buyingAsksTheBillingStandInAndTheAppStaysUnpaid() throws Exception {
      try (LicenceServer billing = new LicenceServer()) {
         MainActivity activity = openFromDrawer(R.id.btn_upgrade);
         PreferenceManager.getDefaultSharedPreferences(activity).edit()
               .putString(PurchaseRepository.KEY, billing.billingUrl()).commit();
         ShadowDialog.reset();
         activity.findViewById(R.id.btn_buy).performClick();
         // The pro view model's purchase check asks too, and posts the state it is given.
         ProViewModel pro = KoinJavaComponent.get(ProViewModel.class);
         for (int i = 0; i < 100 && (billing.billingRequests.size() < 3 || pro.purchaseUpdates.getValue() == null); i++) {
            Thread.sleep(50);
            idle();
         }
         assertTrue(billing.billingRequests.contains("POST /billing/purchase"));
         assertEquals("none", pro.purchaseUpdates.getValue());
         assertNull(ShadowDialog.getLatestDialog());
         assertFalse(activity.getMainViewModel().isUnlimited());
      }
   }

   private static void enterKey(MainActivity activity, String key) {
      activity.findViewById(R.id.btn_activate).performClick();
      idle();
      Dialog dialog = ShadowDialog.getLatestDialog();
      ((EditText) dialog.findViewById(R.id.mb_text_edit)).setText(key);
      ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
      ShadowDialog.reset();
      idle();
   }

   private static void assertDialogSays(String text) {
      Dialog dialog = ShadowDialog.getLatestDialog();
      assertNull(dialog.findViewById(R.id.mb_text_edit));
      assertEquals(text, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
   }
}

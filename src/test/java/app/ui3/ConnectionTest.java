package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.preference.SwitchPreferenceCompat;
import androidx.recyclerview.widget.RecyclerView;

import adbdevice.StandInAdbDevice;

import app.actions3.MenuItemAction;
import app.library.Catalog;
import app.library.EntryStore;
import app.modules.KoinDefinitionsTest;
import app.strings.StringDecoder;
import app.transfer.NativeShellSession;
import app.transfer.TestKey;
import app.ui.bridge.ComponentBridge;

import dev.valnono.adbappcontrol.R;
import dev.valnono.adbappcontrol.presentation.activities.MainActivity;

import discovery.Candidate;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowDialog;

import ui.Mode;
import ui.TitleBuilder;

/**
 * Against the stand-in device (stubs/adbdevice): the connect sheet reaches it over ADB; a connected
 * device is listed in the drawer, and its menu's disconnect closes its session and removes it. The
 * stand-in asks AUTH: each test stores the app's key first (see TestKey).
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectionTest {

   @After
   public void stopKoin() {
      GlobalContext.INSTANCE.stopKoin();
   }

   @Test
   public void theConnectSheetsConnectReachesTheStandInAgainAndShowsEachOutcome() throws Exception {
      TestKey.store();
      KoinDefinitionsTest.handSystemServices();
      // The loading overlay hides the keyboard through the input method service, asked by a hidden name.
      android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
      ((ShadowContextImpl) Shadow.extract(app.getBaseContext())).setSystemService(
            StringDecoder.decode(-164552597949610L, StringDecoder.TABLE), app.getSystemService(InputMethodManager.class));
      try (StandInAdbDevice device = new StandInAdbDevice(); java.net.Socket held = new java.net.Socket()) {
         // Bound, never listening and held to the end: a port no other process can take, so it refuses.
         held.bind(new java.net.InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), 0));
         MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
         activity.findViewById(R.id.btn_connect).performClick();
         idle();
         ConnectionTabsFragment sheet = (ConnectionTabsFragment) activity.getSupportFragmentManager().getFragments().stream()
               .filter(fragment -> fragment instanceof ConnectionTabsFragment).findFirst().get();
         // The sheet's own first dialog (its names hidden), a second after it opens, shows over it.
         shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
         assertEquals(StringDecoder.decode(-25417132395690L, StringDecoder.TABLE), ((TextView) ShadowDialog.getLatestDialog()
               .findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());

         // The advanced panel's address check is a hidden pattern, so the sheet connects from its list
         // of devices found on the network, set here as its discovery sets it: one row for the stand-in, one
         // for the refusing port.
         sheet.createBinding().candidates.setValue(List.of(
               new Candidate("standin", "standin", "127.0.0.1", device.port(), Mode.NONE, false, false),
               new Candidate("gone", "gone", "127.0.0.1", held.getLocalPort(), Mode.NONE, false, false)));
         RecyclerView rows = sheet.requireView().findViewById(R.id.quick_connect_devices);
         rows.measure(0, 0);
         rows.layout(0, 0, 1000, 1000);
         // The device answers the app's (hidden) command, but the answer's line separators are hidden
         // strings too, so its properties can't be read: the connection error, set on the main thread.
         for (int connects = 1; connects <= 2; connects++) {
            int reached = connects;
            rows.findViewHolderForAdapterPosition(0).itemView.performClick();
            waitFor(() -> device.commands.size() == reached && Boolean.FALSE.equals(sheet.createBinding().loadingValue.getValue()));
            assertEquals(activity.getString(R.string.connection_error),
                  ((TextView) sheet.requireView().findViewById(R.id.tv_error)).getText().toString());
            assertEquals(android.view.View.GONE, sheet.requireView().findViewById(R.id.loadingLayout).getVisibility());
         }
         // Nothing listens on the other row's port: refused before any shell session opens.
         rows.findViewHolderForAdapterPosition(1).itemView.performClick();
         waitFor(() -> Boolean.FALSE.equals(sheet.createBinding().loadingValue.getValue()));
         assertEquals(StringDecoder.decode(-24863081614506L, StringDecoder.TABLE),
               ((TextView) sheet.requireView().findViewById(R.id.tv_error)).getText().toString());
         assertEquals(2, device.commands.size());
      }
   }

   @Test
   public void aConnectedDeviceIsListedInTheDrawerAndDisconnectRemovesIt() throws Exception {
      TestKey.store();
      try (StandInAdbDevice device = new StandInAdbDevice()) {
         MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
         NativeShellSession session = register("standin", device.port());
         RecyclerView devices = activity.findViewById(R.id.rv_main_nav_devices);
         // The drawer's list follows the devices from a background collector, which posts each change.
         waitFor(() -> devices.getAdapter().getItemCount() == 1);

         // The row menu's disconnect item, as menu_device's popup hands it on.
         PopupMenu popup = new PopupMenu(activity, devices);
         popup.inflate(R.menu.menu_device);
         MenuItem disconnect = popup.getMenu().findItem(R.id.menu_device_disconnect);
         new MenuItemAction(activity.getMainViewModel(), "standin", 0).invoke(disconnect);
         waitFor(() -> devices.getAdapter().getItemCount() == 0);
         assertFalse(session.isConnected());
      }
   }

   @Test
   public void tcpipFromTheDrawersDeviceMenuMovesTheStandInToTheSavedPort() throws Exception {
      TestKey.store();
      try (StandInAdbDevice device = new StandInAdbDevice(); java.net.Socket reserved = new java.net.Socket()) {
         MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
         NativeShellSession session = register("standin", device.port());
         // A free port, kept bound (never listening) so that no other connection takes it; the device's
         // listener shares it, as both reuse the address.
         reserved.setReuseAddress(true);
         reserved.bind(new java.net.InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), 0));
         int port = reserved.getLocalPort();
         androidx.preference.PreferenceManager.getDefaultSharedPreferences(activity).edit().putInt("port", port).commit();

         RecyclerView devices = activity.findViewById(R.id.rv_main_nav_devices);
         PopupMenu popup = new PopupMenu(activity, devices);
         popup.inflate(R.menu.menu_device);
         new MenuItemAction(activity.getMainViewModel(), "standin", 0).invoke(popup.getMenu().findItem(R.id.menu_device_tcpip));
         idle();
         // The menu asks first; confirmed, tcpip runs on the device, which moves to the saved port.
         ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
         waitFor(() -> device.port() == port);
         assertTrue(device.commands.contains("tcpip:" + port));
         // The drawer then drops the device and, a second later, connects to its address on the new port
         // (the connect flow's hidden command reaches the moved device; its answer stops there, as on connect).
         int before = device.commands.size();
         shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
         waitFor(() -> device.commands.size() > before && devices.getAdapter().getItemCount() == 0);
         assertFalse(session.isConnected());
      }
   }

   @Test
   public void withEverySettingsSwitchOnTheFreeVersionShowsTheLimitInsteadOfAThirdConnection() throws Exception {
      TestKey.store();
      try (StandInAdbDevice device = new StandInAdbDevice()) {
         MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
         register("first", device.port());
         register("second", device.port());
         RecyclerView devices = activity.findViewById(R.id.rv_main_nav_devices);
         waitFor(() -> devices.getAdapter().getItemCount() == 2);
         // No setting opens a pro feature: turn every switch of the settings screen on.
         activity.findViewById(R.id.btn_menu_settings).performClick();
         idle();
         SettingsFragment settings = (SettingsFragment) activity.getSupportFragmentManager().getFragments().stream()
               .filter(fragment -> fragment instanceof SettingsFragment).findFirst().get();
         for (long key : new long[] {-60807662914730L, -61018116312234L, -60953691802794L, -60077518474410L}) {
            SwitchPreferenceCompat option = settings.findPreference(StringDecoder.decode(key, StringDecoder.strings));
            if (!option.isChecked()) option.performClick();
         }
         idle();
         assertTrue(settings.viewModel().prefsHolder.flags.isFlagSet(1024L));
         ShadowDialog.reset();
         activity.findViewById(R.id.btn_connect).performClick();
         idle();
         assertFalse(activity.getSupportFragmentManager().getFragments().stream()
               .anyMatch(fragment -> fragment instanceof ConnectionTabsFragment));
         Dialog dialog = ShadowDialog.getLatestDialog();
         assertEquals(activity.getString(R.string.msg_connection_limitation_free_title),
               ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
         assertEquals(activity.getString(R.string.msg_connection_limitation_free_text),
               ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
      }
   }

   /** Registers a device connected over ADB as the connect flow does: its entry and its open session. */
   public static NativeShellSession register(String name, int port) throws Exception {
      NativeShellSession session = new NativeShellSession("127.0.0.1");
      session.setTimeoutMillis(port);
      session.connection(1000);
      TitleBuilder entry = new TitleBuilder(name);
      entry.source = new ComponentBridge(Map.of("name", "stand-in", "description", "device"));
      entry.summary = "127.0.0.1";
      Catalog catalog = KoinJavaComponent.get(Catalog.class);
      catalog.store.subscribe(entry, catalog.name);
      ((EntryStore) KoinJavaComponent.get(EntryStore.class)).saveEntry(name, session);
      idle();
      return session;
   }

   /** Runs the main looper until the condition holds, failing after ten seconds. */
   private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
      long deadline = System.currentTimeMillis() + 10000;
      while (true) {
         shadowOf(Looper.getMainLooper()).idle();
         if (condition.getAsBoolean()) return;
         assertTrue("timed out", System.currentTimeMillis() < deadline);
         Thread.sleep(20);
      }
   }

   private static void idle() throws InterruptedException {
      for (int i = 0; i < 5; i++) {
         Thread.sleep(100);
         shadowOf(Looper.getMainLooper()).idle();
      }
   }
}

package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.preference.SwitchPreferenceCompat;
import androidx.recyclerview.widget.RecyclerView;

import adbdevice.StandInAdbDevice;

import app.actions3.MenuItemAction;
import app.cleanup.CoroutineLauncher;
import app.library.Catalog;
import app.library.EntryStore;
import app.strings.StringDecoder;
import app.transfer.NativeShellSession;
import app.transfer.TestKey;
import app.ui.bridge.ComponentBridge;

import dev.valnono.adbappcontrol.R;
import dev.valnono.adbappcontrol.presentation.activities.MainActivity;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ui.Section;
import ui.TitleBuilder;

/**
 * J5, J6 against the stand-in device (stubs/adbdevice): the connect flow reaches it over ADB; a connected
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
   public void connectingReachesTheStandInOverAdbAndAnUnusedPortIsRefused() throws Exception {
      TestKey.store();
      try (StandInAdbDevice device = new StandInAdbDevice()) {
         Robolectric.buildActivity(MainActivity.class).setup();
         int port = device.port();
         // The device answers the app's (hidden) command, but the answer's line separators are hidden
         // strings too, so the device's properties can't be read: the code's connection_error category.
         assertEquals(Section.ITEM, connect("127.0.0.1", port).get(0));
         assertEquals(1, device.commands.size());
         // Once the device is gone nothing listens there: refused before any shell session opens.
         device.close();
         assertEquals(Section.FOOTER, connect("127.0.0.1", port).get(0));
      }
   }

   @Test
   public void aConnectedDeviceIsListedInTheDrawerAndDisconnectRemovesIt() throws Exception {
      TestKey.store();
      try (StandInAdbDevice device = new StandInAdbDevice()) {
         MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
         NativeShellSession session = register("standin", device.port());
         RecyclerView devices = activity.findViewById(R.id.rv_main_nav_devices);
         assertEquals(1, devices.getAdapter().getItemCount());

         // The row menu's disconnect item, as menu_device's popup hands it on.
         PopupMenu popup = new PopupMenu(activity, devices);
         popup.inflate(R.menu.menu_device);
         MenuItem disconnect = popup.getMenu().findItem(R.id.menu_device_disconnect);
         new MenuItemAction(activity.getMainViewModel(), "standin", 0).invoke(disconnect);
         idle();
         assertEquals(0, devices.getAdapter().getItemCount());
         assertFalse(session.isConnected());
      }
   }

   @Test
   public void tcpipFromTheDrawersDeviceMenuMovesTheStandInToTheSavedPort() throws Exception {
      TestKey.store();
      try (StandInAdbDevice device = new StandInAdbDevice()) {
         MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
         NativeShellSession session = register("standin", device.port());
         int port;
         try (java.net.ServerSocket free = new java.net.ServerSocket(0)) {
            port = free.getLocalPort();
         }
         androidx.preference.PreferenceManager.getDefaultSharedPreferences(activity).edit().putInt("port", port).commit();

         RecyclerView devices = activity.findViewById(R.id.rv_main_nav_devices);
         PopupMenu popup = new PopupMenu(activity, devices);
         popup.inflate(R.menu.menu_device);
         new MenuItemAction(activity.getMainViewModel(), "standin", 0).invoke(popup.getMenu().findItem(R.id.menu_device_tcpip));
         idle();
         // The menu asks first; confirmed, tcpip runs on the device, which moves to the saved port.
         ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
         for (int i = 0; i < 50 && device.port() != port; i++) idle();
         assertEquals(port, device.port());
         assertTrue(device.commands.contains("tcpip:" + port));
         // The drawer then drops the device and, a second later, connects to its address on the new port
         // (the connect flow's hidden command reaches the moved device; its answer stops there, as on connect).
         int before = device.commands.size();
         shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
         for (int i = 0; i < 50 && device.commands.size() == before; i++) idle();
         idle();
         assertEquals(0, devices.getAdapter().getItemCount());
         assertFalse(session.isConnected());
         assertTrue(device.commands.size() > before);
      }
   }

   @Test
   public void withEverySettingsSwitchOnTheFreeVersionShowsTheLimitInsteadOfAThirdConnection() throws Exception {
      TestKey.store();
      try (StandInAdbDevice device = new StandInAdbDevice()) {
         MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
         register("first", device.port());
         register("second", device.port());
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

   /** Connects as the connect sheet does (its launcher) and waits for the outcome's category and name. */
   private static List<Object> connect(String host, int port) throws InterruptedException {
      List<Object> outcome = new CopyOnWriteArrayList<>();
      ((CoroutineLauncher) KoinJavaComponent.get(CoroutineLauncher.class)).launchFetch(host, port,
            (category, name) -> {
               outcome.add(category);
               outcome.add(name);
               return kotlin.Unit.INSTANCE;
            });
      for (int i = 0; i < 100 && outcome.isEmpty(); i++) Thread.sleep(50);
      return outcome;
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

   private static void idle() throws InterruptedException {
      for (int i = 0; i < 5; i++) {
         Thread.sleep(100);
         shadowOf(Looper.getMainLooper()).idle();
      }
   }
}

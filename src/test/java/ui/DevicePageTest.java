package ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

import adbdevice.StandInAdbDevice;

import app.actions3.MenuItemAction;
import app.modules.KoinDefinitionsTest;
import app.transfer.TestKey;
import app.ui3.AppListFragment;
import app.ui3.ConnectionTest;
import app.ui3.ConsoleFragment;
import app.ui3.GetProFragment;

import dev.valnono.adbappcontrol.R;
import dev.valnono.adbappcontrol.presentation.activities.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;

import strings.StringDecoder;

import tabs.TabType;

/** The device page of a device connected to the stand-in, with its info panel, its buttons and its two tabs. */
@RunWith(RobolectricTestRunner.class)
public class DevicePageTest {
   private ActivityController<MainActivity> controller;

   @After
   public void stopKoin() {
      GlobalContext.INSTANCE.stopKoin();
   }

   @Test
   public void thePageOfAConnectedDeviceShowsItsInfoAndTheAppsListAndSwitchesTabs() throws Exception {
      TestKey.store();
      try (StandInAdbDevice device = new StandInAdbDevice()) {
         DeviceFragment page = open(device);

         // The page has found the device (its info panel), and its first tab, the apps, shows its list.
         assertEquals("STAND-IN DEVICE", ((TextView) page.binding.checkBox).getText().toString());
         assertEquals(TabType.APPS, page.selectedTab);
         assertTrue(shows(page, AppListFragment.class));
         TextView count = page.requireView().findViewById(R.id.tv_apps_count);
         for (long end = System.currentTimeMillis() + 10_000; !"5".equals(count.getText().toString()) && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
         }
         assertEquals("5", count.getText().toString());

         // The tab button's menu (menu_device_tab) switches the page.
         page.requireView().findViewById(R.id.btn_device_tab).performClick();
         pick(R.id.menu_dev_tab_console);
         assertEquals(TabType.CONSOLE, page.selectedTab);
         assertTrue(shows(page, ConsoleFragment.class));
         page.requireView().findViewById(R.id.btn_device_tab).performClick();
         pick(R.id.menu_dev_tab_apps);
         assertEquals(TabType.APPS, page.selectedTab);
         assertTrue(shows(page, AppListFragment.class));

         // After a pause and resume (a picker returning, the screen going off) the apps tab shows its rows again.
         controller.pause().resume();
         idle();
         assertTrue(shows(page, AppListFragment.class));
         RecyclerView rows = page.requireView().findViewById(R.id.rv_app_list);
         assertEquals(5, rows.getAdapter().getItemCount());
      }
   }

   @Test
   public void theDrawerButtonOpensTheMainDrawerAndTheUpgradeButtonOpensGetPro() throws Exception {
      TestKey.store();
      try (StandInAdbDevice device = new StandInAdbDevice()) {
         DeviceFragment page = open(device);
         MainActivity activity = (MainActivity) page.requireActivity();
         // The button first hides the keyboard through the input-method service, named by a hidden string.
         ((ShadowContextImpl) Shadow.extract(activity.getBaseContext()))
               .setSystemService("-164664267099306", activity.getSystemService(InputMethodManager.class));
         page.requireView().findViewById(R.id.btn_open_nav).performClick();
         idle();
         DrawerLayout drawer = (DrawerLayout) activity.binding.drawerLayout;
         // The drawer slides open frame by frame; Robolectric draws no frames, so the slide is run here.
         for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            drawer.computeScroll();
         }
         assertTrue(drawer.isDrawerOpen(GravityCompat.START));
         assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rv_main_nav_devices)).getAdapter().getItemCount());

         page.requireView().findViewById(R.id.btn_upgrade).performClick();
         idle();
         assertTrue(activity.getSupportFragmentManager().getFragments().stream().anyMatch(GetProFragment.class::isInstance));
      }
   }

   @Test
   public void theDeviceCheckAnswersFromTheDevicesOpenSession() throws Exception {
      TestKey.store();
      try (StandInAdbDevice device = new StandInAdbDevice()) {
         DeviceFragment page = open(device);
         app.install.SetupViewModel model = page.createBinding();
         // The page's check when it starts finds the device's session: the setup goes on to its end.
         assertEquals(Boolean.FALSE, model.navigationEvent.getValue());
         assertNull(page.getState().searchHolder.get());

         // Disconnected from the drawer's device menu, the device has no session: the connection icon's
         // check answers so, and the page hands its device back as its result.
         PopupMenu popup = new PopupMenu(page.requireContext(), page.requireView());
         popup.inflate(R.menu.menu_device);
         MainActivity activity = (MainActivity) page.requireActivity();
         new MenuItemAction(activity.getMainViewModel(), "standin", 0).invoke(popup.getMenu().findItem(R.id.menu_device_disconnect));
         idle();
         page.requireView().findViewById(R.id.iv_connection_icon).performClick();
         idle();
         assertEquals("standin", page.getState().searchHolder.get());
      }
   }

   @Test
   public void theOptionsButtonsInstallInstallsAPickedApkAndLoadPresetOpensThePresetPicker() throws Exception {
      TestKey.store();
      try (StandInAdbDevice device = new StandInAdbDevice()) {
         DeviceFragment page = open(device);
         File apk = app.ui3.LibraryTest.tinyApk(page.requireContext(), "tiny.apk");
         // The page's options button shows the apps tab's options menu (menu_device_options).
         page.requireView().findViewById(R.id.btn_options).performClick();
         idle();
         pick(R.id.menu_device_install);
         Intent picker = shadowOf(page.requireActivity()).getNextStartedActivityForResult().intent;
         assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
         shadowOf(page.requireActivity()).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(apk)));
         for (int i = 0; i < 6 && !device.shell.packages.get(0).containsKey("org.example.tiny"); i++) {
            idle();
         }
         assertTrue(device.commands.contains("pm install -r --user 0 /data/local/tmp/tiny.apk"));
         assertTrue(device.shell.packages.get(0).containsKey("org.example.tiny"));

         page.requireView().findViewById(R.id.btn_options).performClick();
         idle();
         pick(R.id.menu_device_load_preset);
         assertNotNull(shadowOf(page.requireActivity()).getNextStartedActivityForResult());
      }
   }

   @Test
   public void closingTheFreeBannerStoresItsTimeAndHidesIt() throws Exception {
      TestKey.store();
      try (StandInAdbDevice device = new StandInAdbDevice()) {
         DeviceFragment page = open(device);
         View panel = page.requireView().findViewById(R.id.pro_button_container);
         assertEquals(View.VISIBLE, panel.getVisibility());
         long before = System.currentTimeMillis();
         page.requireView().findViewById(R.id.btn_banner_close).performClick();
         idle();
         assertEquals(View.GONE, panel.getVisibility());
         long closed = androidx.preference.PreferenceManager.getDefaultSharedPreferences(page.requireContext())
               .getLong(app.keys.KeyNames.nameOf(app.continuation.PrefKey.LAST_CHECK_TIME), 0L);
         assertTrue(closed >= before && closed <= System.currentTimeMillis());
      }
   }

   /** Opens the device page for the stand-in device, as the drawer does, and waits for its first tab. */
   private DeviceFragment open(StandInAdbDevice device) throws Exception {
      controller = Robolectric.buildActivity(MainActivity.class).setup();
      MainActivity activity = controller.get();
      KoinDefinitionsTest.handSystemServices();
      ConnectionTest.register("standin", device.port());

      // The drawer opens the page under its own hidden keys (sqlite.SwitchTask 4), which differ from
      // the ones the page reads back: the test hands the page its serial and host under the keys its
      // own onCreate decodes.
      Bundle arguments = new Bundle();
      arguments.putString(StringDecoder.decode(-72837866310826L, StringDecoder.table), "standin");
      arguments.putString(StringDecoder.decode(-72730492128426L, StringDecoder.table), "127.0.0.1");
      // The page's tabs are built with hidden keys (app.ui3.ArgumentFactory) that differ from the ones
      // they read back too: each gets the device's serial (and the list its host) under its own keys.
      activity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
         @Override
         public void onFragmentPreCreated(FragmentManager manager, Fragment child, Bundle state) {
            Bundle keys = child.getArguments();
            if (child instanceof AppListFragment) {
               keys.putString(app.compat.StringDecoder.decode(-91374945160362L, app.compat.StringDecoder.strings), "standin");
               keys.putString(app.compat.StringDecoder.decode(-91267570977962L, app.compat.StringDecoder.strings), "127.0.0.1");
            } else if (child instanceof ConsoleFragment) {
               keys.putString(StringDecoder.decode(-81028368944298L, StringDecoder.table), "standin");
            }
         }
      }, true);
      DeviceFragment page = new DeviceFragment();
      page.setArguments(arguments);
      activity.getSupportFragmentManager().beginTransaction().replace(R.id.fc_primary, page).commitNow();
      idle();
      return page;
   }

   /** Picks the item with this id in the popup menu shown last. */
   private static void pick(int itemId) throws InterruptedException {
      PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
      ListView items = (ListView) popup.getContentView().findViewById(android.R.id.list);
      if (items == null) {
         items = find(popup.getContentView());
      }
      for (int i = 0; i < items.getAdapter().getCount(); i++) {
         if (((MenuItem) items.getAdapter().getItem(i)).getItemId() == itemId) {
            items.performItemClick(null, i, i);
         }
      }
      idle();
   }

   private static ListView find(View view) {
      if (view instanceof ListView) {
         return (ListView) view;
      }
      for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
         ListView found = find(((ViewGroup) view).getChildAt(i));
         if (found != null) {
            return found;
         }
      }
      return null;
   }

   private static boolean shows(DeviceFragment page, Class<?> tab) {
      return page.getChildFragmentManager().getFragments().stream().anyMatch(tab::isInstance);
   }

   private static void idle() throws InterruptedException {
      for (int i = 0; i < 5; i++) {
         Thread.sleep(100);
         shadowOf(Looper.getMainLooper()).idle();
      }
   }
}

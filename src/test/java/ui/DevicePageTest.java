package ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import adbdevice.StandInAdbDevice;

import app.devtools.DevToolsHandler;
import app.modules.KoinDefinitionsTest;
import app.transfer.TestKey;
import app.ui3.AppListFragment;
import app.ui3.ConnectionTest;
import app.ui3.ConsoleFragment;
import app.ui3.DeviceInfoHandler;

import dev.valnono.adbappcontrol.R;
import dev.valnono.adbappcontrol.presentation.activities.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import strings.StringDecoder;

import tabs.TabType;

/** J7: the device page of a device connected to the stand-in, with its info panel and its two tabs. */
@RunWith(RobolectricTestRunner.class)
public class DevicePageTest {

   @After
   public void stopKoin() {
      GlobalContext.INSTANCE.stopKoin();
   }

   @Test
   public void thePageOfAConnectedDeviceShowsItsInfoAndSwitchesTabs() throws Exception {
      TestKey.store();
      try (StandInAdbDevice device = new StandInAdbDevice()) {
         MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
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

         // The page has found the device (its info panel) and its first tab is the apps.
         assertEquals("STAND-IN DEVICE", ((TextView) page.binding.checkBox).getText().toString());
         assertEquals(TabType.APPS, page.selectedTab);

         // The tab button's menu (menu_device_tab), as its popup hands the picked item on.
         PopupMenu popup = new PopupMenu(activity, page.requireView());
         popup.inflate(R.menu.menu_device_tab);
         pickTab(page, popup.getMenu().findItem(R.id.menu_dev_tab_console));
         assertEquals(TabType.CONSOLE, page.selectedTab);
         assertTrue(shows(page, ConsoleFragment.class));
         pickTab(page, popup.getMenu().findItem(R.id.menu_dev_tab_apps));
         assertEquals(TabType.APPS, page.selectedTab);
         assertTrue(shows(page, AppListFragment.class));
      }
   }

   private static void pickTab(DeviceFragment page, MenuItem item) throws InterruptedException {
      new DevToolsHandler(new DeviceInfoHandler(page, 6), 4).invoke(item);
      idle();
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

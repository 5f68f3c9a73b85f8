package app.install;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import adbdevice.StandInAdbDevice;

import app.messagebox.DialogParams;
import app.model2.FlagSet;
import app.model2.MessageRecord;
import app.model2.ProtocolVersion;
import app.modules.KoinDefinitionsTest;
import app.transfer.TestKey;
import app.ui3.AppListFragment;
import app.ui3.FavoriteSheetFragment;
import app.ui3.UninstallSheetFragment;

import dev.valnono.adbappcontrol.R;
import dev.valnono.adbappcontrol.presentation.activities.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The apps tab opened for a device connected to the stand-in device (stubs/adbdevice),
 * whose package table it lists and changes.
 */
@RunWith(RobolectricTestRunner.class)
public class AppsTabTest {
   private StandInAdbDevice device;
   private MainActivity activity;

   @Before
   public void connect() throws Exception {
      TestKey.store();
      device = new StandInAdbDevice();
      activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      handSystemServices();
      app.ui3.ConnectionTest.register("standin", device.port());
   }

   @After
   public void disconnect() throws Exception {
      device.close();
      GlobalContext.INSTANCE.stopKoin();
   }

   @Test
   public void theListShowsTheDevicesPackagesWithTheirCountAndAnAppsUidAndVersion() throws Exception {
      AppListFragment fragment = open();
      // The user app uninstalled for user 10 is absent there; user 0 has all five.
      assertEquals(List.of("android", "com.android.settings", "com.android.systemui", "org.example.camera", "org.example.notes"),
            shown(fragment));
      assertEquals("5", ((TextView) fragment.getView().findViewById(R.id.tv_apps_count)).getText().toString());
      // The detail panel shows the uid and version code the device lists, after their hidden labels
      // (the version text goes to the first commit's labelThree, bound to tv_app_detail_label).
      row(fragment, "org.example.notes").findViewById(R.id.cv_card).performClick();
      idle();
      adbdevice.PackageShell.Package notes = device.shell.packages.get(0).get("org.example.notes");
      assertTrue(((TextView) fragment.getView().findViewById(R.id.tv_app_detail_uid)).getText().toString().endsWith("" + notes.appId));
      assertTrue(((TextView) fragment.getView().findViewById(R.id.tv_app_detail_label)).getText().toString().endsWith("" + notes.versionCode));
   }

   @Test
   public void filtersAndSearchNarrowTheListAndAnUninstalledSystemAppIsBroughtBack() throws Exception {
      device.shell.packages.get(0).get("com.android.settings").installed = false;
      AppListFragment fragment = open();
      // What menu_filter's "system" item hands on (DispatchLambda 21 -> UiActionHandler 21): the
      // system app uninstalled for the user stays a system app.
      new app.ui3.UiActionHandler(fragment, 21).invoke(FlagSet.FIFTH);
      idle();
      assertEquals(List.of("android", "com.android.settings", "com.android.systemui"), shown(fragment));
      new app.ui3.UiActionHandler(fragment, 21).invoke(FlagSet.FIRST);
      // The "uninstalled" item shows it, and enabling it installs it again for the user.
      new app.ui3.UiActionHandler(fragment, 21).invoke(FlagSet.FOURTH);
      idle();
      assertEquals(List.of("com.android.settings"), shown(fragment));
      pick(fragment, "com.android.settings", R.string.action_enable);
      assertTrue(device.commands.contains("pm install-existing --user 0 com.android.settings"));
      assertTrue(device.shell.packages.get(0).get("com.android.settings").installed);
      assertEquals(List.of(), shown(fragment));
      new app.ui3.UiActionHandler(fragment, 21).invoke(FlagSet.FIRST);
      ((EditText) app.keyset.holder.MultiPurposeHolder.bind(fragment.getView().findViewById(R.id.search_layout)).input).setText("notes");
      idle();
      assertEquals(List.of("org.example.notes"), shown(fragment));
   }

   @Test
   public void disablingOrSuspendingAnAppChangesTheDeviceAndTheRowsState() throws Exception {
      AppListFragment fragment = open();
      pick(fragment, "org.example.notes", R.string.action_disable);
      assertFalse(device.shell.packages.get(0).get("org.example.notes").enabled);
      assertEquals(ProtocolVersion.PROTOCOL_LEGACY, record(fragment, "org.example.notes").wrapper.delegate);
      // A suspended app's row shows it suspended (the state colour), and enabling it unsuspends it.
      pick(fragment, "org.example.camera", R.string.action_suspend);
      assertTrue(device.shell.packages.get(0).get("org.example.camera").suspended);
      assertEquals(ProtocolVersion.SUSPENDED, record(fragment, "org.example.camera").wrapper.delegate);
      pick(fragment, "org.example.camera", R.string.action_enable);
      assertFalse(device.shell.packages.get(0).get("org.example.camera").suspended);
      assertEquals(ProtocolVersion.PROTOCOL_COMPACT, record(fragment, "org.example.camera").wrapper.delegate);
   }

   @Test
   public void theUninstallSheetsUserButtonUninstallsForTheListsUserAndItsConfirmTheWholeApp() throws Exception {
      AppListFragment fragment = open();
      pick(fragment, "org.example.notes", R.string.action_uninstall);
      UninstallSheetFragment sheet = child(fragment, UninstallSheetFragment.class);
      TextView userButton = sheet.getDialog().findViewById(R.id.btn_uninstall_user);
      assertEquals(activity.getString(R.string.action_uninstall_for_user, 0), userButton.getText().toString());
      userButton.performClick();
      idle();
      assertTrue(device.commands.contains("pm uninstall --user 0 org.example.notes"));
      assertFalse(device.shell.packages.get(0).get("org.example.notes").installed);
      assertTrue(device.shell.packages.get(10).get("org.example.notes").installed);
      assertFalse(shown(fragment).contains("org.example.notes"));
      // The main button removes the app as a whole, keeping its data when the box is ticked.
      pick(fragment, "org.example.camera", R.string.action_uninstall);
      sheet = child(fragment, UninstallSheetFragment.class);
      sheet.getDialog().findViewById(R.id.cb_keep_data).performClick();
      sheet.getDialog().findViewById(R.id.btn_uninstall).performClick();
      idle();
      assertTrue(device.commands.contains("pm uninstall -k org.example.camera"));
      assertFalse(shown(fragment).contains("org.example.camera"));
      // A system app, which a device lets go only for a user, is uninstalled for the list's.
      pick(fragment, "com.android.systemui", R.string.action_uninstall);
      child(fragment, UninstallSheetFragment.class).getDialog().findViewById(R.id.btn_uninstall).performClick();
      idle();
      assertTrue(device.commands.contains("pm uninstall --user 0 com.android.systemui"));
   }

   @Test
   public void aFavouriteLabelSurvivesARestartAndFeedsTheFavouritesFilter() throws Exception {
      AppListFragment fragment = open();
      pick(fragment, "org.example.notes", R.string.action_favorite);
      FavoriteSheetFragment sheet = child(fragment, FavoriteSheetFragment.class);
      ((EditText) sheet.getDialog().findViewById(R.id.ev_label)).setText("work");
      sheet.getDialog().findViewById(R.id.btn_save).performClick();
      idle();
      // The app starts again: Koin and a new apps tab with its own view model.
      activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
      GlobalContext.INSTANCE.stopKoin();
      ((android.app.Application) org.robolectric.RuntimeEnvironment.getApplication()).onCreate();
      handSystemServices();
      app.ui3.ConnectionTest.register("standin", device.port());
      AppListFragment restarted = open();
      assertEquals("work", record(restarted, "org.example.notes").detail);
      new app.ui3.UiActionHandler(restarted, 21).invoke(FlagSet.EIGHTH);
      idle();
      assertEquals(List.of("org.example.notes"), shown(restarted));
   }

   @Test
   public void aPickedApkIsPushedAndInstalledAndItsRowShowsItsIcon() throws Exception {
      AppListFragment fragment = open();
      java.io.File dir = java.nio.file.Files.createTempDirectory("apk").toFile();
      java.io.File manifest = new java.io.File(dir, "AndroidManifest.xml");
      java.nio.file.Files.writeString(manifest.toPath(), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\""
            + " package=\"org.example.tiny\" android:versionCode=\"7\"><application android:label=\"Tiny\" android:icon=\"@drawable/icon\"/></manifest>");
      java.io.File drawables = new java.io.File(dir, "res/drawable");
      assertTrue(drawables.mkdirs());
      android.graphics.Bitmap red = android.graphics.Bitmap.createBitmap(48, 48, android.graphics.Bitmap.Config.ARGB_8888);
      red.eraseColor(android.graphics.Color.RED);
      try (java.io.FileOutputStream png = new java.io.FileOutputStream(new java.io.File(drawables, "icon.png"))) {
         red.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
      }
      java.io.File picked = new java.io.File(dir, "picked");
      assertTrue(picked.mkdir());
      java.io.File apk = new java.io.File(picked, "tiny.apk");
      assertEquals(0, new ProcessBuilder("aapt", "package", "-f", "-M", manifest.getPath(), "-S", new java.io.File(dir, "res").getPath(),
            "-I", "/usr/share/android-framework-res/framework-res.apk", "-F", apk.getPath()).inheritIO().start().waitFor());
      // The options menu's Install opens the picker (through the install request on the screen's events);
      // it hands back the picked APK.
      android.widget.PopupMenu menu = new android.widget.PopupMenu(activity, fragment.getView());
      menu.inflate(R.menu.menu_device_options);
      new app.ui3.UiActionHandler(fragment, 24).invoke(menu.getMenu().findItem(R.id.menu_device_install));
      idle();
      android.content.Intent pickerIntent = shadowOf(activity).getNextStartedActivityForResult().intent;
      assertEquals(android.content.Intent.ACTION_OPEN_DOCUMENT, pickerIntent.getAction());
      shadowOf(activity).receiveResult(pickerIntent, android.app.Activity.RESULT_OK, new android.content.Intent().setData(android.net.Uri.fromFile(apk)));
      for (int i = 0; i < 6 && iconPixel(fragment, "org.example.tiny") != android.graphics.Color.RED; i++) idle();
      assertTrue(device.commands.contains("pm install -r --user 0 /data/local/tmp/tiny.apk"));
      assertTrue(device.shell.packages.get(0).containsKey("org.example.tiny"));
      // Its version code is the one the APK holds, as the device lists it.
      assertEquals("7", record(fragment, "org.example.tiny").subtitle);
      // The row shows the icon read from the installed APK, where the others keep the default icon.
      assertEquals(android.graphics.Color.RED, iconPixel(fragment, "org.example.tiny"));
      assertFalse(iconPixel(fragment, "org.example.notes") == android.graphics.Color.RED);
   }

   @Test
   public void savingAnAppPullsItsApkIntoTheLibrary() throws Exception {
      java.io.File apk = app.ui3.LibraryTest.tinyApk(activity, "base.apk");
      java.nio.file.Path installed = device.folder.resolve("data/app/org.example.notes/base.apk");
      java.nio.file.Files.createDirectories(installed.getParent());
      java.nio.file.Files.copy(apk.toPath(), installed);
      AppListFragment fragment = open();
      pick(fragment, "org.example.notes", R.string.action_save);
      // The APK lands in the library's import folder; the library's lookup of it then stops at the database's hidden SQL.
      java.io.File saved = new java.io.File(new java.io.File(activity.getFilesDir(),
            decoding.StringDecoder.decode(-5716117408938L, decoding.StringDecoder.strings)), "org.example.notes.apk");
      for (int i = 0; i < 4 && !saved.isFile(); i++) idle();
      assertTrue(java.util.Arrays.equals(java.nio.file.Files.readAllBytes(apk.toPath()), java.nio.file.Files.readAllBytes(saved.toPath())));
   }

   @Test
   public void aConfirmedPresetSelectsItsAppsWithoutCheckboxesInTheFreeVersion() throws Exception {
      AppListFragment fragment = open();
      AppsViewModel viewModel = fragment.createBinding();
      app.presets.Preset preset = new app.presets.Preset();
      preset.packages.add("org.example.notes");
      preset.packages.add("android");
      // A picked file's line markers are hidden strings, so the parser refuses every file: the test
      // begins at what it hands on, the parsed presets (install.UiActionHandler 7), and confirms the dialog.
      new UiActionHandler(viewModel, 7).invoke(List.of(preset));
      idle();
      DialogParams dialog = (DialogParams) ((UpdateViewModel) viewModel).messages.getValue();
      dialog.callback.invoke(new app.messagebox.DialogResult(app.messagebox.DialogTypes.RESULT_POSITIVE));
      idle();
      app.list2.AppListAdapter adapter = fragment.appListAdapter;
      assertTrue(adapter.selectionMode);
      assertFalse(adapter.selectable);
      assertEquals(java.util.Set.of("org.example.notes", "android"), adapter.selectedPackages);
   }

   @Test
   public void userSwitchingAndMultiSelectStayPro() throws Exception {
      AppListFragment fragment = open();
      fragment.getView().findViewById(R.id.btn_user).performClick();
      idle();
      // The device's users are read, but choosing one offers the pro version instead.
      assertEquals(2, fragment.createBinding().userRepository.getUsers("standin").size());
      assertEquals(activity.getString(R.string.pro_feature_change_user_title), ((DialogParams) ((UpdateViewModel) fragment.createBinding()).messages.getValue()).title);
      pick(fragment, "org.example.notes", R.string.pro_feat_multiselect);
      assertEquals(activity.getString(R.string.pro_feat_multiselect), ((DialogParams) ((UpdateViewModel) fragment.createBinding()).messages.getValue()).title);
   }

   /**
    * Past the hidden names the app asks system services by: KoinDefinitionsTest's, and the input
    * method service the long press hides the keyboard with (PopupLongClickListener), handed under
    * the decoder stand-in's output.
    */
   private static void handSystemServices() {
      KoinDefinitionsTest.handSystemServices();
      android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
      ((org.robolectric.shadows.ShadowContextImpl) org.robolectric.shadow.api.Shadow.extract(app.getBaseContext()))
            .setSystemService("-164664267099306", app.getSystemService(android.view.inputmethod.InputMethodManager.class));
   }

   /** Opens the apps tab as the device page does, with the arguments under the keys its own code decodes. */
   private AppListFragment open() throws InterruptedException {
      AppListFragment fragment = new AppListFragment();
      Bundle arguments = new Bundle();
      // The device page's keys are hidden: these are the decoder stand-in's output for the ids onCreate reads.
      arguments.putString("-91374945160362", "standin");
      arguments.putString("-91267570977962", "apps");
      fragment.setArguments(arguments);
      activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
      idle();
      return fragment;
   }

   /** Long-presses the app's row and picks the quick action with this label. */
   private void pick(AppListFragment fragment, String packageName, int label) throws InterruptedException {
      row(fragment, packageName).findViewById(R.id.cv_card).performLongClick();
      idle();
      PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
      ViewGroup items = (ViewGroup) popup.getContentView();
      for (int i = 0; i < items.getChildCount(); i++) {
         if (items.getChildAt(i) instanceof TextView && ((TextView) items.getChildAt(i)).getText().toString().equals(activity.getString(label))) {
            items.getChildAt(i).performClick();
         }
      }
      idle();
   }

   /** The row the list lays out for the app, or null when none shows it. */
   private static View row(AppListFragment fragment, String packageName) {
      RecyclerView list = fragment.getView().findViewById(R.id.rv_app_list);
      list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
      list.layout(0, 0, 1080, 5000);
      for (int i = 0; i < list.getChildCount(); i++) {
         if (((TextView) list.getChildAt(i).findViewById(R.id.tv_package)).getText().toString().equals(packageName)) {
            return list.getChildAt(i);
         }
      }
      return null;
   }

   /** The middle pixel of the icon the app's row shows, or 0 when no row shows the app. */
   private static int iconPixel(AppListFragment fragment, String packageName) {
      View row = row(fragment, packageName);
      android.widget.ImageView view = row == null ? null : row.findViewById(R.id.iv_icon);
      android.graphics.Bitmap icon = view == null ? null : ((android.graphics.drawable.BitmapDrawable) view.getDrawable()).getBitmap();
      return icon == null ? 0 : icon.getPixel(icon.getWidth() / 2, icon.getHeight() / 2);
   }

   private static <T extends Fragment> T child(AppListFragment fragment, Class<T> type) {
      for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
         if (type.isInstance(child)) {
            return type.cast(child);
         }
      }
      throw new AssertionError("no " + type.getSimpleName() + " shown");
   }

   private static MessageRecord record(AppListFragment fragment, String packageName) {
      return fragment.createBinding().packageRepository.findEntry("standin", packageName);
   }

   /** The package names of the rows the list shows, in order. */
   private static List<String> shown(AppListFragment fragment) {
      RecyclerView list = fragment.getView().findViewById(R.id.rv_app_list);
      List<String> names = new ArrayList<>();
      for (Object item : ((app.list2.AppListAdapter) list.getAdapter()).getCurrentList()) {
         names.add(((MessageRecord) item).key);
      }
      return names;
   }

   private static void idle() throws InterruptedException {
      for (int i = 0; i < 12; i++) {
         Thread.sleep(100);
         shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
      }
   }
}

package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import app.list2.MultiViewAdapter;
import app.model3.AppInfo;
import app.server.ServerSettings;
import app.bridge2.BridgeAppSync;
import app.content2.DownloadHelper;
import app.install.AppsViewModel;
import app.modules.KoinDefinitionsTest;
import app.prefs.PrefsStore;
import app.transfer.TestKey;
import app.ui3.ConnectionTest;
import app.ui3.LibraryTest;
import appinfo.AppVersion;

import dev.valnono.adbappcontrol.R;
import dev.valnono.adbappcontrol.presentation.activities.MainActivity;

import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import adbdevice.StandInAdbDevice;
import server.StandInServer;

/** The app against the stand-ins of stubs/server: J30 info messages, J18 self-update and J17 bridge install (the maker's server, the bridge helper, a device). */
@RunWith(RobolectricTestRunner.class)
public class ServerTest {

    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    private static void pointAt(StandInServer server) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(ServerSettings.KEY, server.baseUrl()).commit();
    }

    /** Idles the main looper until the list holds count items or 10 s pass. */
    private static List<Object> awaitItems(RecyclerView list, int count) throws InterruptedException {
        MultiViewAdapter adapter = (MultiViewAdapter) list.getAdapter();
        for (long end = System.currentTimeMillis() + 10_000; adapter.getCurrentList().size() < count && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return adapter.getCurrentList();
    }

    @Test
    public void drawerShowsTheServersInfoMessages() throws Exception {
        try (StandInServer server = new StandInServer().serve("/info_messages",
                "[{\"id\":\"welcome\",\"language\":\"en\",\"title\":\"Welcome\",\"text\":\"Hello from the server\",\"type\":0}]")) {
            pointAt(server);
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            List<Object> items = awaitItems(activity.findViewById(R.id.info_messages), 1);
            assertEquals(1, items.size());
            AppInfo message = (AppInfo) items.get(0);
            assertEquals("welcome", message.name);
            assertEquals("Welcome", message.packageName);
            assertEquals("Hello from the server", message.path);
        }
    }

    /** Idles the main looper until a shown dialog has text as its title or message, or 10 s pass. */
    private static Dialog awaitDialog(String text) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && (text.equals(((TextView) dialog.findViewById(android.R.id.message)).getText().toString())
                        || text.equals(((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString()))) {
                    return dialog;
                }
            }
        }
        throw new AssertionError("no dialog shows " + text);
    }

    @Test
    public void okOnTheUpdateDialogAsksForTheInstallPermissionAndStartsTheDownload() throws Exception {
        try (StandInServer server = new StandInServer().serve("/changelog/en", "Faster app lists")) {
            // The app downloads only from an address that holds one of its hidden host names
            // (SensitiveTextMatcher); this one holds what the decoder stand-in gives for the first.
            server.serve("/update", "{\"name\":\"app\",\"label\":\"App\",\"version\":\"99.0\",\"url\":\""
                    + server.baseUrl() + "-15444218334378/app.apk\",\"checksum\":\"00\",\"signature\":\"00\"}");
            pointAt(server);
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The changelog of the fresh start comes from the server, in the device's language.
            awaitDialog(activity.getString(R.string.msg_update_changelog_text, AppVersion.INSTANCE.getVersionName(), "Faster app lists"));
            awaitDialog(activity.getString(R.string.msg_title_update_available, "99.0")).findViewById(android.R.id.button1).performClick();
            // The app may not install apps yet: it says why, then opens the system setting.
            awaitDialog(activity.getString(R.string.msg_install_unknown_sources_title)).findViewById(android.R.id.button1).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent setting = shadowOf(activity).getNextStartedActivityForResult().intent;
            assertTrue(setting.getData().toString().endsWith(activity.getPackageName()));
            assertNull(((DownloadHelper) KoinJavaComponent.get(DownloadHelper.class)).callback);
            shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(true);
            shadowOf(activity).receiveResult(setting, Activity.RESULT_OK, null);
            shadowOf(Looper.getMainLooper()).idle();
            // The download is handed to the system's download manager with the install step as its
            // callback; that service's name is hidden, so it goes no further here.
            assertEquals(5, ((DownloadHelper) KoinJavaComponent.get(DownloadHelper.class)).callback.caseIndex);
        }
    }

    @Test
    public void aDeviceWithoutTheBridgeGetsItDownloadedPushedAndInstalled() throws Exception {
        TestKey.store();
        byte[] apk = Files.readAllBytes(LibraryTest.tinyApk(RuntimeEnvironment.getApplication(), "bridge.apk").toPath());
        try (StandInAdbDevice device = new StandInAdbDevice(); StandInServer server = new StandInServer(); StandInServer bridge = new StandInServer()) {
            // As for the app's own update, the download address holds one of the hidden host names.
            String url = server.baseUrl() + "-15444218334378/bridge.apk";
            server.serve("/-15444218334378/bridge.apk", apk).serve("/bridge", "{\"name\":\"bridge\",\"version\":\"3.0\",\"url\":\""
                    + url + "\",\"signature\":\"" + hex(MessageDigest.getInstance("SHA-256").digest(apk)) + "\"}");
            pointAt(server);
            // The bridge's service doesn't answer yet (404), so the device needs the bridge.
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                    .putString(ServerSettings.BRIDGE_KEY, bridge.baseUrl()).commit();
            Robolectric.buildActivity(MainActivity.class).setup();
            KoinDefinitionsTest.handSystemServices();
            ConnectionTest.register("standin", device.port());
            // The apps tab's view model for the device, as the tab's factory (ServiceFactory) builds it.
            AppsViewModel viewModel = KoinJavaComponent.get(AppsViewModel.class, null, () -> ParametersHolderKt.parametersOf("standin", ""));
            // The stand-in records a command before running it: the clean-up after the install's answer is awaited.
            String install = "rm -f " + BridgeAppSync.INSTALL_PATH;
            for (long end = System.currentTimeMillis() + 10_000; !device.commands.contains(install) && System.currentTimeMillis() < end; Thread.sleep(50)) {
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(device.shell.packages.get(0).get("org.example.tiny").installed);
            // Installed, the bridge answers: the installer's status closes without an error.
            bridge.serve("/status", "{\"ok\":true}");
            for (long end = System.currentTimeMillis() + 10_000; viewModel.dialog.getValue() != null && System.currentTimeMillis() < end; Thread.sleep(50)) {
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertNull(viewModel.dialog.getValue());
            assertEquals("3.0", ((PrefsStore) KoinJavaComponent.get(PrefsStore.class)).getUrlPref());
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }
}

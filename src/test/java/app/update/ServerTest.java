package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.text.Html;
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
import app.install.UpdateViewModel;
import app.messagebox.DialogParams;
import app.modules.KoinDefinitionsTest;
import app.prefs.PrefsStore;
import app.transfer.TestKey;
import app.ui3.AppListFragment;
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
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import adbdevice.StandInAdbDevice;
import events.LiveEvent;
import server.StandInServer;

/** The app against the stand-ins of stubs/server: info messages, self-update and bridge install (the maker's server, the bridge helper, a device). */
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
                // A message is shown as HTML, whose line-break replacement is a hidden string.
                if (dialog.isShowing() && (Html.fromHtml(text, 0).toString().equals(((TextView) dialog.findViewById(android.R.id.message)).getText().toString())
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
            // Past a hidden-string stop: the download manager, handed under the decoder stand-in's output for its name.
            android.app.Application application = RuntimeEnvironment.getApplication();
            ((org.robolectric.shadows.ShadowContextImpl) org.robolectric.shadow.api.Shadow.extract(application.getBaseContext())).setSystemService(
                    app.strings.StringDecoder.decode(-194707563334826L, app.strings.StringDecoder.table), application.getSystemService(DownloadManager.class));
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
            // The download is handed to the system's download manager with the install step as its callback,
            // to a plain file name in the app's download folder.
            DownloadHelper downloads = KoinJavaComponent.get(DownloadHelper.class);
            assertEquals(5, downloads.callback.caseIndex);
            DownloadManager.Request request = shadowOf(downloads.downloadManager).getRequest(downloads.downloadId);
            assertEquals(server.baseUrl() + "-15444218334378/app.apk", shadowOf(request).getUri().toString());
            java.io.File file = new java.io.File(shadowOf(request).getDestination().getPath());
            assertEquals(activity.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), file.getParentFile());
            // The download ends: the system serves that file under the download's address and says so
            // (the broadcast's action and extra are hidden: handed under the stand-in's output).
            Files.copy(LibraryTest.tinyApk(activity, "app.apk").toPath(), file.toPath());
            shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
            shadowOf(activity.getContentResolver()).registerInputStreamSupplier(
                    android.content.ContentUris.withAppendedId(Uri.parse("content://downloads/all_downloads"), downloads.downloadId),
                    () -> { try { return new java.io.FileInputStream(file); } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); } });
            application.sendBroadcast(new Intent(app.strings.StringDecoder.decode(-194170692422826L, app.strings.StringDecoder.table))
                    .putExtra(app.strings.StringDecoder.decode(-194570124381354L, app.strings.StringDecoder.keys), downloads.downloadId));
            shadowOf(Looper.getMainLooper()).idle();
            // The install step opens it and hands it to the system's installer under the update's label.
            List<android.content.pm.PackageInstaller.SessionInfo> sessions = application.getPackageManager().getPackageInstaller().getAllSessions();
            assertEquals(1, sessions.size());
            assertEquals("App", sessions.get(0).getAppLabel());
        }
    }

    @Test
    public void aFailedUpdateDownloadInstallsNothingAndStopsListening() {
        android.app.Application application = RuntimeEnvironment.getApplication();
        ((org.robolectric.shadows.ShadowContextImpl) org.robolectric.shadow.api.Shadow.extract(application.getBaseContext())).setSystemService(
                app.strings.StringDecoder.decode(-194707563334826L, app.strings.StringDecoder.table), application.getSystemService(DownloadManager.class));
        Robolectric.buildActivity(MainActivity.class).setup();
        DownloadHelper downloads = KoinJavaComponent.get(DownloadHelper.class);
        downloads.enqueueDownload("http://127.0.0.1:1/-15444218334378/app.apk", "update99.0.apk", new app.teldafen.UpdateTask(null, null, null, 5));
        // The download fails: the system says it ended, and holds no file for it.
        application.sendBroadcast(new Intent(app.strings.StringDecoder.decode(-194170692422826L, app.strings.StringDecoder.table))
                .putExtra(app.strings.StringDecoder.decode(-194570124381354L, app.strings.StringDecoder.keys), downloads.downloadId));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(application.getPackageManager().getPackageInstaller().getAllSessions().isEmpty());
        assertTrue(shadowOf(application).getRegisteredReceivers().stream().noneMatch(r -> r.broadcastReceiver == downloads.completionReceiver));
    }

    /**
     * With the app started and the server offering the bridge (the tiny APK, under the given
     * signature), opens the apps tab of a device, which installs the bridge as it doesn't answer.
     */
    private static AppsViewModel appsTabWhileTheServerOffersTheBridge(MainActivity activity, StandInAdbDevice device, StandInServer server,
            StandInServer bridge, byte[] apk, String signature) throws Exception {
        // As for the app's own update, the download address holds one of the hidden host names.
        server.serve("/-15444218334378/bridge.apk", apk).serve("/bridge", "{\"name\":\"bridge\",\"version\":\"3.0\",\"url\":\""
                + server.baseUrl() + "-15444218334378/bridge.apk\",\"signature\":\"" + signature + "\"}");
        pointAt(server);
        // The bridge's service doesn't answer (404), so the device needs the bridge.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(ServerSettings.BRIDGE_KEY, bridge.baseUrl()).commit();
        KoinDefinitionsTest.handSystemServices();
        ConnectionTest.register("standin", device.port());
        // The device's apps tab, past its hidden argument keys (the decoder stand-in's output for them).
        AppListFragment apps = new AppListFragment();
        Bundle arguments = new Bundle();
        arguments.putString("-91374945160362", "standin");
        arguments.putString("-91267570977962", "apps");
        apps.setArguments(arguments);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, apps).commitNow();
        return apps.createBinding();
    }

    @Test
    public void aDeviceWithoutTheBridgeGetsItDownloadedPushedAndInstalled() throws Exception {
        TestKey.store();
        byte[] apk = Files.readAllBytes(LibraryTest.tinyApk(RuntimeEnvironment.getApplication(), "bridge.apk").toPath());
        try (StandInAdbDevice device = new StandInAdbDevice(); StandInServer server = new StandInServer(); StandInServer bridge = new StandInServer()) {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            AppsViewModel viewModel = appsTabWhileTheServerOffersTheBridge(activity, device, server, bridge, apk,
                    hex(MessageDigest.getInstance("SHA-256").digest(apk)));
            for (long end = System.currentTimeMillis() + 10_000; !device.shell.packages.get(0).containsKey("org.example.tiny") && System.currentTimeMillis() < end; Thread.sleep(50)) {
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(device.commands.contains("pm install -r --user 0 " + BridgeAppSync.INSTALL_PATH));
            assertTrue(device.shell.packages.get(0).get("org.example.tiny").installed);
            // The update of the bridge is reported among the drawer's messages.
            List<Object> messages = awaitItems(activity.findViewById(R.id.info_messages), 1);
            assertEquals(activity.getString(R.string.msg_bridge_updated_title, "3.0"), ((AppInfo) messages.get(0)).packageName);
            // The installer's status panel closes; the stand-in device runs no app, so the bridge's
            // service stays silent and the check after the install reports that.
            LiveEvent dialogs = ((UpdateViewModel) viewModel).messages;
            for (long end = System.currentTimeMillis() + 10_000; dialogs.getValue() == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertNull(viewModel.dialog.getValue());
            assertEquals(activity.getString(R.string.msg_bridge_check_update_error_text), ((DialogParams) dialogs.getValue()).message);
            assertEquals("3.0", ((PrefsStore) KoinJavaComponent.get(PrefsStore.class)).getUrlPref());
        }
    }

    @Test
    public void aStoredBridgeOlderThanTheOfferIsReplacedByTheOffer() throws Exception {
        TestKey.store();
        byte[] apk = Files.readAllBytes(LibraryTest.tinyApk(RuntimeEnvironment.getApplication(), "bridge.apk").toPath());
        try (StandInAdbDevice device = new StandInAdbDevice(); StandInServer server = new StandInServer(); StandInServer bridge = new StandInServer()) {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The app holds bridge 2.9, and the server offers 3.0: the offer is downloaded first.
            PrefsStore prefs = (PrefsStore) KoinJavaComponent.get(PrefsStore.class);
            prefs.setTextPref("2.9");
            appsTabWhileTheServerOffersTheBridge(activity, device, server, bridge, apk, hex(MessageDigest.getInstance("SHA-256").digest(apk)));
            for (long end = System.currentTimeMillis() + 10_000; !device.shell.packages.get(0).containsKey("org.example.tiny") && System.currentTimeMillis() < end; Thread.sleep(50)) {
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("3.0", prefs.getUrlPref());
            assertTrue(device.shell.packages.get(0).get("org.example.tiny").installed);
        }
    }

    @Test
    public void aBridgeDownloadWithAWrongSignatureIsNeitherStoredNorInstalled() throws Exception {
        TestKey.store();
        byte[] apk = Files.readAllBytes(LibraryTest.tinyApk(RuntimeEnvironment.getApplication(), "bridge.apk").toPath());
        try (StandInAdbDevice device = new StandInAdbDevice(); StandInServer server = new StandInServer(); StandInServer bridge = new StandInServer()) {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            AppsViewModel viewModel = appsTabWhileTheServerOffersTheBridge(activity, device, server, bridge, apk, hex(new byte[32]));
            // The installer's dialogs are the view model's own (UpdateViewModel.showDialog).
            LiveEvent dialogs = ((UpdateViewModel) viewModel).messages;
            for (long end = System.currentTimeMillis() + 10_000; dialogs.getValue() == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
                shadowOf(Looper.getMainLooper()).idle();
            }
            DialogParams error = (DialogParams) dialogs.getValue();
            String signatureError = RuntimeEnvironment.getApplication().getString(R.string.msg_text_update_error_signature);
            assertTrue(signatureError.equals(error.title) || signatureError.equals(error.message));
            assertNull(viewModel.dialog.getValue());
            // Nothing is pushed to the device (its own apps' icons are read over sync: meanwhile) or installed.
            assertFalse(Files.exists(device.folder.resolve(BridgeAppSync.INSTALL_PATH.substring(1))));
            assertFalse(device.commands.contains("pm install -r --user 0 " + BridgeAppSync.INSTALL_PATH));
            assertNull(((PrefsStore) KoinJavaComponent.get(PrefsStore.class)).getUrlPref());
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

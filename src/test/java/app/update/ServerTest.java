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
import app.content2.DownloadHelper;
import appinfo.AppVersion;

import dev.valnono.adbappcontrol.R;
import dev.valnono.adbappcontrol.data.services.acbridge.AcBridgeV3Service;
import dev.valnono.adbappcontrol.data.services.http.HttpController;
import dev.valnono.adbappcontrol.domain.models.dto.AcBridgeAppInfo;
import dev.valnono.adbappcontrol.presentation.activities.MainActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

/** The app against the stand-ins of stubs/server: J30 info messages and J18 self-update (the maker's server), J17 app list (the bridge helper). */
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
    public void theBridgesAppListBecomesAcBridgeAppInfoItems() throws Exception {
        try (StandInServer bridge = new StandInServer().serve("/status", "{\"ok\":true}")
                .serve("/apps", "[{\"p\":12,\"l\":\"com.example.notes\",\"s\":\"Notes\"}]")) {
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                    .putString(ServerSettings.BRIDGE_KEY, bridge.baseUrl()).commit();
            AcBridgeV3Service service = new AcBridgeV3Service(KoinJavaComponent.get(HttpController.class),
                    ServerSettings.bridgeUrl(RuntimeEnvironment.getApplication()));
            service.checkStatus();
            List<AcBridgeAppInfo> apps = service.loadApps();
            assertEquals(1, apps.size());
            assertEquals(12, apps.get(0).getP());
            assertEquals("com.example.notes", apps.get(0).getL());
            assertEquals("Notes", apps.get(0).getS());
        }
    }
}

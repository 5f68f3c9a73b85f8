package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import app.list2.MultiViewAdapter;
import app.model3.AppInfo;
import app.server.ServerSettings;
import app.signature.SignatureVerifier;

import dev.valnono.adbappcontrol.R;
import dev.valnono.adbappcontrol.data.services.acbridge.AcBridgeV3Service;
import dev.valnono.adbappcontrol.data.services.http.HttpController;
import dev.valnono.adbappcontrol.domain.models.dto.AcBridgeAppInfo;
import dev.valnono.adbappcontrol.presentation.activities.MainActivity;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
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

    @Test
    public void anUpdateOfferedByTheServerShowsItsDialog() throws Exception {
        try (StandInServer server = new StandInServer().serve("/update",
                "{\"name\":\"app\",\"label\":\"App\",\"version\":\"99.0\",\"url\":\"https://example.invalid/app.apk\",\"checksum\":\"00\",\"signature\":\"00\"}")) {
            pointAt(server);
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            String offer = activity.getString(R.string.msg_title_update_available, "99.0");
            List<String> texts = new ArrayList<>();
            for (long end = System.currentTimeMillis() + 10_000; !texts.contains(offer) && System.currentTimeMillis() < end; ) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
                texts.clear();
                for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                    texts.add(((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
                    texts.add(((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
                }
            }
            assertTrue(texts.contains(offer));
            assertTrue(texts.contains(activity.getString(R.string.msg_text_update_available)));
        }
    }

    @Test
    public void aDownloadWithAWrongChecksumIsRefused() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        byte[] apk = "the downloaded apk".getBytes(StandardCharsets.UTF_8);
        File download = File.createTempFile("update", ".apk");
        Files.write(download.toPath(), apk);
        String published = hex(MessageDigest.getInstance("SHA-256").digest(apk));
        // The verifier the update installer is given (Koin) takes the published SHA-256 and refuses any other.
        SignatureVerifier verifier = (SignatureVerifier) ((UpdateInstaller) KoinJavaComponent.get(UpdateInstaller.class)).fileStore;
        assertTrue(verifier.verify(new FileInputStream(download), "2.0", published));
        assertFalse(verifier.verify(new FileInputStream(download), "2.0", hex(new byte[32])));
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

    private static String hex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }
}

package app.bridge2;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.atomic.AtomicLong;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.bridge.install.BridgeInstaller;
import app.continuation.Marker;
import app.data.WrappedTask;
import app.installer.InstallerHolder;
import app.invalidation.FormatStrings;
import app.keyset.holder.MultiPurposeHolder;
import app.prefs.PrefsStore;
import app.server.ServerSettings;
import app.storage.FileStore;
import app.transfer.AdbConnection;
import app.transfer.NativeShellSession;
import app.update.UpdateContext;
import app.update.UpdateInfo;

import dev.valnono.adbappcontrol.data.services.acbridge.AcBridgeV3Service;
import dev.valnono.adbappcontrol.data.services.http.HttpController;

import org.koin.java.KoinJavaComponent;

/**
 * Keeps the bridge helper app on the device in step with this app. inputSource is the preference
 * store holding the installed bridge version; sequenceCounter is when the version was last stored.
 */
public final class BridgeAppSync {
    /** Where the maker's server offers the bridge app (an UpdateInfo in JSON), below its base URL. */
    public static final String PATH = "bridge";
    /** Where the bridge is pushed to be installed, and where it is uploaded for the user to install by hand. */
    public static final String INSTALL_PATH = "/data/local/tmp/bridge.apk";
    public static final String UPLOAD_PATH = "/sdcard/Download/bridge.apk";
    public static final int TIMEOUT_MS = 30_000;
    public static final AtomicLong sequenceCounter = new AtomicLong();
    public final Marker inputSource;
    /** The device the bridge is kept on (its entry in app.library.EntryStore). */
    public final String deviceSerial;

    public BridgeAppSync(Marker inputSource, String deviceSerial) {
        this.inputSource = inputSource;
        this.deviceSerial = deviceSerial;
    }

    /** The bridge app as UpdateInstaller stores it once verified. */
    public static File storedBridge() {
        return ((FileStore) KoinJavaComponent.get(FileStore.class)).getInternalFile(
                FormatStrings.format(app.strings.StringDecoder.decode(-27311212973226L, app.strings.StringDecoder.strings)));
    }

    /** The device's transport; an IOException when the device is not connected. */
    private AdbConnection connection() throws IOException {
        NativeShellSession session = NativeShellSession.of(deviceSerial);
        if (session == null) {
            throw new IOException("no device " + deviceSerial);
        }
        return session.connection(TIMEOUT_MS);
    }

    /** Pushes the stored bridge app to remotePath on the device. */
    public final void push(String remotePath) throws IOException {
        File apk = storedBridge();
        try (InputStream data = new FileInputStream(apk)) {
            connection().push(data, apk.length(), remotePath, 0644, null, TIMEOUT_MS);
        }
    }

    /** Installs the stored bridge app on the device for user; the package manager's answer. */
    public final String install(int user) throws IOException {
        push(INSTALL_PATH);
        try {
            return connection().shell("pm install -r --user " + user + " " + INSTALL_PATH, TIMEOUT_MS);
        } finally {
            connection().shell("rm -f " + INSTALL_PATH, TIMEOUT_MS);
        }
    }

    /** Whether the bridge's service on the device answers (a blocking request). */
    public static boolean answers() {
        try {
            new AcBridgeV3Service(KoinJavaComponent.get(HttpController.class),
                    ServerSettings.bridgeUrl(KoinJavaComponent.get(Context.class))).checkStatus();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Installs the bridge through installer when the bridge's service on the device doesn't answer. */
    public final void installIfMissing(BridgeInstaller installer) {
        builders.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getIO(), null, (scope, continuation) -> {
            if (!answers()) {
                new Handler(Looper.getMainLooper()).post(installer::startUpload);
            }
            return kotlin.Unit.INSTANCE;
        }, 2);
    }

    /** Checks the bridge for upload uploadId in the background, reporting status through statusCallback. */
    public final void checkForUpdate(int uploadId, payloads.PayloadCase statusCallback) {
        builders.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, null, null,
                new CacheRefreshJob(uploadId, null, this, statusCallback), 3);
    }

    /**
     * Makes sure the bridge stored in the app is the one the server offers, then runs next (which
     * installs it). The server's offer goes to the update listener (WrappedTask kind 10): an offer
     * above the stored version is downloaded, checked and stored first (InstallUpdateCoroutine);
     * an unreachable server ends in the bridge check error on statusCallback's installer.
     */
    public final void launchSync(payloads.PayloadCase statusCallback, kotlin.jvm.functions.Function0 next) {
        MultiPurposeHolder payload = new MultiPurposeHolder(new NextStep(next), new InstallerHolder(statusCallback.installer), this, MultiPurposeHolder.VALUES);
        WrappedTask listener = new WrappedTask(10, new WrappedTask(20, KoinJavaComponent.get(UpdateContext.class), payload),
                ((PrefsStore) inputSource).getUrlPref());
        builders.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getIO(), null, (scope, continuation) -> {
            // The listener is told on the main thread, where the installer's dialogs change.
            Handler main = new Handler(Looper.getMainLooper());
            try {
                UpdateInfo offer = (UpdateInfo) ((HttpController) KoinJavaComponent.get(HttpController.class))
                        .get(ServerSettings.baseUrl(KoinJavaComponent.get(Context.class)) + PATH, UpdateInfo.class);
                main.post(() -> listener.onNext(offer));
            } catch (IOException e) {
                main.post(listener::onStart);
            }
            return kotlin.Unit.INSTANCE;
        }, 2);
    }

    /** The step after the check: told that the stored bridge is current, or run once a new one is stored. */
    private static final class NextStep implements checks.CheckCallback, app.callbacks.Factory {
        private final kotlin.jvm.functions.Function0 next;

        NextStep(kotlin.jvm.functions.Function0 next) {
            this.next = next;
        }

        @Override
        public void onChecked() {
            next.invoke();
        }

        @Override
        public Object invoke() {
            return next.invoke();
        }
    }
}

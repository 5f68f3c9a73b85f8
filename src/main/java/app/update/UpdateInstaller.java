/*
 * Verifies a downloaded update file against its signature, then either installs it or reports
 * failure. The constructor keeps the file store, the verifier source and the FileSyncWorker, which
 * InstallUpdateCoroutine uses to locate folders and run the download. applyDownloadedUpdate reads
 * several objects out of MultiPurposeHolder slots by casting them to fixed types, so the holders
 * must carry exactly those types or a ClassCastException follows. On success it moves the file
 * into place, records the new version in two preference stores, may add a notice entry and runs a
 * follow-up action; on failure it deletes the file and shows an error dialog.
 */
package app.update;

import app.continuation.Marker;

import app.invalidation.FormatStrings;

import app.net.fetch.FileSyncWorker;

import app.prefs.PrefsStore;

import app.ui2.LabelResolver;

import app.messagebox.DialogParams;

import app.model2.VerifierSource;

import app.keyset.holder.MultiPurposeHolder;

import app.storage.FileStore;

import app.bridge2.BridgeAppSync;

import app.bridge2.CertificateStore;

import app.bridge.install.BridgeInstaller;

import app.timing.DateTimes;

import app.callbacks.Factory;

import kotlin.Lazy;

import app.installer.InstallerHolder;

import files.FileEntry;

import app.defaults.Defaults;

import app.signature.SignatureVerifier;

import app.update.UpdateInfo;

import app.strings.StringDecoder;

import app.checks.Checks;

import dev.valnono.adbappcontrol.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.concurrent.atomic.AtomicLong;

public final class UpdateInstaller {
    public final FileStore storage;
    public final FileSyncWorker scope;
    /**
     * applyDownloadedUpdate casts this to SignatureVerifier to check each download.
     */
    public final VerifierSource fileStore;

    public UpdateInstaller(FileStore fileStore, VerifierSource fileVerifier, FileSyncWorker scope) {
        String[] strings = StringDecoder.strings;
        StringDecoder.decode(-27010565262506L, strings);
        StringDecoder.decode(-26954730687658L, strings);
        StringDecoder.decode(-27160889117866L, strings);
        this.storage = fileStore;
        this.fileStore = fileVerifier;
        this.scope = scope;
    }

    // A verified download replaces the stored file; otherwise it is deleted and an error dialog is shown.
    public static final void applyDownloadedUpdate(UpdateInstaller updateInstaller, UpdateInfo updatePayload, MultiPurposeHolder tabNavigationHolder, File tempUpdateFile) throws FileNotFoundException {
        // Dereferences the instance so a null installer fails here with a NullPointerException
        // before the file is opened.
        updateInstaller.getClass();

        // A missing file throws FileNotFoundException, which InstallUpdateCoroutine catches and
        // reports as a connection failure.
        FileInputStream fileInputStream = new FileInputStream(tempUpdateFile);
        String signature = updatePayload.signature;
        Checks.checkNotNull(signature);
        // The version is passed with the stream and signature, so the check depends on all three.
        boolean verify = ((SignatureVerifier) updateInstaller.fileStore).verify(fileInputStream, updatePayload.version, signature);
        // The primary slot must hold another holder whose secondary is an InstallerHolder and
        // tertiary a BridgeAppSync; both branches below rely on it.
        MultiPurposeHolder bridgePayload = (MultiPurposeHolder) tabNavigationHolder.primary;

        if (verify) {
            String[] strings = StringDecoder.strings;
            File destinationFile = updateInstaller.storage.getInternalFile(FormatStrings.format(StringDecoder.decode(-27311212973226L, strings)));
            // The old file is deleted first because File.renameTo behaviour with an existing
            // target is platform dependent; the rename result is not checked.
            if (destinationFile.exists()) {
                destinationFile.delete();
            }
            tempUpdateFile.renameTo(destinationFile);

            StringDecoder.decode(-27946868133034L, strings);
            Marker bridgeSource = ((UpdateContext) tabNavigationHolder.tertiary).bridgeSource;
            // The version comes from the holder's secondary slot rather than updatePayload, so
            // both must describe the same update.
            String str = ((UpdateInfo) tabNavigationHolder.secondary).version;

            ((PrefsStore) bridgeSource).setTextPref(str);
            Checks.checkNotNullParameter(str, StringDecoder.decode(-26847356505258L, StringDecoder.emptyStrings));

            BridgeAppSync bridgeAppSync = (BridgeAppSync) bridgePayload.tertiary;
            // A notice entry is added only when a URL preference is already stored; the version
            // preference below is written either way.
            if (((PrefsStore) bridgeAppSync.inputSource).getUrlPref() != null) {
                InstallerHolder lazy = (InstallerHolder) bridgePayload.secondary;
                lazy.getClass();
                StringDecoder.decode(-167284197149866L, strings);

                BridgeInstaller bridgeInstaller = (BridgeInstaller) lazy.installer;
                bridgeInstaller.showStatus(bridgeInstaller.resources.host.getString(R.string.bridge_installing_caption));

                CertificateStore certificateStore = (CertificateStore) ((Lazy) bridgeInstaller.store).getValue();
                Defaults defaults = Defaults.INSTANCE;
                // The entry key joins a decoded prefix with the version, so each version gets its
                // own entry, and its title is formatted with that version.
                certificateStore.add(new FileEntry(StringDecoder.decode(-167550485122218L, strings).concat(str), bridgeInstaller.resources.formatString(R.string.msg_bridge_updated_title, new String[]{str}), bridgeInstaller.resources.host.getString(R.string.msg_bridge_updated_text), 0, null, true, 240));
            }

            ((PrefsStore) bridgeAppSync.inputSource).setTextPref(str);
            AtomicLong atomicLong = BridgeAppSync.sequenceCounter;
            String str3 = DateTimes.DATE_PATTERN;

            // The current time goes into the shared sequenceCounter before the follow-up action
            // held in the primary slot is run.
            atomicLong.set(System.currentTimeMillis());
            ((Factory) bridgePayload.primary).run();
        } else {
            // On a failed check the download is removed so it is never installed, and the
            // installer's status is cleared before the dialog appears.
            tempUpdateFile.delete();

            BridgeInstaller bridgeInstaller2 = (BridgeInstaller) ((InstallerHolder) bridgePayload.secondary).installer;
            bridgeInstaller2.clearStatus();
            String[] strArr = new String[0];
            LabelResolver resources = bridgeInstaller2.resources;

            String formatString = resources.formatString(R.string.msg_bridge_install_failed_title, strArr);
            String string = resources.host.getString(R.string.msg_text_update_error_signature);

            // Only the text and title are given; the other dialog fields are passed as null.
            DialogParams params = new DialogParams(string, formatString, null, null, null, null, null, 252);
            bridgeInstaller2.navigator.show(params);
        }
    }
}

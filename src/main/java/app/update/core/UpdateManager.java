package app.update.core;

import app.content2.ContextHolder;
import app.content2.DownloadHelper;
import app.icons.ContextOwner;
import app.model2.AppsModel;
import app.model2.VerifierSource;
import app.modelimpl.DefaultAppsModel;
import app.net.conn.NetworkState;
import app.security.DeviceSecurityChecks;
import app.storage.FileStore;

/** What an app self-update runs with: the downloader and the checks and stores around it. */
public final class UpdateManager {
    public final DownloadHelper downloader;
    public final ContextOwner contextOwner;
    public final DeviceSecurityChecks securityChecks;
    public final NetworkState networkState;
    public final VerifierSource verifier;
    public final FileStore fileStore;
    /** The app's context and the installer that takes a downloaded update. */
    public final ContextHolder contextHolder;
    public final AppsModel model;
    /** The start of an update's file name in the app's download folder (the update's name and suffix follow). */
    public String baseUrl = "update";
    public final Cleaner cleaner = new Cleaner();

    public UpdateManager(DownloadHelper downloader, ContextOwner contextOwner, DeviceSecurityChecks securityChecks,
            NetworkState networkState, VerifierSource verifier, FileStore fileStore) {
        this.downloader = downloader;
        this.contextOwner = contextOwner;
        this.securityChecks = securityChecks;
        this.networkState = networkState;
        this.verifier = verifier;
        this.fileStore = fileStore;
        this.contextHolder = new ContextHolder(contextOwner.context);
        this.model = new DefaultAppsModel(contextOwner.context);
    }

    /** Drops the previous update download before a new one starts. */
    public final class Cleaner {
        public void clean() {
            if (downloader.downloadId != -1) {
                downloader.downloadManager.remove(downloader.downloadId);
            }
        }
    }
}

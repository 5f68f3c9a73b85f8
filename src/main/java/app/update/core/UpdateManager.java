package app.update.core;

import app.content2.DownloadHelper;
import app.icons.ContextOwner;
import app.model2.VerifierSource;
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

    public UpdateManager(DownloadHelper downloader, ContextOwner contextOwner, DeviceSecurityChecks securityChecks,
            NetworkState networkState, VerifierSource verifier, FileStore fileStore) {
        this.downloader = downloader;
        this.contextOwner = contextOwner;
        this.securityChecks = securityChecks;
        this.networkState = networkState;
        this.verifier = verifier;
        this.fileStore = fileStore;
    }
}

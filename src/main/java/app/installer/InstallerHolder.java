package app.installer;

import app.bridge.install.BridgeInstaller;

/** Holds the bridge installer that a bridge update reports to (the update holder's secondary slot). */
public class InstallerHolder {
    public final BridgeInstaller installer;

    public InstallerHolder(BridgeInstaller installer) {
        this.installer = installer;
    }
}

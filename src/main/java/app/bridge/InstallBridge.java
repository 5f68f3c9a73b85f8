package app.bridge;

/** The channel an install controller works through: its Installer (ClientBundle's takes devices out of the drawer). */
public final class InstallBridge {
    public final Object installer;

    public InstallBridge(Object installer) {
        this.installer = installer;
    }
}

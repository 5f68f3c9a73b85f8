package app.bridge;

/** The channel an install controller works through: the installer that installs and removes packages. */
public final class InstallBridge {
    public final Object installer;

    public InstallBridge(Object installer) {
        this.installer = installer;
    }
}

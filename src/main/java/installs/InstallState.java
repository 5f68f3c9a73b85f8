package installs;

/**
 * The statuses TaskDispatcher kind 0 acts on: start the native part (a LaunchItem), apply the
 * window insets again, open a screen (a DevicesItem or an InstallStateItem) and act on a package (a
 * PackageItem).
 */
public final class InstallState {
    public static final InstallStatus launch = new InstallStatus("launch");
    public static final InstallStatus layout = new InstallStatus("layout");
    public static final InstallStatus navigation = new InstallStatus("navigation");
    public static final InstallStatus packageAction = new InstallStatus("packageAction");

    private InstallState() {
    }
}

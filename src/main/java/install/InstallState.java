package install;

/** Where an install from the library stands; initial means none is running. */
public final class InstallState {
    public static final InstallState initial = new InstallState();

    private InstallState() {
    }
}

package installs;

/** Asks the main activity to start the native part on a background thread. */
public class LaunchItem extends InstallItem {

    public LaunchItem() {
        super(InstallState.launch);
    }
}

package installs;

/** Asks the main activity to open the library screen. */
public class InstallStateItem extends InstallItem {

    public InstallStateItem() {
        super(InstallState.navigation);
    }
}

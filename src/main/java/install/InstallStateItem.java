package install;

/** Event that sets the library screen's install state. */
public final class InstallStateItem {
    public final InstallState state;

    public InstallStateItem(InstallState state) {
        this.state = state;
    }
}

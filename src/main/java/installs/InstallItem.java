package installs;

/** A request on the main activity's request stream (state.ActivityState.updates). */
public class InstallItem {
    public final InstallStatus status;

    public InstallItem(InstallStatus status) {
        this.status = status;
    }
}

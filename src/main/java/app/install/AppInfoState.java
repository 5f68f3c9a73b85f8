package app.install;

/** What the device screen shows of the device: two labels, the details and whether it is active. */
public final class AppInfoState {
    public final String primaryLabel;
    public final String secondaryLabel;
    public final String details;
    public final boolean active;

    public AppInfoState(String primaryLabel, String secondaryLabel, String details, boolean active) {
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.details = details;
        this.active = active;
    }
}

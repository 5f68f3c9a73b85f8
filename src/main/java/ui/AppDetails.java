package ui;

/** An installed app found by package name: its version info and whether it is active. */
public final class AppDetails {
    public final AppVersionInfo info;
    public final boolean active;

    public AppDetails(AppVersionInfo info, boolean active) {
        this.info = info;
        this.active = active;
    }
}

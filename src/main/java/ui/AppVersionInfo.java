package ui;

/** A version of an app as the setup screen shows it: two labels, details and the version code. */
public final class AppVersionInfo {
    public final String primaryLabel;
    public final String secondaryLabel;
    public final String details;
    public final Integer versionCode;

    public AppVersionInfo(String primaryLabel, String secondaryLabel, String details, Integer versionCode) {
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.details = details;
        this.versionCode = versionCode;
    }

    public final String getPrimaryLabel() {
        return primaryLabel;
    }

    public final String getSecondaryLabel() {
        return secondaryLabel;
    }

    public final String getDetails() {
        return details;
    }

    public final Integer getVersionCode() {
        return versionCode;
    }
}

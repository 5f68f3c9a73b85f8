package app.ui4;

/** The event sent when the user enters a licence key. */
public final class LicenseEntered {
    public final String key;

    public LicenseEntered(String key) {
        this.key = key;
    }
}

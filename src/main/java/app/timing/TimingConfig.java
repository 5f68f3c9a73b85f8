package app.timing;

/** Settings of the license check's timing; TAG names it in the log. */
public final class TimingConfig {
    public static final String TAG = TimingConfig.class.getSimpleName();

    private TimingConfig() {
    }
}

package app.actions3;

/** The setup screen's log, which AdbSetupPresenter injects lazily by its Tag key. */
public final class SetupLog {
    private SetupLog() {
    }

    /** The key the setup log is injected by. */
    public static final class Tag {
    }
}

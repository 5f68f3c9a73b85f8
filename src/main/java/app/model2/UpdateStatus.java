package app.model2;

/** The sort order a library screen's state starts in, before the user picks one: by name, the view model's default. */
public final class UpdateStatus {
    public static final Mode INITIAL = ModeSet.SLOW;

    private UpdateStatus() {
    }
}

package app.prefs;

/**
 * Keeps one string value (PreferenceStore in some first-commit files). The device registry
 * (app.cleanup.TabFinder) and the settings service (settings.SettingsFacade) are ones.
 */
public interface PreferenceStorage {
    void save(String value);

    /** The suspending form coroutines call; it finishes at once. */
    default Object save(String value, kotlin.coroutines.Continuation<?> completion) {
        save(value);
        return kotlin.Unit.INSTANCE;
    }
}

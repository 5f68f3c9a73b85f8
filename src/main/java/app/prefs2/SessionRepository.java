package app.prefs2;

/**
 * The second object the main view model hands to the update prompter (see ThemeViewModelAction,
 * kind 1). Nothing else of it is used.
 */
public final class SessionRepository {
    public SessionRepository() {
    }
}

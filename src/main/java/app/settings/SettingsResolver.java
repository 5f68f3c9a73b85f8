package app.settings;

/** The page loader the library view model is built with (ServiceFactory resolves it as PageLoader). */
public final class SettingsResolver {
}

package app.continuation;

/**
 * The settings the app keeps in its preferences.
 */
public enum SettingsKeys {
    INSTALL_TIME,
    DEVICE_ID,
    CONNECTION_OPTIONS,
    THEME,
    PORT,
    TCPIP_OPTION,
    /** When the main screen last loaded the changelog, in milliseconds. */
    LAST_CHANGELOG_LOAD
}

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
    LAST_CHANGELOG_LOAD,
    LICENSE_KEY,
    /** A device id the user set in place of the generated one. */
    CUSTOM_DEVICE_ID,
    /** When the licence ends, in milliseconds. */
    EXPIRY,
    /** The last apps list, stored as a set. */
    LAST_APPS,
    /** The user agreement version the user accepted. */
    ACCEPTED_AGREEMENT_VERSION,
    /** The folder chosen for saved APKs. */
    APK_FOLDER,
    /** The version of the bridge app last installed. */
    BRIDGE_VERSION,
    /** A second kind of licence code, shown by its first 6 characters. */
    ALT_LICENSE_CODE,
    /** The packages with a firewall rule, stored as a set. */
    FIREWALL_RULES
}

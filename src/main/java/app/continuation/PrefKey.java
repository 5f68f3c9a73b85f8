package app.continuation;

/** Settings of the setup screen kept in the app's preferences. */
public enum PrefKey {
    /** When the setup last checked for news, in milliseconds. */
    LAST_CHECK_TIME,
    /** The version of the user agreement the user accepted. */
    ACCEPTED_AGREEMENT_VERSION
}

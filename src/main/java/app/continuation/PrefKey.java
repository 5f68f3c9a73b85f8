package app.continuation;

/** Settings of the setup screen kept in the app's preferences. */
public enum PrefKey {
    /** When the free banner was last closed, in milliseconds; the licence prompt waits a day after it. */
    LAST_CHECK_TIME,
    /** The version of the user agreement the user accepted. */
    ACCEPTED_AGREEMENT_VERSION
}

package app.events;

/** Where an install from the library stands. */
public enum InstallState {
    /** The files to install are chosen and ready (see PackageInfo2). */
    PACKAGE_READY,
    /** The user asked to install. */
    INSTALL_REQUESTED
}

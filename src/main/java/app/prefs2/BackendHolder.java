package app.prefs2;

/** The server settings bound in the DI graph; the update and info actions only ask for it lazily. */
public final class BackendHolder {
}

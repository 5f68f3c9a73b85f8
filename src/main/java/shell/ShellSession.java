package shell;

/** A shell session commands run in; disconnect ends it. */
public interface ShellSession {
    void disconnect();

    /** The key the entry store and the loaded-entry cache know the session by. */
    String id();
}

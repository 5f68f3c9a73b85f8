package shell;

/** A shell session commands run in; disconnect ends it. */
public interface ShellSession {
    void disconnect();
}

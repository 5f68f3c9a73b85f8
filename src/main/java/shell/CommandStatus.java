package shell;

/** How a shell command ended. */
public enum CommandStatus {
    SUCCESS,
    ERROR
}

package shell;

/** How a shell command ended. */
public enum CommandStatus {
    SUCCESS,
    /** The device refused: it asks for authorisation. */
    ERROR,
    /** The device could not be reached or didn't answer in time. */
    FAILURE
}

package shell;

/** A finished shell command: its status and, on success, its output. */
public final class CommandResult {
    public final CommandStatus status;
    public final String output;

    public CommandResult(CommandStatus status, String output) {
        this.status = status;
        this.output = output;
    }
}

package app.transfer;

import kotlin.coroutines.Continuation;
import shell.CommandResult;
import shell.CommandStatus;

/** Runs a shell command in a session; a session that is not connected gives an ERROR result. */
public final class AdbCommandRunner {

    public final Object runWithSession(NativeShellSession session, String command, long timeoutMillis, Object onOutput, Continuation continuation) {
        // No device transport is reachable from here: the command fails as on an unreachable device.
        return new CommandResult(CommandStatus.ERROR, "");
    }
}

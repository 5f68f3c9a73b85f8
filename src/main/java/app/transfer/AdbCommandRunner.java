package app.transfer;

import java.io.IOException;

import kotlin.coroutines.Continuation;
import shell.CommandResult;
import shell.CommandStatus;

/**
 * Runs a shell command on a session's device over ADB. A device that asks for authorisation gives ERROR
 * (not paired); one that can't be reached or doesn't answer in time gives FAILURE.
 */
public final class AdbCommandRunner {

    public final Object runWithSession(NativeShellSession session, String command, long timeoutMillis, Object onOutput, Continuation continuation) {
        try {
            String output = session.connection((int) timeoutMillis).shell(command, timeoutMillis);
            return new CommandResult(CommandStatus.SUCCESS, output);
        } catch (AdbConnection.NotAuthorizedException e) {
            session.disconnect();
            return new CommandResult(CommandStatus.ERROR, null);
        } catch (IOException e) {
            session.disconnect();
            return new CommandResult(CommandStatus.FAILURE, null);
        }
    }
}

package app.model2;

import app.library.EntryStore;
import app.transfer.AdbCommandRunner;
import app.transfer.NativeShellSession;

import java.util.ArrayList;
import java.util.List;

import shell.CommandResult;
import shell.CommandStatus;
import shell.ShellSession;

/**
 * The packages of a device, by the name its session is kept under, read with the package manager
 * over its ADB session: loaded (PayloadFactory.THIRD), refused by the device's security
 * (FOURTH), or not read (FIRST).
 */
public final class ShellAppsProvider implements NamedProvider {
    public final EntryStore sessions;
    public final AdbCommandRunner runner;

    public ShellAppsProvider(EntryStore sessions, AdbCommandRunner runner) {
        this.sessions = sessions;
        this.runner = runner;
    }

    @Override
    public Object provide(String name) {
        ShellSession session = sessions.loadEntry(name);
        if (!(session instanceof NativeShellSession)) {
            return new Bundle2(null, PayloadFactory.FIRST);
        }
        CommandResult result = (CommandResult) runner.runWithSession((NativeShellSession) session,
                "pm list packages", 10000, null, null);
        if (result.status != CommandStatus.SUCCESS) {
            return new Bundle2(null, PayloadFactory.FIRST);
        }
        if (result.output.contains("SecurityException")) {
            return new Bundle2(null, PayloadFactory.FOURTH);
        }
        List<String> packages = new ArrayList<>();
        for (String line : result.output.split("\n")) {
            if (line.startsWith("package:")) {
                packages.add(line.substring("package:".length()).trim());
            }
        }
        return new Bundle2(packages, PayloadFactory.THIRD);
    }
}

package app.exec;

import java.util.List;

/** A command for the daemon's FileService: its arguments and whether it runs interactively. */
public final class ExecRequest {
    /** Bit 0 asks for an interactive session; ProcessRunner always passes 2 (plain run). */
    public final int flags;
    public final List arguments;
    public final boolean interactive;

    public ExecRequest(int flags, List arguments) {
        this.flags = flags;
        this.arguments = arguments;
        this.interactive = (flags & 1) != 0;
    }
}

package app.transfer;

/** Opens shell sessions (NativeShellSession) on devices; its one call is inlined at its callers. */
public final class Placeholder {
}

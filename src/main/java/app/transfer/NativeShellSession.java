package app.transfer;

import shell.ShellSession;

/** A shell session for one package over the native bridge, with a per-command time limit. */
public final class NativeShellSession implements ShellSession {
    public final String packageName;
    public int timeoutMillis;
    public boolean connected = true;

    public NativeShellSession(String packageName) {
        this.packageName = packageName;
    }

    public void setTimeoutMillis(int timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public String id() {
        return packageName;
    }

    @Override
    public void disconnect() {
        connected = false;
    }
}

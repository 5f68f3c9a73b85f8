package app.transfer;

import java.io.IOException;

import shell.ShellSession;

/** The shell session of one device, known by its address: an ADB transport to address:port, opened on first use. */
public final class NativeShellSession implements ShellSession {
    public final String packageName;
    public int port;
    private AdbConnection connection;

    public NativeShellSession(String packageName) {
        this.packageName = packageName;
    }

    /** Named as the first commit calls it: the connect flow hands it the device's port. */
    public void setTimeoutMillis(int port) {
        this.port = port;
    }

    /** The open transport, connecting first when there is none. */
    public synchronized AdbConnection connection(int timeoutMillis) throws IOException {
        if (connection == null) {
            connection = AdbConnection.open(packageName, port, timeoutMillis);
        }
        return connection;
    }

    public synchronized boolean isConnected() {
        return connection != null;
    }

    @Override
    public String id() {
        return packageName;
    }

    @Override
    public synchronized void disconnect() {
        if (connection != null) {
            connection.close();
            connection = null;
        }
    }
}

package app.transfer;

import app.library.EntryStore;

import java.io.IOException;

import org.koin.java.KoinJavaComponent;

import shell.ShellSession;

/** The shell session of one device, known by its address: an ADB transport to address:port, opened on first use. */
public final class NativeShellSession implements ShellSession {
    public final String packageName;
    public int port;
    private AdbConnection connection;

    public NativeShellSession(String packageName) {
        this.packageName = packageName;
    }

    /** The session EntryStore keeps for the device entry (its serial), or null when it keeps none. */
    public static NativeShellSession of(String serial) {
        ShellSession session = ((EntryStore) KoinJavaComponent.get(EntryStore.class)).loadEntry(serial);
        return session instanceof NativeShellSession ? (NativeShellSession) session : null;
    }

    /** Named as the first commit calls it: the connect flow hands it the device's port. */
    public void setTimeoutMillis(int port) {
        this.port = port;
    }

    /** The open transport, connecting first when there is none. */
    public synchronized AdbConnection connection(int timeoutMillis) throws IOException {
        if (connection == null || connection.isClosed()) {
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

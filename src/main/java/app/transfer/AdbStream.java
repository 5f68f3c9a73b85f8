package app.transfer;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

/**
 * One stream of an ADB transport, opened on a service ("shell:...", "sync:", "tcpip:..."): what the
 * device writes arrives in order, and what is written here goes to the service (a shell's stdin).
 */
public final class AdbStream implements Closeable {
    private static final byte[] END = new byte[0];

    private final AdbConnection connection;
    final int localId;
    volatile int remoteId;
    private volatile boolean closed;
    private final LinkedBlockingQueue<byte[]> incoming = new LinkedBlockingQueue<>();
    /** Released on each OKAY from the device: the first accepts the OPEN, the others each WRTE. */
    private final Semaphore okays = new Semaphore(0);

    AdbStream(AdbConnection connection, int localId) {
        this.connection = connection;
        this.localId = localId;
    }

    /** Waits until the device accepted the stream; a refused service ends as an IOException. */
    void awaitOpen(long timeoutMillis, String service) throws IOException {
        acquire(timeoutMillis);
        if (remoteId == 0) {
            throw new IOException("device refused the service " + service);
        }
    }

    private void acquire(long timeoutMillis) throws IOException {
        try {
            if (!okays.tryAcquire(timeoutMillis, TimeUnit.MILLISECONDS)) {
                throw new SocketTimeoutException("device didn't answer in time");
            }
        } catch (InterruptedException e) {
            throw new InterruptedIOException();
        }
    }

    void onOkay(int remoteId) {
        if (this.remoteId == 0) {
            this.remoteId = remoteId;
        }
        okays.release();
    }

    void onWrite(byte[] payload) {
        incoming.add(payload);
    }

    void onClose() {
        closed = true;
        incoming.add(END);
        // Wakes a writer or opener waiting on the device.
        okays.release();
    }

    /** Writes data to the service, one message at a time, each waiting for the device's OKAY. */
    public void write(byte[] data, long timeoutMillis) throws IOException {
        int offset = 0;
        do {
            if (closed) {
                throw new IOException("stream closed by the device");
            }
            int length = Math.min(connection.maxPayload, data.length - offset);
            byte[] chunk = new byte[length];
            System.arraycopy(data, offset, chunk, 0, length);
            connection.send(AdbConnection.WRTE, localId, remoteId, chunk);
            acquire(timeoutMillis);
            offset += length;
        } while (offset < data.length);
    }

    /** The next data the device wrote, or null once the stream is closed. */
    public byte[] read(long timeoutMillis) throws IOException {
        try {
            byte[] data = incoming.poll(timeoutMillis, TimeUnit.MILLISECONDS);
            if (data == null) {
                throw new SocketTimeoutException("device wrote nothing in time");
            }
            if (data == END) {
                incoming.add(END);
                return null;
            }
            return data;
        } catch (InterruptedException e) {
            throw new InterruptedIOException();
        }
    }

    /** Exactly count bytes of what the device writes (the sync service's replies), held back across reads. */
    byte[] readExactly(int count, long timeoutMillis) throws IOException {
        while (pending.size() < count) {
            byte[] data = read(timeoutMillis);
            if (data == null) {
                throw new IOException("stream closed by the device");
            }
            pending.write(data, 0, data.length);
        }
        byte[] all = pending.toByteArray();
        pending.reset();
        pending.write(all, count, all.length - count);
        byte[] result = new byte[count];
        System.arraycopy(all, 0, result, 0, count);
        return result;
    }

    private final ByteArrayOutputStream pending = new ByteArrayOutputStream();

    /** All the device writes until it closes the stream. */
    public byte[] readAll(long timeoutMillis) throws IOException {
        ByteArrayOutputStream all = new ByteArrayOutputStream();
        for (byte[] data; (data = read(timeoutMillis)) != null; ) {
            all.write(data, 0, data.length);
        }
        return all.toByteArray();
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        if (!closed) {
            closed = true;
            connection.closeStream(this);
            incoming.add(END);
        }
    }
}

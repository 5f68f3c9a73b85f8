package app.transfer;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.SSLSocket;

/**
 * One ADB transport to a device over TCP, speaking the ADB wire protocol: the CNXN handshake (with AUTH by
 * the app's key, or STLS and TLS with its certificate, when the device asks), then streams on services
 * (OPEN, OKAY, WRTE, CLSE), read by one reader thread that hands each message to its stream.
 */
public final class AdbConnection {
    static final int CNXN = 0x4e584e43;
    static final int AUTH = 0x48545541;
    static final int STLS = 0x534c5453;
    static final int OPEN = 0x4e45504f;
    static final int OKAY = 0x59414b4f;
    static final int WRTE = 0x45545257;
    static final int CLSE = 0x45534c43;
    static final int VERSION = 0x01000000;
    static final int STLS_VERSION = 0x01000000;
    static final int MAX_PAYLOAD = 256 * 1024;
    static final int AUTH_TOKEN = 1;
    static final int AUTH_SIGNATURE = 2;
    static final int AUTH_RSAPUBLICKEY = 3;
    /** How long the user has to accept the app's key on the device's prompt. */
    static final int PROMPT_MILLIS = 30000;
    /** Shell protocol v2 packet ids. */
    static final int SHELL_STDOUT = 1;
    static final int SHELL_STDERR = 2;
    static final int SHELL_EXIT = 3;
    /** The largest DATA chunk of the sync service. */
    static final int SYNC_CHUNK = 64 * 1024;

    /** The device refused the connection until this app's key is authorised (it asked for AUTH). */
    public static final class NotAuthorizedException extends IOException {
        public NotAuthorizedException() {
            super("device asks for authorisation");
        }
    }

    /** What a command wrote to stdout and stderr, and its exit code. */
    public static final class ShellResult {
        public final String output;
        public final String error;
        public final int exitCode;

        ShellResult(String output, String error, int exitCode) {
            this.output = output;
            this.error = error;
            this.exitCode = exitCode;
        }
    }

    private final Socket socket;
    private final DataInputStream in;
    private final OutputStream out;
    private final AtomicInteger nextLocalId = new AtomicInteger(1);
    private final Map<Integer, AdbStream> streams = new ConcurrentHashMap<>();
    private volatile boolean closed;
    /** The banner the device sent with its CNXN (e.g. "device::ro.product.model=..."). */
    public final String banner;
    /** Whether the transport runs over TLS (wireless debugging). */
    public final boolean tls;
    final int maxPayload;

    private AdbConnection(Socket socket, DataInputStream in, OutputStream out, Message cnxn, boolean tls) throws IOException {
        this.socket = socket;
        this.in = in;
        this.out = out;
        this.banner = new String(cnxn.payload, StandardCharsets.UTF_8);
        this.tls = tls;
        this.maxPayload = Math.min(MAX_PAYLOAD, cnxn.arg1 > 0 ? cnxn.arg1 : MAX_PAYLOAD);
        socket.setSoTimeout(0);
        Thread reader = new Thread(this::readMessages, "adb-" + socket.getPort());
        reader.setDaemon(true);
        reader.start();
    }

    /**
     * Connects to host:port and completes the handshake within timeoutMillis: a device that asks AUTH gets
     * the token signed with the app's key, then, when it refuses the signature, the public key to accept;
     * a device that asks STLS gets TLS with the app's certificate.
     */
    public static AdbConnection open(String host, int port, int timeoutMillis) throws IOException {
        Socket socket = new Socket();
        Socket transport = socket;
        try {
            socket.connect(new InetSocketAddress(host, port), timeoutMillis);
            socket.setSoTimeout(timeoutMillis);
            OutputStream out = socket.getOutputStream();
            DataInputStream in = new DataInputStream(socket.getInputStream());
            write(out, CNXN, VERSION, MAX_PAYLOAD, "host::\0".getBytes(StandardCharsets.UTF_8));
            AdbKey key = null;
            boolean signed = false;
            boolean sentKey = false;
            boolean tls = false;
            while (true) {
                Message reply = read(in);
                if (reply.command == CNXN) {
                    return new AdbConnection(transport, in, out, reply, tls);
                } else if (reply.command == STLS && !tls) {
                    key = key != null ? key : loadKey();
                    write(out, STLS, STLS_VERSION, 0, new byte[0]);
                    SSLSocket secure = (SSLSocket) key.tlsContext().getSocketFactory().createSocket(socket, host, port, true);
                    secure.setUseClientMode(true);
                    secure.startHandshake();
                    transport = secure;
                    out = secure.getOutputStream();
                    in = new DataInputStream(secure.getInputStream());
                    tls = true;
                } else if (reply.command == AUTH && reply.arg0 == AUTH_TOKEN && !sentKey) {
                    key = key != null ? key : loadKey();
                    if (!signed) {
                        write(out, AUTH, AUTH_SIGNATURE, 0, key.sign(reply.payload));
                        signed = true;
                    } else {
                        // The signature was refused: the device shows its prompt for this key.
                        write(out, AUTH, AUTH_RSAPUBLICKEY, 0, key.adbPublicKey());
                        sentKey = true;
                        socket.setSoTimeout(Math.max(timeoutMillis, PROMPT_MILLIS));
                    }
                } else if (reply.command == AUTH) {
                    throw new NotAuthorizedException();
                } else {
                    throw new IOException("unexpected reply to CNXN");
                }
            }
        } catch (IOException e) {
            transport.close();
            socket.close();
            throw e;
        }
    }

    /** The app's key; a device that asks for one is not authorised while the app has none. */
    private static AdbKey loadKey() throws IOException {
        try {
            return AdbKey.load();
        } catch (IOException e) {
            NotAuthorizedException refused = new NotAuthorizedException();
            refused.initCause(e);
            throw refused;
        }
    }

    /** Opens a stream on the service (e.g. "shell:" for an interactive shell whose stdin it takes). */
    public AdbStream openStream(String service, long timeoutMillis) throws IOException {
        AdbStream stream = new AdbStream(this, nextLocalId.getAndIncrement());
        streams.put(stream.localId, stream);
        send(OPEN, stream.localId, 0, (service + "\0").getBytes(StandardCharsets.UTF_8));
        try {
            stream.awaitOpen(timeoutMillis, service);
        } catch (IOException e) {
            streams.remove(stream.localId);
            throw e;
        }
        return stream;
    }

    /** Runs the command in the device's shell and returns all it wrote before closing the stream. */
    public String shell(String command, long timeoutMillis) throws IOException {
        try (AdbStream stream = openStream("shell:" + command, timeoutMillis)) {
            return new String(stream.readAll(timeoutMillis), StandardCharsets.UTF_8);
        }
    }

    /** Runs the command over the shell protocol v2, which keeps stdout, stderr and the exit code apart. */
    public ShellResult exec(String command, long timeoutMillis) throws IOException {
        try (AdbStream stream = openStream("shell,v2,raw:" + command, timeoutMillis)) {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            ByteArrayOutputStream error = new ByteArrayOutputStream();
            while (true) {
                ByteBuffer header = ByteBuffer.wrap(stream.readExactly(5, timeoutMillis)).order(ByteOrder.LITTLE_ENDIAN);
                int id = header.get();
                byte[] data = stream.readExactly(header.getInt(), timeoutMillis);
                if (id == SHELL_STDOUT) {
                    output.write(data, 0, data.length);
                } else if (id == SHELL_STDERR) {
                    error.write(data, 0, data.length);
                } else if (id == SHELL_EXIT) {
                    return new ShellResult(output.toString("UTF-8"), error.toString("UTF-8"), data[0] & 0xff);
                }
            }
        }
    }

    /**
     * Pushes length bytes of data to remotePath on the device through the sync service (SEND, DATA, DONE),
     * telling progress how far it got after each chunk. The device's refusal ends as an IOException with
     * its message.
     */
    public void push(InputStream data, long length, String remotePath, int mode, TransferCallback progress,
            long timeoutMillis) throws IOException {
        try (AdbStream stream = openStream("sync:", timeoutMillis)) {
            stream.write(syncPacket("SEND", (remotePath + "," + mode).getBytes(StandardCharsets.UTF_8)), timeoutMillis);
            byte[] buffer = new byte[Math.min(SYNC_CHUNK, maxPayload - 8)];
            long done = 0;
            for (int read; (read = data.read(buffer)) > 0; ) {
                byte[] chunk = new byte[read];
                System.arraycopy(buffer, 0, chunk, 0, read);
                stream.write(syncPacket("DATA", chunk), timeoutMillis);
                done += read;
                if (progress != null) {
                    progress.onProgress(done, length);
                }
            }
            ByteBuffer finish = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);
            finish.put("DONE".getBytes(StandardCharsets.US_ASCII)).putInt((int) (System.currentTimeMillis() / 1000));
            stream.write(finish.array(), timeoutMillis);
            ByteBuffer reply = ByteBuffer.wrap(stream.readExactly(8, timeoutMillis)).order(ByteOrder.LITTLE_ENDIAN);
            byte[] id = new byte[4];
            reply.get(id);
            int size = reply.getInt();
            if (!"OKAY".equals(new String(id, StandardCharsets.US_ASCII))) {
                throw new IOException("push refused: " + new String(stream.readExactly(size, timeoutMillis), StandardCharsets.UTF_8));
            }
            stream.write(syncPacket("QUIT", new byte[0]), timeoutMillis);
        }
    }

    /**
     * Copies remotePath on the device into target through the sync service (RECV, then DATA chunks up to
     * DONE). The device's refusal, such as a missing file, ends as an IOException with its message.
     */
    public void pull(String remotePath, OutputStream target, long timeoutMillis) throws IOException {
        try (AdbStream stream = openStream("sync:", timeoutMillis)) {
            stream.write(syncPacket("RECV", remotePath.getBytes(StandardCharsets.UTF_8)), timeoutMillis);
            while (true) {
                ByteBuffer header = ByteBuffer.wrap(stream.readExactly(8, timeoutMillis)).order(ByteOrder.LITTLE_ENDIAN);
                byte[] id = new byte[4];
                header.get(id);
                String kind = new String(id, StandardCharsets.US_ASCII);
                if (kind.equals("DONE")) {
                    break;
                }
                byte[] data = stream.readExactly(header.getInt(), timeoutMillis);
                if (!kind.equals("DATA")) {
                    throw new IOException("pull refused: " + new String(data, StandardCharsets.UTF_8));
                }
                target.write(data);
            }
            stream.write(syncPacket("QUIT", new byte[0]), timeoutMillis);
        }
    }

    private static byte[] syncPacket(String id, byte[] data) {
        ByteBuffer packet = ByteBuffer.allocate(8 + data.length).order(ByteOrder.LITTLE_ENDIAN);
        packet.put(id.getBytes(StandardCharsets.US_ASCII)).putInt(data.length).put(data);
        return packet.array();
    }

    /**
     * Asks the device's daemon to listen on port over TCP; it answers (e.g. "restarting in TCP mode port:
     * 5555") and restarts, which ends this transport.
     */
    public String tcpip(int port, long timeoutMillis) throws IOException {
        try (AdbStream stream = openStream("tcpip:" + port, timeoutMillis)) {
            return new String(stream.readAll(timeoutMillis), StandardCharsets.UTF_8).trim();
        }
    }

    synchronized void send(int command, int arg0, int arg1, byte[] payload) throws IOException {
        if (closed) {
            throw new IOException("connection closed");
        }
        write(out, command, arg0, arg1, payload);
    }

    void closeStream(AdbStream stream) {
        if (streams.remove(stream.localId) != null && stream.remoteId != 0) {
            try {
                send(CLSE, stream.localId, stream.remoteId, new byte[0]);
            } catch (IOException ignored) {
                // The transport is gone; so is the stream.
            }
        }
    }

    /** The reader thread: hands each message to its stream until the transport ends. */
    private void readMessages() {
        try {
            while (true) {
                Message message = read(in);
                AdbStream stream = streams.get(message.arg1);
                if (stream == null) {
                    continue;
                }
                if (message.command == OKAY) {
                    stream.onOkay(message.arg0);
                } else if (message.command == WRTE) {
                    stream.onWrite(message.payload);
                    send(OKAY, stream.localId, message.arg0, new byte[0]);
                } else if (message.command == CLSE) {
                    // Removed only after the reply: when the transport is already gone, close() still ends it.
                    if (stream.remoteId != 0 && !stream.isClosed()) {
                        send(CLSE, stream.localId, stream.remoteId, new byte[0]);
                    }
                    streams.remove(stream.localId);
                    stream.onClose();
                }
            }
        } catch (IOException e) {
            close();
        }
    }

    public boolean isClosed() {
        return closed;
    }

    public void close() {
        closed = true;
        try {
            socket.close();
        } catch (IOException ignored) {
        }
        for (AdbStream stream : streams.values()) {
            stream.onClose();
        }
        streams.clear();
    }

    static final class Message {
        final int command;
        final int arg0;
        final int arg1;
        final byte[] payload;

        Message(int command, int arg0, int arg1, byte[] payload) {
            this.command = command;
            this.arg0 = arg0;
            this.arg1 = arg1;
            this.payload = payload;
        }
    }

    static Message read(DataInputStream in) throws IOException {
        byte[] header = new byte[24];
        in.readFully(header);
        ByteBuffer buffer = ByteBuffer.wrap(header).order(ByteOrder.LITTLE_ENDIAN);
        int command = buffer.getInt();
        int arg0 = buffer.getInt();
        int arg1 = buffer.getInt();
        int length = buffer.getInt();
        int checksum = buffer.getInt();
        int magic = buffer.getInt();
        if (magic != ~command || length < 0 || length > MAX_PAYLOAD) {
            throw new IOException("bad ADB message header");
        }
        byte[] payload = new byte[length];
        in.readFully(payload);
        if (checksum(payload) != checksum) {
            throw new IOException("bad ADB message checksum");
        }
        return new Message(command, arg0, arg1, payload);
    }

    static void write(OutputStream out, int command, int arg0, int arg1, byte[] payload) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(24 + payload.length).order(ByteOrder.LITTLE_ENDIAN);
        buffer.putInt(command).putInt(arg0).putInt(arg1).putInt(payload.length)
                .putInt(checksum(payload)).putInt(~command).put(payload);
        out.write(buffer.array());
        out.flush();
    }

    static int checksum(byte[] payload) {
        int sum = 0;
        for (byte b : payload) {
            sum += b & 0xff;
        }
        return sum;
    }
}

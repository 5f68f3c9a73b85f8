package app.transfer;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * One ADB transport to a device over TCP, speaking the ADB wire protocol: the CNXN handshake, then one
 * stream per shell command (OPEN, OKAY, WRTE, CLSE).
 */
public final class AdbConnection {
    static final int CNXN = 0x4e584e43;
    static final int AUTH = 0x48545541;
    static final int OPEN = 0x4e45504f;
    static final int OKAY = 0x59414b4f;
    static final int WRTE = 0x45545257;
    static final int CLSE = 0x45534c43;
    static final int VERSION = 0x01000000;
    static final int MAX_PAYLOAD = 256 * 1024;

    /** The device refused the connection until this app's key is authorised (it asked for AUTH). */
    public static final class NotAuthorizedException extends IOException {
        public NotAuthorizedException() {
            super("device asks for authorisation");
        }
    }

    private final Socket socket;
    private final DataInputStream in;
    private final OutputStream out;
    private int nextLocalId = 1;
    /** The banner the device sent with its CNXN (e.g. "device::ro.product.model=..."). */
    public final String banner;

    private AdbConnection(Socket socket, String banner) throws IOException {
        this.socket = socket;
        this.in = new DataInputStream(socket.getInputStream());
        this.out = socket.getOutputStream();
        this.banner = banner;
    }

    /** Connects to host:port and completes the CNXN handshake within timeoutMillis. */
    public static AdbConnection open(String host, int port, int timeoutMillis) throws IOException {
        Socket socket = new Socket();
        try {
            socket.connect(new InetSocketAddress(host, port), timeoutMillis);
            socket.setSoTimeout(timeoutMillis);
            OutputStream out = socket.getOutputStream();
            DataInputStream in = new DataInputStream(socket.getInputStream());
            write(out, CNXN, VERSION, MAX_PAYLOAD, "host::\0".getBytes(StandardCharsets.UTF_8));
            Message reply = read(in);
            if (reply.command == AUTH) {
                throw new NotAuthorizedException();
            }
            if (reply.command != CNXN) {
                throw new IOException("unexpected reply to CNXN");
            }
            return new AdbConnection(socket, new String(reply.payload, StandardCharsets.UTF_8));
        } catch (IOException e) {
            socket.close();
            throw e;
        }
    }

    /** Runs the command in the device's shell and returns all it wrote before closing the stream. */
    public synchronized String shell(String command, long timeoutMillis) throws IOException {
        socket.setSoTimeout((int) timeoutMillis);
        int localId = nextLocalId++;
        write(out, OPEN, localId, 0, ("shell:" + command + "\0").getBytes(StandardCharsets.UTF_8));
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        int remoteId = 0;
        while (true) {
            Message message = read(in);
            if (message.arg1 != localId) {
                continue;
            }
            if (message.command == OKAY) {
                remoteId = message.arg0;
            } else if (message.command == WRTE) {
                output.write(message.payload);
                write(out, OKAY, localId, message.arg0, new byte[0]);
            } else if (message.command == CLSE) {
                if (remoteId != 0) {
                    write(out, CLSE, localId, remoteId, new byte[0]);
                }
                return new String(output.toByteArray(), StandardCharsets.UTF_8);
            }
        }
    }

    public void close() {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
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

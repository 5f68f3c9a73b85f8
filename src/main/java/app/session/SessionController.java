package app.session;

import app.crypto.session.SessionCipher;
import app.transfer.AdbKey;

import dev.valnono.libs.adbmobile.O0;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

import net.KeyHolder;

/**
 * The pairing client a CountdownController sends the user's pairing code to. It pairs with the
 * wireless-debugging pairing service that discovery found (PipelineContinuation hands on its address):
 * both sides agree a key from the code through the native O0 methods (SessionCipher makes this side's
 * SPAKE2 message and derives the AES-GCM key from the other side's), then send each other their peer
 * information sealed with that key: this app's ADB public key, the device's own. A wrong code gives the
 * two sides different keys, so the device can't open the app's information and hangs up. The device's
 * information is kept in the native store beside the app's key.
 */
public final class SessionController {
    static final int VERSION = 1;
    static final int SPAKE2_MSG = 0;
    static final int PEER_INFO = 1;
    static final int PEER_INFO_SIZE = 8192;
    static final int RSA_PUB_KEY = 0;
    static final int TIMEOUT_MILLIS = 10000;
    /** The native store's slot for the paired device's information (0 and 1 hold the app's key). */
    public static final int DEVICE_SLOT = 2;

    /** The pairing service's address, null until discovery resolved one. */
    public volatile String host;
    public volatile int port;

    public final void setService(String host, int port) {
        this.host = host;
        this.port = port;
    }

    /** Pairs with the device offering the pairing service, by its pairing code. */
    public final void pair(String code) throws IOException {
        String host = this.host;
        if (host == null) {
            throw new IOException("pairing service not found");
        }
        byte[] ownInfo = peerInfo(AdbKey.load().adbPublicKey());
        KeyHolder holder = new KeyHolder(O0.sa(0, code.getBytes(StandardCharsets.UTF_8), null));
        SessionCipher cipher = null;
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(host, port), TIMEOUT_MILLIS);
            socket.setSoTimeout(TIMEOUT_MILLIS);
            DataOutputStream out = new DataOutputStream(socket.getOutputStream());
            DataInputStream in = new DataInputStream(socket.getInputStream());
            try {
                cipher = new SessionCipher(holder, new byte[0]);
            } catch (LinkageError e) {
                throw new IOException("pairing cipher unavailable", e);
            }
            writePacket(out, SPAKE2_MSG, cipher.wrappedKey);
            cipher.deriveKey(readPacket(in, SPAKE2_MSG));
            writePacket(out, PEER_INFO, cipher.aeadProcess(true, ownInfo, nonce(0)));
            byte[] sealed;
            try {
                sealed = readPacket(in, PEER_INFO);
            } catch (EOFException e) {
                throw new IOException("wrong pairing code", e);
            }
            byte[] deviceInfo = cipher.aeadProcess(false, sealed, nonce(0));
            if (deviceInfo == null) {
                throw new IOException("wrong pairing code");
            }
            O0.sm(deviceInfo, DEVICE_SLOT);
        } finally {
            if (cipher != null) {
                cipher.destroy();
            }
            O0.sd(holder.handle);
        }
    }

    /** Peer information: its type, then the data, zero-padded to the protocol's fixed size. */
    static byte[] peerInfo(byte[] publicKey) {
        byte[] info = new byte[PEER_INFO_SIZE];
        info[0] = RSA_PUB_KEY;
        System.arraycopy(publicKey, 0, info, 1, Math.min(publicKey.length, PEER_INFO_SIZE - 1));
        return info;
    }

    /** The AES-GCM nonce of the n-th message each way: the counter, little-endian, in 12 bytes. */
    static byte[] nonce(long counter) {
        return ByteBuffer.allocate(12).order(ByteOrder.LITTLE_ENDIAN).putLong(counter).array();
    }

    /** A pairing packet: version, type, payload size (big-endian), payload. */
    static void writePacket(DataOutputStream out, int type, byte[] payload) throws IOException {
        out.writeByte(VERSION);
        out.writeByte(type);
        out.writeInt(payload.length);
        out.write(payload);
        out.flush();
    }

    static byte[] readPacket(DataInputStream in, int type) throws IOException {
        int version = in.readUnsignedByte();
        int actualType = in.readUnsignedByte();
        int size = in.readInt();
        if (version != VERSION || actualType != type || size < 0 || size > 2 * PEER_INFO_SIZE) {
            throw new IOException("bad pairing packet");
        }
        byte[] payload = new byte[size];
        in.readFully(payload);
        return payload;
    }
}

package pairingservice;

import adbdevice.StandInAdbDevice;

import app.crypto.session.SessionCipher;

import dev.valnono.libs.adbmobile.O0;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.KeyHolder;

/**
 * Stand-in for the phone's wireless-debugging pairing service, which can't be had here: a plain server on
 * loopback, on a free port, that accepts only the code it was started with. Over each connection it runs the
 * server side of the key agreement through the O0 methods (the native stand-in, nativelib.ShadowO0) and
 * the app's SessionCipher for the sealed messages, as the device's end of the same protocol; when it can
 * open the host's peer information (the right code), it lets that key into its device and answers with its
 * own peer information, else it hangs up.
 */
public final class StandInPairingService implements AutoCloseable {
   private final ServerSocket server;
   private final String code;
   private final StandInAdbDevice device;
   /** How each connection ended: "paired", "refused" (another code) or the error it stopped at. */
   public final List<String> outcomes = new CopyOnWriteArrayList<>();

   public StandInPairingService(String code, StandInAdbDevice device) throws IOException {
      this.code = code;
      this.device = device;
      this.server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
      Thread acceptor = new Thread(this::accept, "standin-pairing");
      acceptor.setDaemon(true);
      acceptor.start();
   }

   public int port() {
      return server.getLocalPort();
   }

   private void accept() {
      while (!server.isClosed()) {
         try (Socket socket = server.accept()) {
            socket.setSoTimeout(10000);
            outcomes.add(serve(new DataInputStream(socket.getInputStream()), new DataOutputStream(socket.getOutputStream())));
         } catch (IOException | RuntimeException | LinkageError e) {
            if (server.isClosed()) return;
            outcomes.add(e.toString());
         }
      }
   }

   private String serve(DataInputStream in, DataOutputStream out) throws IOException {
      long handle = O0.sa(1, code.getBytes(StandardCharsets.UTF_8), null);
      SessionCipher cipher = new SessionCipher(new KeyHolder(handle), new byte[0]);
      try {
         byte[] theirs = read(in, 0);
         write(out, 0, cipher.wrappedKey);
         cipher.deriveKey(theirs);
         byte[] info = cipher.aeadProcess(false, read(in, 1), nonce());
         if (info == null) return "refused";
         String key = new String(info, 1, info.length - 1, StandardCharsets.UTF_8).replace("\0", "");
         device.authorize(StandInAdbDevice.parseAdbKey(key));
         byte[] own = new byte[8192];
         own[0] = 1;
         byte[] guid = "adb-standin-0001".getBytes(StandardCharsets.UTF_8);
         System.arraycopy(guid, 0, own, 1, guid.length);
         write(out, 1, cipher.aeadProcess(true, own, nonce()));
         return "paired";
      } finally {
         cipher.destroy();
         O0.sd(handle);
      }
   }

   private static byte[] nonce() {
      return ByteBuffer.allocate(12).order(ByteOrder.LITTLE_ENDIAN).putLong(0).array();
   }

   private static void write(DataOutputStream out, int type, byte[] payload) throws IOException {
      out.writeByte(1);
      out.writeByte(type);
      out.writeInt(payload.length);
      out.write(payload);
      out.flush();
   }

   private static byte[] read(DataInputStream in, int type) throws IOException {
      if (in.readUnsignedByte() != 1 || in.readUnsignedByte() != type) throw new IOException("bad pairing packet");
      byte[] payload = new byte[in.readInt()];
      in.readFully(payload);
      return payload;
   }

   @Override
   public void close() throws IOException {
      server.close();
   }
}

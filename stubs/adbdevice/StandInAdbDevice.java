package adbdevice;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for an Android device's ADB daemon (adbd in TCP mode), which can't be had here: a plain server on
 * loopback, on a free port in 5555..49999, speaking the ADB wire protocol (CNXN, OPEN, OKAY, WRTE, CLSE).
 * It asks for no key. It doesn't know what a command asks: every shell stream gets the same answer, its
 * device properties as "key: value" lines, then the stream is closed.
 */
public final class StandInAdbDevice implements AutoCloseable {
   private static final int CNXN = 0x4e584e43, OPEN = 0x4e45504f, OKAY = 0x59414b4f, WRTE = 0x45545257,
         CLSE = 0x45534c43;

   private static final String PROPERTIES = "name: Stand-in device\n"
         + "packageName: standin.device\n"
         + "description: ADB stand-in on loopback\n"
         + "path: /\n"
         + "versionCode: 35\n"
         + "manufacturer: Stand-in\n"
         + "model: Stand-in device\n"
         + "release: 15\n"
         + "sdk: 35\n"
         + "abi: x86_64\n"
         + "serial: standin-0001\n";

   private final ServerSocket server;
   private final CopyOnWriteArrayList<Socket> clients = new CopyOnWriteArrayList<>();
   /** The shell commands received, in order (hidden ones stay as the app sent them). */
   public final CopyOnWriteArrayList<String> commands = new CopyOnWriteArrayList<>();

   public StandInAdbDevice() throws IOException {
      ServerSocket bound = null;
      for (int port = 5555 + (int) (ProcessHandle.current().pid() % 20000); bound == null; port++) {
         if (port > 49999) port = 5555;
         try {
            bound = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
         } catch (IOException inUse) {
            // Try the next port.
         }
      }
      server = bound;
      Thread acceptor = new Thread(this::accept, "standin-adbd");
      acceptor.setDaemon(true);
      acceptor.start();
   }

   public int port() {
      return server.getLocalPort();
   }

   private void accept() {
      while (!server.isClosed()) {
         try {
            Socket socket = server.accept();
            clients.add(socket);
            Thread serve = new Thread(() -> serve(socket), "standin-adbd-client");
            serve.setDaemon(true);
            serve.start();
         } catch (IOException closed) {
            return;
         }
      }
   }

   private void serve(Socket socket) {
      try (Socket s = socket) {
         DataInputStream in = new DataInputStream(s.getInputStream());
         OutputStream out = s.getOutputStream();
         int nextId = 1;
         while (true) {
            byte[] header = new byte[24];
            in.readFully(header);
            ByteBuffer b = ByteBuffer.wrap(header).order(ByteOrder.LITTLE_ENDIAN);
            int command = b.getInt(), arg0 = b.getInt(), arg1 = b.getInt(), length = b.getInt();
            byte[] payload = new byte[length];
            in.readFully(payload);
            if (command == CNXN) {
               write(out, CNXN, 0x01000000, 256 * 1024, "device::ro.product.model=Stand-in device;\0");
            } else if (command == OPEN) {
               String service = new String(payload, StandardCharsets.UTF_8).replace("\0", "");
               commands.add(service.startsWith("shell:") ? service.substring(6) : service);
               int localId = nextId++;
               write(out, OKAY, localId, arg0, "");
               write(out, WRTE, localId, arg0, PROPERTIES);
               write(out, CLSE, localId, arg0, "");
            }
            // OKAY and CLSE from the host need no answer.
         }
      } catch (IOException closed) {
         // The host went away or the stand-in was closed.
      }
   }

   private static void write(OutputStream out, int command, int arg0, int arg1, String text) throws IOException {
      byte[] payload = text.getBytes(StandardCharsets.UTF_8);
      int sum = 0;
      for (byte x : payload) sum += x & 0xff;
      ByteBuffer b = ByteBuffer.allocate(24 + payload.length).order(ByteOrder.LITTLE_ENDIAN);
      b.putInt(command).putInt(arg0).putInt(arg1).putInt(payload.length).putInt(sum).putInt(~command).put(payload);
      synchronized (out) {
         out.write(b.array());
         out.flush();
      }
   }

   @Override
   public void close() throws IOException {
      server.close();
      for (Socket socket : clients) socket.close();
   }
}

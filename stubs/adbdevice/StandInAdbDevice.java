package adbdevice;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.security.spec.RSAPublicKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;

import javax.crypto.Cipher;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

/**
 * Stand-in for an Android device's ADB daemon (adbd in TCP mode), which can't be had here: a plain server on
 * loopback, on a free port, speaking the ADB wire protocol (CNXN, AUTH, STLS, OPEN, OKAY,
 * WRTE, CLSE). It asks AUTH and accepts a new key once, as a user would on the prompt, then checks
 * signatures against the keys it accepted; made with tls, it asks STLS instead and lets in only a client
 * whose certificate holds a key it knows (authorize). By service: "shell:" (one command, or, empty, an
 * interactive shell reading its stdin), "shell,v2,...:" (stdout, stderr and exit code apart), "exec:",
 * "sync:" (SEND/DATA/DONE, RECV, STAT, QUIT; files land in a temporary folder) and "tcpip:PORT" (answers, then
 * listens on PORT). Shell commands it knows work on a small package table it keeps per user (see
 * PackageShell); any other gets what a shell answers for an unknown command: not found, exit 127.
 */
public final class StandInAdbDevice implements AutoCloseable {
   private static final int CNXN = 0x4e584e43, AUTH = 0x48545541, STLS = 0x534c5453, OPEN = 0x4e45504f,
         OKAY = 0x59414b4f, WRTE = 0x45545257, CLSE = 0x45534c43;
   private static final byte[] SHA1_DIGEST_INFO = {0x30, 0x21, 0x30, 0x09, 0x06, 0x05, 0x2b, 0x0e, 0x03, 0x02,
         0x1a, 0x05, 0x00, 0x04, 0x14};
   private static final byte[] END = new byte[0];

   private volatile ServerSocket server;
   private final boolean tls;
   private final CopyOnWriteArrayList<Socket> clients = new CopyOnWriteArrayList<>();
   private final List<PublicKey> keys = new CopyOnWriteArrayList<>();
   private final SecureRandom random = new SecureRandom();
   /** Where pushed files land: a device path /a/b is folder/a/b. */
   public final Path folder;
   /** The device's shell, with its package table and users. */
   public final PackageShell shell;
   /** Whether the user accepts a new key on the prompt; false is tapping "Deny". */
   public volatile boolean acceptsKeys = true;
   /** The commands received (shell commands without their "shell:" prefix), in order. */
   public final CopyOnWriteArrayList<String> commands = new CopyOnWriteArrayList<>();

   public StandInAdbDevice() throws IOException {
      this(false);
   }

   public StandInAdbDevice(boolean tls) throws IOException {
      this.tls = tls;
      this.folder = Files.createTempDirectory("standin-device");
      this.shell = new PackageShell(folder);
      // A port the system picks: one just given up is not handed out again at once.
      ServerSocket bound = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
      listen(bound);
   }

   public int port() {
      return server.getLocalPort();
   }

   /** Lets in the holder of this key from now on, as pairing with it does. */
   public void authorize(PublicKey key) {
      keys.add(key);
   }

   private void listen(ServerSocket bound) {
      server = bound;
      Thread acceptor = new Thread(() -> accept(bound), "standin-adbd");
      acceptor.setDaemon(true);
      acceptor.start();
   }

   private void accept(ServerSocket listening) {
      while (!listening.isClosed()) {
         try {
            Socket socket = listening.accept();
            clients.add(socket);
            Thread serve = new Thread(() -> serve(socket), "standin-adbd-client");
            serve.setDaemon(true);
            serve.start();
         } catch (IOException closed) {
            return;
         }
      }
   }

   /** One host's transport: the handshake, then its streams. */
   private void serve(Socket socket) {
      try (Socket s = socket) {
         Transport transport = new Transport(new DataInputStream(s.getInputStream()), s.getOutputStream());
         Message hello = transport.read();
         if (hello.command != CNXN) return;
         if (tls) {
            transport.write(STLS, 0x01000000, 0, new byte[0]);
            if (transport.read().command != STLS) return;
            SSLSocket secure = (SSLSocket) tlsContext().getSocketFactory().createSocket(s, null, s.getPort(), true);
            secure.setUseClientMode(false);
            secure.setNeedClientAuth(true);
            secure.startHandshake();
            PublicKey client = ((X509Certificate) secure.getSession().getPeerCertificates()[0]).getPublicKey();
            if (!keys.contains(client)) return;
            transport = new Transport(new DataInputStream(secure.getInputStream()), secure.getOutputStream());
         } else if (!authenticate(transport)) {
            return;
         }
         transport.write(CNXN, 0x01000000, 256 * 1024,
               "device::ro.product.model=Stand-in device;features=shell_v2,cmd\0".getBytes(StandardCharsets.UTF_8));
         streams(transport);
      } catch (Exception closed) {
         // The host went away, the stand-in was closed or the handshake failed.
      }
   }

   /** AUTH: a token to sign; a signature by a known key passes, a new public key is accepted once. */
   private boolean authenticate(Transport transport) throws IOException {
      while (true) {
         byte[] token = new byte[20];
         random.nextBytes(token);
         transport.write(AUTH, 1, 0, token);
         Message answer = transport.read();
         if (answer.command != AUTH) return false;
         if (answer.arg0 == 2) {
            for (PublicKey key : keys) {
               if (verifies(key, token, answer.payload)) return true;
            }
            // A refused signature: the host may send its public key next, which gets a fresh token first.
            continue;
         }
         if (answer.arg0 == 3) {
            if (!acceptsKeys) return false;
            keys.add(parseAdbKey(new String(answer.payload, StandardCharsets.UTF_8)));
            return true;
         }
         return false;
      }
   }

   private static boolean verifies(PublicKey key, byte[] token, byte[] signature) {
      try {
         Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
         cipher.init(Cipher.DECRYPT_MODE, key);
         byte[] signed = cipher.doFinal(signature);
         byte[] expected = Arrays.copyOf(SHA1_DIGEST_INFO, SHA1_DIGEST_INFO.length + token.length);
         System.arraycopy(token, 0, expected, SHA1_DIGEST_INFO.length, token.length);
         return Arrays.equals(signed, expected);
      } catch (Exception e) {
         return false;
      }
   }

   /** Reads ADB's public key format: base64 of word count, n0inv, modulus, R^2, exponent (little-endian). */
   public static PublicKey parseAdbKey(String text) throws IOException {
      try {
         ByteBuffer b = ByteBuffer.wrap(Base64.getDecoder().decode(text.trim().split("\\s")[0]))
               .order(ByteOrder.LITTLE_ENDIAN);
         int words = b.getInt();
         b.getInt();
         byte[] modulus = new byte[words * 4];
         for (int i = modulus.length - 1; i >= 0; i--) modulus[i] = b.get();
         b.position(b.position() + words * 4);
         int exponent = b.getInt();
         return KeyFactory.getInstance("RSA").generatePublic(
               new RSAPublicKeySpec(new BigInteger(1, modulus), BigInteger.valueOf(exponent)));
      } catch (Exception e) {
         throw new IOException("bad ADB key", e);
      }
   }

   private SSLContext tlsContext() throws Exception {
      // The daemon's side of wireless debugging's TLS, as the app's key sets its own up: any client certificate
      // passes the handshake; its key is checked against the known ones after it.
      return app.transfer.TestKey.selfSigned("CN=standin-adbd").tlsContext();
   }

   /** The streams of one transport: each OPEN gets its service, WRTE feeds a stream's input. */
   private void streams(Transport transport) throws IOException {
      Map<Integer, LinkedBlockingQueue<byte[]>> inputs = new ConcurrentHashMap<>();
      int nextId = 1;
      while (true) {
         Message message = transport.read();
         if (message.command == OPEN) {
            String service = new String(message.payload, StandardCharsets.UTF_8).replace("\0", "");
            int localId = nextId++;
            int remoteId = message.arg0;
            LinkedBlockingQueue<byte[]> input = new LinkedBlockingQueue<>();
            inputs.put(localId, input);
            Stream stream = new Stream(transport, localId, remoteId, input);
            Thread run = new Thread(() -> {
               try {
                  if (service(service, stream)) stream.close();
                  else transport.write(CLSE, 0, remoteId, new byte[0]);
               } catch (IOException gone) {
                  // The host closed the transport.
               }
               inputs.remove(localId);
            }, "standin-adbd-stream");
            run.setDaemon(true);
            run.start();
         } else if (message.command == WRTE) {
            LinkedBlockingQueue<byte[]> input = inputs.get(message.arg1);
            if (input != null) {
               input.add(message.payload);
               transport.write(OKAY, message.arg1, message.arg0, new byte[0]);
            }
         } else if (message.command == CLSE) {
            LinkedBlockingQueue<byte[]> input = inputs.get(message.arg1);
            if (input != null) input.add(END);
         }
      }
   }

   /** Runs a service on its stream; false when the device doesn't offer it. */
   private boolean service(String service, Stream stream) throws IOException {
      if (service.startsWith("shell,v2")) {
         String command = service.substring(service.indexOf(':') + 1);
         commands.add(command);
         stream.open();
         PackageShell.Result result = shell.run(command);
         stream.write(packet(1, result.output.getBytes(StandardCharsets.UTF_8)));
         stream.write(packet(2, result.error.getBytes(StandardCharsets.UTF_8)));
         stream.write(packet(3, new byte[]{(byte) result.exitCode}));
         return true;
      } else if (service.startsWith("shell:") || service.startsWith("exec:")) {
         String command = service.substring(service.indexOf(':') + 1);
         stream.open();
         if (command.isEmpty()) {
            interactive(stream);
         } else {
            commands.add(command);
            PackageShell.Result result = shell.run(command);
            stream.write((result.output + result.error).getBytes(StandardCharsets.UTF_8));
         }
         return true;
      } else if (service.equals("sync:")) {
         commands.add(service);
         stream.open();
         sync(stream);
         return true;
      } else if (service.startsWith("tcpip:")) {
         commands.add(service);
         int port;
         try {
            port = Integer.parseInt(service.substring(6));
         } catch (NumberFormatException e) {
            return false;
         }
         stream.open();
         stream.write(("restarting in TCP mode port: " + port + "\n").getBytes(StandardCharsets.UTF_8));
         stream.close();
         restart(port);
         return true;
      }
      return false;
   }

   /** An interactive shell: each line of stdin runs as a command, its output written back, until exit. */
   private void interactive(Stream stream) throws IOException {
      ByteArrayOutputStream line = new ByteArrayOutputStream();
      for (int b; (b = stream.in.read()) >= 0; ) {
         if (b != '\n') {
            line.write(b);
            continue;
         }
         String command = line.toString("UTF-8").trim();
         line.reset();
         if (command.isEmpty()) continue;
         if (command.equals("exit")) return;
         commands.add(command);
         PackageShell.Result result = shell.run(command);
         stream.write((result.output + result.error).getBytes(StandardCharsets.UTF_8));
      }
   }

   /** The sync service: SEND path,mode then DATA chunks and DONE stores a file; RECV sends one; STAT; QUIT ends. */
   private void sync(Stream stream) throws IOException {
      DataInputStream in = new DataInputStream(stream.in);
      while (true) {
         String id = new String(in.readNBytes(4), StandardCharsets.US_ASCII);
         byte[] argument = in.readNBytes(Integer.reverseBytes(in.readInt()));
         if (id.equals("SEND")) {
            String target = new String(argument, StandardCharsets.UTF_8);
            Path file = shell.local(target.substring(0, target.lastIndexOf(',')));
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            while (true) {
               String part = new String(in.readNBytes(4), StandardCharsets.US_ASCII);
               int length = Integer.reverseBytes(in.readInt());
               if (part.equals("DONE")) break;
               if (!part.equals("DATA")) throw new IOException("bad sync packet " + part);
               data.write(in.readNBytes(length));
            }
            Files.createDirectories(file.getParent());
            Files.write(file, data.toByteArray());
            stream.write(syncReply("OKAY", new byte[0]));
         } else if (id.equals("STAT")) {
            Path file = shell.local(new String(argument, StandardCharsets.UTF_8));
            boolean exists = Files.exists(file);
            ByteBuffer stat = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN);
            stat.put("STAT".getBytes(StandardCharsets.US_ASCII)).putInt(exists ? 0100644 : 0)
                  .putInt(exists ? (int) Files.size(file) : 0).putInt(0);
            stream.write(stat.array());
         } else if (id.equals("RECV")) {
            Path file = shell.local(new String(argument, StandardCharsets.UTF_8));
            if (!Files.isRegularFile(file)) {
               stream.write(syncReply("FAIL", "open failed: No such file or directory".getBytes(StandardCharsets.UTF_8)));
               return;
            }
            byte[] data = Files.readAllBytes(file);
            for (int offset = 0; offset < data.length; offset += 65536) {
               stream.write(syncReply("DATA", Arrays.copyOfRange(data, offset, Math.min(data.length, offset + 65536))));
            }
            stream.write(syncReply("DONE", new byte[0]));
         } else if (id.equals("QUIT")) {
            return;
         } else {
            stream.write(syncReply("FAIL", ("unknown sync request " + id).getBytes(StandardCharsets.UTF_8)));
            return;
         }
      }
   }

   private static byte[] syncReply(String id, byte[] data) {
      ByteBuffer b = ByteBuffer.allocate(8 + data.length).order(ByteOrder.LITTLE_ENDIAN);
      return b.put(id.getBytes(StandardCharsets.US_ASCII)).putInt(data.length).put(data).array();
   }

   private static byte[] packet(int id, byte[] data) {
      ByteBuffer b = ByteBuffer.allocate(5 + data.length).order(ByteOrder.LITTLE_ENDIAN);
      return b.put((byte) id).putInt(data.length).put(data).array();
   }

   /** tcpip: the daemon restarts listening on port, ending every transport it had. */
   private void restart(int port) throws IOException {
      ServerSocket next = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
      server.close();
      List<Socket> old = new ArrayList<>(clients);
      clients.clear();
      listen(next);
      // The old transports end a little later, so that the answer reaches the host before the reset.
      Thread end = new Thread(() -> {
         try {
            Thread.sleep(500);
            for (Socket socket : old) socket.close();
         } catch (InterruptedException | IOException e) {
            // Ends anyway when the host hangs up.
         }
      }, "standin-adbd-restart");
      end.setDaemon(true);
      end.start();
   }

   @Override
   public void close() throws IOException {
      server.close();
      for (Socket socket : clients) socket.close();
   }

   private static final class Message {
      final int command, arg0, arg1;
      final byte[] payload;

      Message(int command, int arg0, int arg1, byte[] payload) {
         this.command = command;
         this.arg0 = arg0;
         this.arg1 = arg1;
         this.payload = payload;
      }
   }

   private static final class Transport {
      final DataInputStream in;
      final OutputStream out;

      Transport(DataInputStream in, OutputStream out) {
         this.in = in;
         this.out = out;
      }

      Message read() throws IOException {
         byte[] header = new byte[24];
         in.readFully(header);
         ByteBuffer b = ByteBuffer.wrap(header).order(ByteOrder.LITTLE_ENDIAN);
         int command = b.getInt(), arg0 = b.getInt(), arg1 = b.getInt(), length = b.getInt();
         byte[] payload = new byte[length];
         in.readFully(payload);
         return new Message(command, arg0, arg1, payload);
      }

      void write(int command, int arg0, int arg1, byte[] payload) throws IOException {
         int sum = 0;
         for (byte x : payload) sum += x & 0xff;
         ByteBuffer b = ByteBuffer.allocate(24 + payload.length).order(ByteOrder.LITTLE_ENDIAN);
         b.putInt(command).putInt(arg0).putInt(arg1).putInt(payload.length).putInt(sum).putInt(~command).put(payload);
         synchronized (this) {
            out.write(b.array());
            out.flush();
         }
      }
   }

   /** One stream of a transport, from the device's side. */
   private static final class Stream {
      final Transport transport;
      final int localId, remoteId;
      final InputStream in;

      Stream(Transport transport, int localId, int remoteId, LinkedBlockingQueue<byte[]> input) {
         this.transport = transport;
         this.localId = localId;
         this.remoteId = remoteId;
         this.in = new InputStream() {
            private byte[] current = new byte[0];
            private int position;

            @Override
            public int read() throws IOException {
               while (current != END && position == current.length) {
                  try {
                     current = input.take();
                  } catch (InterruptedException e) {
                     throw new EOFException();
                  }
                  position = 0;
                  if (current == END) input.add(END);
               }
               return current == END ? -1 : current[position++] & 0xff;
            }
         };
      }

      void open() throws IOException {
         transport.write(OKAY, localId, remoteId, new byte[0]);
      }

      void write(byte[] data) throws IOException {
         for (int offset = 0; offset < data.length; offset += 4096) {
            transport.write(WRTE, localId, remoteId, Arrays.copyOfRange(data, offset, Math.min(data.length, offset + 4096)));
         }
      }

      void close() throws IOException {
         transport.write(CLSE, localId, remoteId, new byte[0]);
      }
   }

   /** Splits a command line at whitespace, keeping quoted parts whole. */
   static List<String> words(String command) {
      List<String> words = new ArrayList<>();
      StringBuilder word = null;
      char quote = 0;
      for (char c : command.toCharArray()) {
         if (quote != 0) {
            if (c == quote) quote = 0;
            else word.append(c);
         } else if (c == '\'' || c == '"') {
            quote = c;
            if (word == null) word = new StringBuilder();
         } else if (Character.isWhitespace(c)) {
            if (word != null) words.add(word.toString());
            word = null;
         } else {
            if (word == null) word = new StringBuilder();
            word.append(c);
         }
      }
      if (word != null) words.add(word.toString());
      return words;
   }

   /** Properties getprop answers. */
   static final Map<String, String> PROPERTIES = new TreeMap<>(Map.of(
         "ro.product.manufacturer", "Stand-in", "ro.product.model", "Stand-in device",
         "ro.build.version.release", "15", "ro.build.version.sdk", "35", "ro.product.cpu.abi", "x86_64",
         "ro.serialno", "standin-0001"));
}

package nativelib;

import dev.valnono.adbappcontrol.data.NativeBridge;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the app's native library behind dev.valnono.adbappcontrol.data.NativeBridge, which can't be
 * had here: a Robolectric shadow (robolectric.properties names it) of the two calls the library import makes
 * and the three the device connect flow makes.
 */
@Implements(NativeBridge.class)
public class ShadowLibraryNativeBridge {

   /** The key of a file: the hex SHA-256 of its bytes, or null when it can't be read. */
   @Implementation
   protected String m(String path) {
      try (InputStream in = new FileInputStream(path)) {
         MessageDigest digest = MessageDigest.getInstance("SHA-256");
         byte[] buffer = new byte[8192];
         for (int read; (read = in.read(buffer)) > 0; ) {
            digest.update(buffer, 0, read);
         }
         StringBuilder hex = new StringBuilder();
         for (byte b : digest.digest()) {
            hex.append(String.format("%02x", b));
         }
         return hex.toString();
      } catch (IOException | NoSuchAlgorithmException e) {
         return null;
      }
   }

   /**
    * The device connect flow's calls (ProfileInstallerCore): the device's address, 1 when a TCP connection
    * to host:port opens within a second, else 0.
    */
   @Implementation
   protected int h(String host, int port) {
      try (java.net.Socket socket = new java.net.Socket()) {
         socket.connect(new java.net.InetSocketAddress(host, port), 1000);
         return 1;
      } catch (IOException | IllegalArgumentException e) {
         return 0;
      }
   }

   /**
    * Registers the device under its entry id after an ADB handshake with it: 0 (HEADER) when it answers
    * CNXN, 1 (ITEM) when it asks for a key this stand-in doesn't hold, 2 (FOOTER) when it can't be reached.
    */
   @Implementation
   protected int k(String entryId, String deviceName, String host, int port) {
      try {
         app.transfer.AdbConnection.open(host, port, 2000).close();
         return 0;
      } catch (app.transfer.AdbConnection.NotAuthorizedException e) {
         return 1;
      } catch (IOException e) {
         return 2;
      }
   }

   /** Drops what h kept for the address: the stand-in keeps nothing. */
   @Implementation
   protected void l(String host) {
   }

   /** The size of a file in bytes. */
   @Implementation
   protected long a1(String path) {
      return new File(path).length();
   }
}

package nativelib;

import dev.valnono.libs.adbmobile.O0;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the app's native pairing and key library behind dev.valnono.libs.adbmobile.O0, which can't be
 * had here: a Robolectric shadow (robolectric.properties names it).
 * <ul>
 * <li>sl/sm read and write numbered blobs (the app keeps its key in 0, its certificate in 1) as files in
 * the app's files folder;</li>
 * <li>sa/sg/sp/sd are a plain SPAKE2-style key agreement over the 2048-bit MODP group of RFC 3526: sa(mode,
 * code) starts one side (0 the client, 1 the server), sg gives its message g^x * M^w (N for the server; w is
 * the SHA-256 of the code), sp takes the other side's message and gives the SHA-512 of both messages, the
 * shared value and w. Both sides reach the same secret only from the same code. StandInPairingService runs
 * the server side through the same methods.</li>
 * </ul>
 */
@Implements(O0.class)
public class ShadowO0 {
   private static final BigInteger P = new BigInteger("FFFFFFFFFFFFFFFFC90FDAA22168C234C4C6628B80DC1CD129024E088A67CC74"
         + "020BBEA63B139B22514A08798E3404DDEF9519B3CD3A431B302B0A6DF25F14374FE1356D6D51C245E485B576625E7EC6F44C42E9"
         + "A637ED6B0BFF5CB6F406B7EDEE386BFB5A899FA5AE9F24117C4B1FE649286651ECE45B3DC2007CB8A163BF0598DA48361C55D39A"
         + "69163FA8FD24CF5F83655D23DCA3AD961C62F356208552BB9ED529077096966D670C354E4ABC9804F1746C08CA18217C32905E46"
         + "2E36CE3BE39E772C180E86039B2783A2EC07A28FB5C55DF06F4C52C9DE2BCBF6955817183995497CEA956AE515D2261898FA0510"
         + "15728E5A8AACAA68FFFFFFFFFFFFFFFF", 16);
   private static final BigInteger Q = P.shiftRight(1);
   /** The generator and the two blinding elements, squares so that they lie in the group of order Q. */
   private static final BigInteger G = BigInteger.valueOf(4);
   private static final BigInteger M = element("SPAKE2 M");
   private static final BigInteger N = element("SPAKE2 N");
   private static final int LENGTH = 256;

   private static final AtomicLong handles = new AtomicLong(1);
   private static final Map<Long, Side> sides = new ConcurrentHashMap<>();
   private static final SecureRandom random = new SecureRandom();

   private static final class Side {
      final boolean server;
      final BigInteger w;
      BigInteger x;
      byte[] message;

      Side(boolean server, BigInteger w) {
         this.server = server;
         this.w = w;
      }
   }

   /** Starts one side of the agreement on the code: mode 0 the client, 1 the server. */
   @Implementation
   protected static long sa(int mode, byte[] key, byte[] iv) {
      if (key == null || (mode != 0 && mode != 1)) return 0;
      long handle = handles.getAndIncrement();
      sides.put(handle, new Side(mode == 1, new BigInteger(1, sha("SHA-256", key)).mod(Q)));
      return handle;
   }

   /** This side's message, made once: g^x times M^w (the client) or N^w (the server). */
   @Implementation
   protected static byte[] sg(long handle, byte[] input) {
      Side side = sides.get(handle);
      if (side == null) return null;
      if (side.message == null) {
         side.x = new BigInteger(Q.bitLength() + 64, random).mod(Q);
         BigInteger blind = (side.server ? N : M).modPow(side.w, P);
         side.message = bytes(G.modPow(side.x, P).multiply(blind).mod(P));
      }
      return side.message.clone();
   }

   /** The shared secret from the other side's message, or null when that message is no group element. */
   @Implementation
   protected static byte[] sp(long handle, byte[] input) {
      Side side = sides.get(handle);
      if (side == null || side.message == null || input == null || input.length != LENGTH) return null;
      BigInteger theirs = new BigInteger(1, input);
      if (theirs.compareTo(BigInteger.ONE) <= 0 || theirs.compareTo(P.subtract(BigInteger.ONE)) >= 0) return null;
      BigInteger unblind = (side.server ? M : N).modPow(side.w, P).modInverse(P);
      byte[] shared = bytes(theirs.multiply(unblind).mod(P).modPow(side.x, P));
      byte[] client = side.server ? input : side.message;
      byte[] server = side.server ? side.message : input;
      byte[] transcript = new byte[LENGTH * 3 + 32];
      System.arraycopy(client, 0, transcript, 0, LENGTH);
      System.arraycopy(server, 0, transcript, LENGTH, LENGTH);
      System.arraycopy(shared, 0, transcript, LENGTH * 2, LENGTH);
      System.arraycopy(bytes(side.w), LENGTH - 32, transcript, LENGTH * 3, 32);
      return sha("SHA-512", transcript);
   }

   /** Forgets one side. */
   @Implementation
   protected static void sd(long handle) {
      sides.remove(handle);
   }

   /** The blob kept under number slot, or null when none is. */
   @Implementation
   protected static byte[] sl(int slot) {
      try {
         File file = slot(slot);
         return file.isFile() ? Files.readAllBytes(file.toPath()) : null;
      } catch (IOException e) {
         return null;
      }
   }

   /** Keeps the blob under number slot; false when it can't be written. */
   @Implementation
   protected static boolean sm(byte[] blob, int slot) {
      try {
         File file = slot(slot);
         file.getParentFile().mkdirs();
         Files.write(file.toPath(), blob);
         return true;
      } catch (IOException e) {
         return false;
      }
   }

   private static File slot(int slot) {
      return new File(new File(RuntimeEnvironment.getApplication().getFilesDir(), "adbmobile"), "slot" + slot);
   }

   private static BigInteger element(String name) {
      return new BigInteger(1, sha("SHA-512", name.getBytes(StandardCharsets.UTF_8))).pow(2).mod(P);
   }

   private static byte[] bytes(BigInteger value) {
      byte[] raw = value.toByteArray();
      byte[] fixed = new byte[LENGTH];
      int copy = Math.min(raw.length, LENGTH);
      System.arraycopy(raw, raw.length - copy, fixed, LENGTH - copy, copy);
      return fixed;
   }

   private static byte[] sha(String algorithm, byte[] data) {
      try {
         return MessageDigest.getInstance(algorithm).digest(data);
      } catch (NoSuchAlgorithmException e) {
         throw new IllegalStateException(e);
      }
   }
}

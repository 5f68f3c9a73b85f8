package nativelib;

import dev.valnono.adbappcontrol.NativeBridge;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the app's native library behind dev.valnono.adbappcontrol.NativeBridge, which can't be had
 * here: a Robolectric shadow (robolectric.properties names it). The key check always refuses.
 */
@Implements(NativeBridge.class)
public class ShadowNativeBridge {

   /** The library's start-up call: the stand-in has nothing to set up. */
   @Implementation
   protected void h() {
   }

   /** The key check: no key is ever accepted. */
   @Implementation
   protected boolean h1(String text) {
      return false;
   }

   /** A hash of the number: the hex SHA-256 of its decimal text. */
   @Implementation
   protected String h4(int value) {
      try {
         StringBuilder hex = new StringBuilder();
         for (byte b : MessageDigest.getInstance("SHA-256").digest(Integer.toString(value).getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
         }
         return hex.toString();
      } catch (NoSuchAlgorithmException e) {
         throw new IllegalStateException(e);
      }
   }
}

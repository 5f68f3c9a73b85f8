package pairingservice;

import app.session.SessionController;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stand-in for the wireless-debugging pairing service of the phone that SessionController pairs
 * with, which can't be had here: a Robolectric shadow (robolectric.properties names it). There is
 * no device, so it keeps each pairing code it is sent and refuses it.
 */
@Implements(SessionController.class)
public class ShadowSessionController {

   /** The codes sent, oldest first. */
   public static final List<String> codes = new CopyOnWriteArrayList<>();

   @Implementation
   protected void pair(String code) throws IOException {
      codes.add(code);
      throw new IOException("pairing service not reachable");
   }

   @Resetter
   public static void reset() {
      codes.clear();
   }
}

package app.cleanup;

import app.continuation.SettingsKeys;
import app.keys.KeyNames;
import app.prefs.PrefsStore;

import android.os.Handler;
import android.os.Looper;

import app.transfer.NativeShellSession;

import java.io.IOException;
import java.util.HashMap;

import kotlin.jvm.functions.Function1;

import setupcontract.Timed;

/**
 * The tcpip state of the devices: the chosen tcpip action and port (in the app's settings) and,
 * per device serial, when it was last seen.
 */
public class NativeAccessChecker implements app.service.ChannelInfo {
   /** ADB's own tcpip port, used while none is saved. */
   private static final int DEFAULT_PORT = 5555;
   private static final int TIMEOUT_MILLIS = 5000;

   public final Object prefs;
   public final HashMap<String, Timed> cache = new HashMap<>();
   /** Per package, the time since its tcpip check began (TcpipPromptCoroutine reads it). */
   public final HashMap<String, timing.ElapsedTimer> timers = new HashMap<>();

   public NativeAccessChecker(PrefsStore prefs) {
      this.prefs = prefs;
   }

   /** The saved tcpip port, or ADB's default when none is saved. */
   public final int getPort() {
      int port = ((PrefsStore) prefs).preferences.getInt(KeyNames.nameOf(SettingsKeys.PORT), 0);
      return port != 0 ? port : DEFAULT_PORT;
   }

   /** The port a device listens on once tcpip has run there: the saved one. */
   @Override
   public final int describe() {
      return getPort();
   }

   public final int resolveUid() {
      return getPort();
   }

   /**
    * Asks the device (the entry's session) to listen for ADB over TCP on the saved port; the callback
    * gets, on the main thread, whether it now does. The device's daemon restarts, so the session's
    * transport ends and the next use reconnects on the new port.
    */
   public final void checkPath(String serial, Function1 callback) {
      int port = getPort();
      Handler main = new Handler(Looper.getMainLooper());
      Thread tcpip = new Thread(() -> {
         boolean listening = false;
         NativeShellSession session = NativeShellSession.of(serial);
         if (session != null) {
            try {
               String answer = session.connection(TIMEOUT_MILLIS).tcpip(port, TIMEOUT_MILLIS);
               listening = answer.startsWith("restarting in TCP mode");
               session.disconnect();
               if (listening) {
                  session.setTimeoutMillis(port);
               }
            } catch (IOException e) {
               session.disconnect();
            }
         }
         boolean result = listening;
         main.post(() -> callback.invoke(result));
      }, "tcpip");
      tcpip.start();
   }

   public final void launch(String serial, Function1 callback) {
      checkPath(serial, callback);
   }
}

package app.ui3;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;

import java.time.Duration;

import adbdevice.StandInAdbDevice;

import app.library.EntryStore;
import app.transfer.NativeShellSession;
import app.transfer.TestKey;

import dev.valnono.adbappcontrol.presentation.activities.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A command typed into a device's console runs on the stand-in device and its output is shown. */
@RunWith(RobolectricTestRunner.class)
public class ConsoleTest {

   @After
   public void stopKoin() {
      GlobalContext.INSTANCE.stopKoin();
   }

   @Test
   public void aTypedCommandRunsOnTheDeviceAndItsOutputIsShown() throws Exception {
      TestKey.store();
      try (StandInAdbDevice device = new StandInAdbDevice()) {
         MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
         NativeShellSession session = new NativeShellSession("127.0.0.1");
         session.setTimeoutMillis(device.port());
         ((EntryStore) KoinJavaComponent.get(EntryStore.class)).saveEntry("standin", session);

         // The console's argument key is a hidden string: the test hands the fragment the device's
         // entry name under the key the fragment itself decodes.
         ConsoleFragment console = new ConsoleFragment();
         Bundle arguments = new Bundle();
         arguments.putString(strings.StringDecoder.decode(-81028368944298L, strings.StringDecoder.table), "standin");
         console.setArguments(arguments);
         activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, console).commitNow();
         idle();

         type(console, "pm list packages -3");
         String shown = waitForOutput(console, "package:org.example.notes");
         assertTrue(shown, shown.contains("package:org.example.camera"));
         assertTrue(device.commands.contains("pm list packages -3"));

         type(console, "frobnicate");
         waitForOutput(console, "frobnicate: inaccessible or not found");
      }
   }

   private static void type(ConsoleFragment console, String command) throws InterruptedException {
      ((EditText) console.binding.emailLayout).setText(command);
      console.binding.emailField.performClick();
      idle();
   }

   /** Waits until the console's WebView is handed a script that shows the text; returns that script. */
   private static String waitForOutput(ConsoleFragment console, String text) throws InterruptedException {
      for (int i = 0; i < 50; i++) {
         idle();
         assertNotNull(console.webView);
         String script = shadowOf(console.webView).getLastEvaluatedJavascript();
         if (script != null && script.contains(text)) return script;
      }
      throw new AssertionError("not shown: " + text + " in " + shadowOf(console.webView).getLastEvaluatedJavascript());
   }

   /** Lets the main looper's clock run on too: the view model waits a second before it follows its store. */
   private static void idle() throws InterruptedException {
      for (int i = 0; i < 3; i++) {
         Thread.sleep(100);
         shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
      }
   }
}

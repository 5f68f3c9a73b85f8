package app.transfer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import adbdevice.StandInAdbDevice;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

/** The ADB transport against the stand-in device: AUTH, TLS, commands, stdin streams and push. */
@RunWith(RobolectricTestRunner.class)
public class TransportTest {

   @After
   public void stopKoin() {
      GlobalContext.INSTANCE.stopKoin();
   }

   @Test
   public void aDeviceAskingAuthAcceptsTheKeyOnceThenKnowsItsSignature() throws Exception {
      AdbKey key = TestKey.store();
      try (StandInAdbDevice device = new StandInAdbDevice()) {
         AdbConnection first = AdbConnection.open("127.0.0.1", device.port(), 2000);
         first.close();
         // The user won't be asked again: the signature alone lets the app in.
         device.acceptsKeys = false;
         AdbConnection second = AdbConnection.open("127.0.0.1", device.port(), 2000);
         AdbConnection.ShellResult result = second.exec("pm list packages -3", 2000);
         assertEquals("package:org.example.camera\npackage:org.example.notes\n", result.output);
         assertEquals(0, result.exitCode);
         second.close();
      }
      // Another device whose user denies the key lets no one in.
      try (StandInAdbDevice device = new StandInAdbDevice()) {
         device.acceptsKeys = false;
         assertThrows(IOException.class, () -> AdbConnection.open("127.0.0.1", device.port(), 2000));
      }
   }

   @Test
   public void withoutAKeyADeviceAskingAuthIsNotAuthorised() throws Exception {
      try (StandInAdbDevice device = new StandInAdbDevice()) {
         assertThrows(AdbConnection.NotAuthorizedException.class, () -> AdbConnection.open("127.0.0.1", device.port(), 2000));
      }
   }

   @Test
   public void wirelessDebuggingRunsOverTlsWithTheAppsCertificate() throws Exception {
      AdbKey key = TestKey.store();
      try (StandInAdbDevice device = new StandInAdbDevice(true)) {
         device.authorize(key.certificate.getPublicKey());
         AdbConnection connection = AdbConnection.open("127.0.0.1", device.port(), 5000);
         assertTrue(connection.tls);
         AdbConnection.ShellResult unknown = connection.exec("frobnicate now", 2000);
         assertEquals(127, unknown.exitCode);
         assertEquals("/system/bin/sh: frobnicate: inaccessible or not found\n", unknown.error);
         connection.close();
      }
   }

   @Test
   public void aPushedFileLandsOnTheDeviceWithProgressAndAShellStreamTakesStdin() throws Exception {
      TestKey.store();
      try (StandInAdbDevice device = new StandInAdbDevice()) {
         AdbConnection connection = AdbConnection.open("127.0.0.1", device.port(), 2000);
         byte[] data = new byte[150 * 1024];
         for (int i = 0; i < data.length; i++) data[i] = (byte) i;
         List<Long> progress = new ArrayList<>();
         connection.push(new ByteArrayInputStream(data), data.length, "/data/local/tmp/file.bin", 0644,
               (done, total) -> progress.add(done), 2000);
         assertArrayEquals(data, Files.readAllBytes(device.folder.resolve("data/local/tmp/file.bin")));
         assertEquals(Long.valueOf(data.length), progress.get(progress.size() - 1));
         assertTrue(progress.size() > 1);

         AdbStream shell = connection.openStream("shell:", 2000);
         shell.write("pm disable-user --user 0 org.example.notes\n".getBytes(StandardCharsets.UTF_8), 2000);
         assertEquals("Package org.example.notes new state: disabled-user\n",
               new String(shell.read(2000), StandardCharsets.UTF_8));
         shell.write("exit\n".getBytes(StandardCharsets.UTF_8), 2000);
         assertNull(shell.read(2000));
         assertEquals("package:org.example.notes\n", connection.shell("pm list packages -d", 2000));
         connection.close();
      }
   }
}

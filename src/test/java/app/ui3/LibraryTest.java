package app.ui3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.webkit.MimeTypeMap;

import app.library.RecordRepository;
import app.share.FileImporter;

import dev.valnono.adbappcontrol.presentation.activities.MainActivity;

import importing.ImportResults;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;

import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J15, J16: APK files imported into the library, kept once, and served read-only by the share provider. */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

   @After
   public void stopKoin() {
      GlobalContext.INSTANCE.stopKoin();
   }

   @Test
   public void importedApkIsKeptOnceAndTheProviderServesIt() throws Exception {
      MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      File apk = tinyApk(activity);
      // The picker hands the library its files as URIs; each becomes a file as MainActionHandler case 5 does.
      assertEquals(ImportResults.SUCCESS, importApk(activity, apk));
      assertEquals(ImportResults.DUPLICATE, importApk(activity, apk));

      RecordRepository library = koin(RecordRepository.class);
      java.util.List groups = library.getList();
      assertEquals(1, groups.size());
      String id = ((model.Entry) ((model.Group) groups.get(0)).entries.get(0)).id;
      model.AppRecord version = (model.AppRecord) library.findRecordFor(id, null);
      assertEquals("org.example.tiny", version.packageName);
      assertEquals("1.2", version.versionName);
      assertEquals(3, version.versionCode);
      // The provider the manifest declares serves the file read-only by its id, and describes it.
      Uri uri = Uri.parse("content://dev.valnono.adbappcontrol.library/" + id + "/tiny.apk");
      ContentResolver resolver = activity.getContentResolver();
      // Robolectric can't close a ParcelFileDescriptor under Java 17's module rules, so it is left open.
      ParcelFileDescriptor descriptor = resolver.openFileDescriptor(uri, "r");
      assertArrayEquals(Files.readAllBytes(apk.toPath()), new FileInputStream(descriptor.getFileDescriptor()).readAllBytes());
      // Android's MIME table knows APK files; Robolectric's starts empty.
      shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("apk", "application/vnd.android.package-archive");
      assertEquals("application/vnd.android.package-archive", resolver.getType(uri));
      try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
         assertEquals(1, cursor.getCount());
         assertTrue(cursor.moveToFirst());
      }
   }

   @Test
   public void filesThatAreNoApkAreRefusedWithTheirErrors() throws Exception {
      MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      File dir = Files.createTempDirectory("notapk").toFile();
      File text = new File(dir, "notes.txt");
      Files.writeString(text.toPath(), "not a package");
      assertEquals(ImportResults.NOT_SUPPORTED, importApk(activity, text));
      File broken = new File(dir, "broken.apk");
      Files.writeString(broken.toPath(), "not a package");
      assertEquals(ImportResults.BAD_FORMAT, importApk(activity, broken));
      assertTrue(koin(RecordRepository.class).getList().isEmpty());
   }

   private static Object importApk(Context context, File apk) throws Exception {
      FileImporter importer = koin(FileImporter.class);
      app.content2.UniversalFile file = factory.UriNameResolver.resolveName(context, Uri.fromFile(apk));
      return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> {
         try {
            return importer.saveToFile(file, "file", apk.getName(), false, continuation);
         } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
         }
      });
   }

   private static <T> T koin(Class<T> type) {
      return GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(type), null, null);
   }

   /** A one-manifest APK (package org.example.tiny, version 1.2, code 3), packaged by aapt. */
   public static File tinyApk(Context context) throws Exception {
      File dir = Files.createTempDirectory("tinyapk").toFile();
      File manifest = new File(dir, "AndroidManifest.xml");
      Files.writeString(manifest.toPath(), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\""
            + " package=\"org.example.tiny\" android:versionCode=\"3\" android:versionName=\"1.2\">"
            + "<application android:label=\"Tiny\"/></manifest>");
      File apk = new File(dir, "tiny.apk");
      Process aapt = new ProcessBuilder("aapt", "package", "-f", "-M", manifest.getPath(), "-I",
            "/usr/share/android-framework-res/framework-res.apk", "-F", apk.getPath()).inheritIO().start();
      assertEquals(0, aapt.waitFor());
      // Robolectric's archive parser reads no signers, and the app asks for them: the framework's parse of the
      // APK without them is given for the copy the importer parses, in its import folder (whose name is a
      // hidden string: the stand-in decoder gives its id).
      PackageManager packageManager = context.getPackageManager();
      PackageInfo parsed = packageManager.getPackageArchiveInfo(apk.getPath(), PackageManager.GET_META_DATA);
      File importFolder = new File(context.getFilesDir(), decoding.StringDecoder.decode(-5716117408938L, decoding.StringDecoder.strings));
      shadowOf(packageManager).setPackageArchiveInfo(new File(importFolder, apk.getName()).getAbsolutePath(), parsed);
      return apk;
   }
}

package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.actions4.GenericListFragment;
import app.keyset.holder.MultiPurposeHolder;
import app.library.RecordRepository;
import app.share.FileImporter;
import app.teldafen.LibraryViewModel;

import dev.valnono.adbappcontrol.R;
import dev.valnono.adbappcontrol.presentation.activities.MainActivity;
import dev.valnono.adbappcontrol.presentation.activities.ShareFileActivity;

import importing.ImportResults;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;

import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The library screen, imports (picked or shared) and the share provider. The library's
 * Room database runs its hidden SQL when it opens (the decoder stand-in gives ids), so every use of it
 * stops there; the tests follow each job to that stop.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
   /** What reaches the threads' uncaught-exception handler (coroutines that fail without a handler). */
   private final List<Throwable> uncaught = new CopyOnWriteArrayList<>();
   private Thread.UncaughtExceptionHandler defaultHandler;
   private Thread.UncaughtExceptionHandler mainHandler;

   @Before
   public void catchUncaught() {
      defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
      mainHandler = Thread.currentThread().getUncaughtExceptionHandler();
      Thread.setDefaultUncaughtExceptionHandler((thread, thrown) -> uncaught.add(thrown));
      Thread.currentThread().setUncaughtExceptionHandler((thread, thrown) -> uncaught.add(thrown));
   }

   @After
   public void stopKoin() {
      Thread.setDefaultUncaughtExceptionHandler(defaultHandler);
      Thread.currentThread().setUncaughtExceptionHandler(mainHandler);
      GlobalContext.INSTANCE.stopKoin();
   }

   @Test
   public void libraryOpensFromTheDrawerSearchesAndStopsOnlyAtTheHiddenTableName() {
      MainActivity activity = openLibrary();
      LibraryFragment library = find(activity, LibraryFragment.class);
      GenericListFragment list = find(library, GenericListFragment.class);
      // The list observes the sort order, which starts by name, as the view model's does.
      assertEquals(app.model2.ModeSet.SLOW, list.createBinding().sortOrder);
      ((EditText) ((MultiPurposeHolder) library.binding.first).input).setText("Tiny");
      idle();
      assertEquals("tiny", list.createBinding().searchQuery);
      // Each start of the screen syncs the library's folder with its records (StorageSync), up to the database.
      idleUntil(() -> uncaught.stream().anyMatch(LibraryTest::isFolderSync));
      // Apart from that, the view model observes the library's rows; the query names its tables by hidden strings.
      List<Throwable> others = new ArrayList<>(uncaught);
      others.removeIf(LibraryTest::isFolderSync);
      assertEquals(String.valueOf(uncaught), 1, others.size());
      assertEquals("There is no table with name -84142220233898", others.get(0).getMessage());
      uncaught.stream().filter(LibraryTest::isFolderSync).forEach(LibraryTest::assertHiddenSql);
   }

   private static boolean isFolderSync(Throwable thrown) {
      return java.util.Arrays.stream(thrown.getStackTrace()).anyMatch(frame -> frame.getClassName().equals(app.apkinfo.StorageSync.class.getName())
            && frame.getMethodName().equals("syncFiles"));
   }

   @Test
   public void twoPickedFilesAreImportedUpToTheDatabase() throws Exception {
      MainActivity activity = openLibrary();
      GenericListFragment list = find(find(activity, LibraryFragment.class), GenericListFragment.class);
      list.requireView().findViewById(R.id.btn_float_menu).performClick();
      list.requireView().findViewById(R.id.btn_import_apk_files).performClick();
      Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
      assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
      assertTrue(picker.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
      File first = tinyApk(activity, "first.apk");
      File second = tinyApk(activity, "second.apk");
      ClipData picked = ClipData.newRawUri(null, Uri.fromFile(first));
      picked.addItem(new ClipData.Item(Uri.fromFile(second)));
      Intent result = new Intent();
      result.setClipData(picked);
      shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, result);
      assertImportStoppedAtTheDatabase(activity, "first.apk", "second.apk");
   }

   @Test
   public void aSharedApkReachesMainActivityAndIsImported() throws Exception {
      ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
      MainActivity activity = controller.get();
      idle();
      File apk = tinyApk(activity, "shared.apk");
      // The share target compares the sent action with hidden strings, so a real ACTION_SEND stays
      // unmatched and the activity ends there.
      Intent send = new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, Uri.fromFile(apk));
      ShareFileActivity share = Robolectric.buildActivity(ShareFileActivity.class, send).setup().get();
      assertTrue(share.isFinishing());
      // Past that stop: the hand-off as ShareFileActivity builds it, its action and extra named by the stand-in.
      Intent forward = new Intent(activity, MainActivity.class)
            .setAction(decoding.StringDecoder.decode(-171248451964074L, decoding.StringDecoder.TABLE))
            .putParcelableArrayListExtra(decoding.StringDecoder.decode(-171385890917546L, decoding.StringDecoder.TABLE),
                  new ArrayList<>(Collections.singletonList(Uri.fromFile(apk))));
      controller.newIntent(forward);
      idle();
      find(activity, LibraryFragment.class);
      assertImportStoppedAtTheDatabase(activity, "shared.apk");
   }

   @Test
   public void theFolderPromptOpensTheFolderPicker() {
      MainActivity activity = openLibrary();
      LibraryViewModel viewModel = find(find(activity, LibraryFragment.class), GenericListFragment.class).createBinding();
      // The rows the library database would give (its query stops at the hidden table names).
      viewModel.filterItems(Collections.singletonList(new appdata.AppEntry("org.example.tiny", "Tiny", new ArrayList(),
            java.time.LocalDateTime.now(), 1L, null)));
      idle();
      Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
      assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());
   }

   @Test
   public void recordsAndTheShareProviderGoThroughTheLibraryDatabase() throws Exception {
      MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      RecordRepository records = koin(RecordRepository.class);
      // A lookup suspends while Room works off the caller's thread, here the main one.
      try {
         BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> records.findRecordFor("0123", continuation));
         throw new AssertionError("the library database opened");
      } catch (RuntimeException e) {
         assertHiddenSql(e);
      }
      // The provider answers at the authority FileSharer builds (the package name and a hidden suffix).
      Uri uri = Uri.parse("content://" + activity.getPackageName() + "-222805239385258/0123/tiny.apk");
      shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("apk", "application/vnd.android.package-archive");
      assertEquals("application/vnd.android.package-archive", activity.getContentResolver().getType(uri));
      try {
         activity.getContentResolver().openFileDescriptor(uri, "r");
         throw new AssertionError("the library database opened");
      } catch (RuntimeException e) {
         assertHiddenSql(e);
      }
   }

   @Test
   public void removingAnEntryDropsItsVersionsThroughTheDatabase() throws Exception {
      LibraryViewModel viewModel = find(find(openLibrary(), LibraryFragment.class), GenericListFragment.class).createBinding();
      app.headers.CallRecord version = new app.headers.CallRecord("0123", "Tiny", 1L, "file", java.time.LocalDateTime.now(), "apk", null);
      appdata.AppEntry entry = new appdata.AppEntry("org.example.tiny", "Tiny", new ArrayList(List.of(version)),
            java.time.LocalDateTime.now(), 1L, null);
      // The confirmed removal runs in the view model's scope and moves to the IO dispatcher for the database.
      try {
         BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
               new entries.EntryRemoveTask(viewModel, entry, null).invoke(scope, continuation));
         throw new AssertionError("the library database opened");
      } catch (RuntimeException e) {
         assertHiddenSql(e);
      }
   }

   @Test
   public void filesThatAreNoPackageAreRefusedBeforeTheDatabaseAndTheFolderSyncListsTheOthers() throws Exception {
      MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      File text = new File(Files.createTempDirectory("notapk").toFile(), "notes.txt");
      Files.writeString(text.toPath(), "not a package");
      FileImporter importer = koin(FileImporter.class);
      app.content2.UniversalFile file = factory.UriNameResolver.resolveName(activity, Uri.fromFile(text));
      assertEquals(ImportResults.NOT_SUPPORTED, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> {
         try {
            return importer.saveToFile(file, "file", text.getName(), false, continuation);
         } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
         }
      }));
      // The folder sync (StorageSync.syncFiles) lists its folder by the types the importer keeps, apks and xapk too.
      for (String name : new String[] {"a.apk", "b.apks", "c.xapk"}) {
         Files.writeString(new File(text.getParentFile(), name).toPath(), "package");
      }
      List<?> listed = koin(app.content2.DocumentTreeLister.class).listDocuments(
            koin(app.content2.ContextHolder.class).openFile(text.getParentFile()), model.Filters.MIME_TYPES);
      assertEquals(List.of("a.apk", "b.apks", "c.xapk"), listed.stream().map(entry -> ((app.storage.DocumentEntry) entry).name).sorted().toList());
   }

   /** Each file is copied into the import folder, its lookup in the library stops at the database, and the error dialog names it. */
   private void assertImportStoppedAtTheDatabase(MainActivity activity, String... names) {
      File importFolder = new File(activity.getFilesDir(), decoding.StringDecoder.decode(-5716117408938L, decoding.StringDecoder.strings));
      // The message is shown as HTML, whose line-break replacement is a hidden string.
      String error = activity.getString(R.string.msg_import_apk_error_text, "").trim();
      idleUntil(() -> dialogText().contains(error));
      String message = dialogText();
      for (String name : names) {
         assertTrue(new File(importFolder, name).isFile());
         assertTrue(message, message.contains(name));
      }
   }

   /** The texts the latest dialog shows, one after the other. */
   private static String dialogText() {
      return ShadowDialog.getLatestDialog() == null ? "" : texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
   }

   private static String texts(View view) {
      StringBuilder text = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + "\n" : "");
      for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
         text.append(texts(((ViewGroup) view).getChildAt(i)));
      }
      return text.toString();
   }

   private static void assertHiddenSql(Throwable thrown) {
      // Room creates the tables when it first opens the database: the statement is a hidden string.
      assertTrue(String.valueOf(thrown), String.valueOf(thrown.getMessage()).contains("-57152645745834"));
   }

   private static MainActivity openLibrary() {
      MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      idle();
      activity.findViewById(R.id.btn_menu_library).performClick();
      idle();
      return activity;
   }

   private static void idle() {
      shadowOf(Looper.getMainLooper()).idle();
   }

   private static void idleUntil(BooleanSupplier condition) {
      for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
         idle();
         try {
            Thread.sleep(50);
         } catch (InterruptedException e) {
            throw new AssertionError(e);
         }
      }
      assertTrue(condition.getAsBoolean());
   }


   private static <T extends Fragment> T find(MainActivity activity, Class<T> type) {
      return first(activity.getSupportFragmentManager().getFragments(), type);
   }

   private static <T extends Fragment> T find(Fragment parent, Class<T> type) {
      return first(parent.getChildFragmentManager().getFragments(), type);
   }

   private static <T extends Fragment> T first(List<Fragment> fragments, Class<T> type) {
      return fragments.stream().filter(type::isInstance).map(type::cast).findFirst().orElseThrow(AssertionError::new);
   }

   private static <T> T koin(Class<T> type) {
      return GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(type), null, null);
   }

   /** A one-manifest APK (package org.example.tiny, version 1.2, code 3), packaged by aapt. */
   public static File tinyApk(Context context, String name) throws Exception {
      File dir = Files.createTempDirectory("tinyapk").toFile();
      File manifest = new File(dir, "AndroidManifest.xml");
      Files.writeString(manifest.toPath(), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\""
            + " package=\"org.example.tiny\" android:versionCode=\"3\" android:versionName=\"1.2\">"
            + "<application android:label=\"Tiny\"/></manifest>");
      File apk = new File(dir, name);
      Process aapt = new ProcessBuilder("aapt", "package", "-f", "-M", manifest.getPath(), "-I",
            "/usr/share/android-framework-res/framework-res.apk", "-F", apk.getPath()).inheritIO().start();
      assertEquals(0, aapt.waitFor());
      return apk;
   }
}

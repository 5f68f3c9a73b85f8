/*
 * Wraps a location backed either by a plain java.io.File or by a Storage Access Framework
 * DocumentFile, so callers can test existence, read name, size and type, look up children, open
 * streams, copy and delete through one API. Each accessor checks file first and falls back to
 * documentFile, and answers null, false, 0 or an exception when neither is set. findFile walks
 * document trees through ContentResolver queries one segment at a time, then keeps a result only
 * if it passes a writability check, and wraps results through UriNameResolver. read suspends while
 * FileOpener opens the backing and returns a value it shares with its callback, while copyTo pairs
 * the argument's openInputStream with a new child's openOutputStream.
 */
package app.content2;

import app.icons.BaseHolder;

import strings.StringDecoder;

import continuation.BaseContinuation;

import results.ResultChecks;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;

import androidx.documentfile.provider.DocumentFile;

import app.fileopen.FileOpener;

import coroutine.CoroutineSingletons;

import fileutil.FileNames;

import factory.UriNameResolver;

import app.util2.AbstractViewHelper;
import app.util2.ContentTypes;

import config.Defaults;

import permissions.PermissionHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

import checks.Checks;

import checks.PreferenceStore;

import collections.CollectionsUtil;

import text.PrefixMatcher;
import text.TextUtils2;

/**
 * Immutable after construction; which of file and documentFile is set decides every branch below,
 * and file wins whenever both are set.
 */
public final class UniversalFile {
   public final Context context;
   /**
    * When non-null this takes precedence over documentFile everywhere, and findFile and copyTo
    * treat it as the parent directory in new File(file, name).
    */
   public final File file;
   /**
    * Consulted only when file is null; it may be a tree document, a single document or a
    * file-scheme document, and each kind takes a different branch in findFile and
    * openOutputStream.
    */
   public final DocumentFile documentFile;
   public final BaseHolder holder;

   // Bits 2 and 4 of defaultsMask leave the file and the document unset.
   public UniversalFile(Context context, File file, DocumentFile documentFile, BaseHolder holder, int defaultsMask) {
      String[] strings = StringDecoder.strings;
      // Only context is required to be non-null; file, document and holder may all be null, which
      // leaves an instance whose accessors report false, 0 or null.
      Checks.checkNotNullParameter(
         context, StringDecoder.decode(-223866096307370L, strings));
      StringDecoder.decode(-223763017092266L, strings);
      // Example: a mask of 6 has both bits set, so both arguments are dropped and exists() then
      // returns false, while a mask of 0 keeps both as passed.
      File fileArgument = (defaultsMask & 2) != 0 ? null : file;
      DocumentFile documentArgument = (defaultsMask & 4) != 0 ? null : documentFile;
      this.context = context;
      this.file = fileArgument;
      this.documentFile = documentArgument;
      this.holder = holder;
   }

   public final boolean exists() {
      // If both backings are set, only the plain file's existence counts; with no backing the
      // answer is false.
      if (this.file != null) {
         return this.file.exists();
      } else {
         return this.documentFile != null
            ? this.documentFile.exists()
            : false;
      }
   }

   /**
    * Returns either target.value or the COROUTINE_SUSPENDED marker, which the caller must treat as
    * not finished yet, with the value arriving later through the continuation.
    */
   public final Object read(kotlin.coroutines.Continuation $completion) {
      ListContinuation $continuation;
      label55: {
         // A ListContinuation whose label has its top bit set carries state this method saved
         // earlier, so the bit is cleared and that label and sink are reused; any other
         // continuation is wrapped in a fresh ListContinuation starting at label 0.
         if ($completion instanceof ListContinuation) {
            $continuation = (ListContinuation)$completion;
            if (($continuation.label & Integer.MIN_VALUE) != 0) {
               $continuation.label -= Integer.MIN_VALUE;
               break label55;
            }
         }

         $continuation = new ListContinuation(this, $completion);
      }

      Object $result = $continuation.result;
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      PreferenceStore target;
      switch ($continuation.label) {
         case 0:
            ResultChecks.throwOnFailure($result);
            // target is shared between this frame and the NativeCallCoroutine callback; its value
            // starts as a decoded default, which is what comes back if nothing gets opened.
            target = new PreferenceStore();
            String[] strings = StringDecoder.strings;
            target
               .value = StringDecoder.decode(-223230441147562L, strings);
            NativeCallCoroutine onRead = new NativeCallCoroutine(
               target, this, null
            );
            // sink and label are stored before opening so that, if the open suspends, case 1 can
            // recover target from the continuation instead of from a local variable.
            $continuation.sink = target;
            $continuation.label = 1;
            if (this.file != null) {
               Object opened = FileOpener.Companion
                  .openFile(this.file, new ListSuspendLambda(onRead, null), $continuation);
               // When openFile finishes without suspending, control falls through to break and
               // returns target.value at once, never passing through case 1.
               if (opened == suspended) {
                  return suspended;
               }
            } else {
               // With no document, or a document without a URI, nothing is opened and the default
               // in target.value is returned even though label is already 1.
               if (this.documentFile == null) {
                  break;
               }

               Uri uri = this.documentFile.getUri();
               if (uri == null) {
                  break;
               }

               Object opened = FileOpener.INSTANCE
                  .openUri(uri, this.context, new ListSuspendLambda(onRead, null), $continuation);
               if (opened == suspended) {
                  return suspended;
               }
            }
            break;
         case 1:
            // On the resumed path the local target no longer exists, so it is read back from sink,
            // and a failed result is rethrown before value is used.
            target = $continuation.sink;
            ResultChecks.throwOnFailure($result);
            break;
         default:
            // Any label other than 0 or 1 is a state this method never sets.
            throw new IllegalStateException(
               StringDecoder.decode(-223226146180266L, StringDecoder.strings)
            );
      }

      return target.value;
   }

   /**
    * For a plain file this returns a wrapper of file/name without checking that it exists or can
    * be read or written; for a document it returns null unless the document is a directory and the
    * resolved child is found, readable and writable.
    */
   public final UniversalFile findFile(String name) {
      boolean writable = false;
      Checks.checkNotNullParameter(
         name, StringDecoder.decode(-224188218854570L, StringDecoder.strings)
      );
      Context providerContext = this.context;
      if (this.file != null) {
         return UriNameResolver.wrapFile(new File(this.file, name), providerContext);
      }
      UniversalFile found = null;
      DocumentFile documentFileHere = this.documentFile;
      if (documentFileHere != null) {
         Checks.checkNotNullParameter(providerContext, "context");
         lookup: {
            // An empty name skips the whole lookup, so documentFileHere stays the current document
            // and it is wrapped and returned with no directory or write check.
            if (name.length() != 0) {
               if (documentFileHere.isDirectory()) {
                  walk: {
                     // Non-file URIs are resolved through ContentResolver queries; file-scheme
                     // URIs skip to the direct java.io.File lookup after this block.
                     if (!AbstractViewHelper.isFileUri(documentFileHere)) {
                        // Descend the document tree one path segment at a time
                        ContentResolver resolver = providerContext.getContentResolver();
                        int flags = Defaults.FLAGS;
                        // Each non-blank piece between slashes is one step of the walk; if none
                        // remain, the loop ends at once and the directory itself goes on to the
                        // write check.
                        Iterable<?> parts = TextUtils2.split(name, new char[]{'/'});
                        ArrayList<String> actual = new ArrayList<>();
                        for (Object part : parts) {
                           if (!TextUtils2.isBlank((String) part)) {
                              actual.add((String) part);
                           }
                        }

                        Iterator<String> segments = actual.iterator();
                        DocumentFile child;
                        do {
                           // Running out of segments means every step matched, so the walk ends
                           // with documentFileHere on the last matched document.
                           if (!segments.hasNext()) {
                              break walk;
                           }

                           String segment = segments.next();
                           Checks.checkNotNullExpressionValue(resolver, "resolver");
                           Checks.checkNotNullParameter(segment, "name");
                           child = null;
                           try {
                              Uri uri = documentFileHere.getUri();
                              String documentId = DocumentsContract.getDocumentId(documentFileHere.getUri());
                              Checks.checkNotNullExpressionValue(documentId, "getDocumentId(uri)");
                              // Children are listed by id only, and each id needs a second query
                              // for its display name, so a directory with n children costs up to
                              // n+1 queries per segment.
                              Cursor cursor = resolver.query(
                                 DocumentsContract.buildChildDocumentsUriUsingTree(uri, documentId),
                                 new String[]{"document_id"}, null, null, null
                              );
                              if (cursor != null) {
                                 boolean matched = false;
                                 try {
                                    String[] projection = new String[]{"_display_name"};
                                    // Stops at the first child whose display name equals the
                                    // segment under String.equals, which is case-sensitive; later
                                    // children with the same name are never examined.
                                    while (!matched && cursor.moveToNext()) {
                                       try {
                                          Uri documentUri = DocumentsContract.buildDocumentUriUsingTree(
                                             documentFileHere.getUri(), cursor.getString(0)
                                          );
                                          Cursor nameCursor = resolver.query(documentUri, projection, null, null, null);
                                          if (nameCursor == null) {
                                             continue;
                                          }

                                          boolean hit = false;
                                          try {
                                             if (nameCursor.moveToFirst() && segment.equals(nameCursor.getString(0))) {
                                                Checks.checkNotNullExpressionValue(documentUri, "documentUri");
                                                child = null;
                                                try {
                                                   child = DocumentFile.fromTreeUri(providerContext, documentUri);
                                                } catch (Exception ignored) {
                                                }
                                                hit = true;
                                             }
                                          } catch (Throwable failure) {
                                             // Each cursor is closed on every path: on failure it
                                             // is passed to closeWithSuppressed with the error
                                             // before that error is rethrown, on success it is
                                             // closed directly.
                                             AbstractViewHelper.closeWithSuppressed(nameCursor, failure);
                                             throw failure;
                                          }

                                          nameCursor.close();
                                          matched = hit;
                                       } catch (Exception ignored) {
                                          // A row that cannot be read is skipped
                                       }
                                    }
                                 } catch (Throwable failure) {
                                    AbstractViewHelper.closeWithSuppressed(cursor, failure);
                                    throw failure;
                                 }

                                 cursor.close();
                                 // A match moves the walk into the child; continue jumps to the
                                 // loop condition, which lets the walk go on only while the new
                                 // document is non-null and readable.
                                 if (matched) {
                                    documentFileHere = child;
                                    continue;
                                 }
                              }
                           } catch (Exception ignored) {
                              // Lookup failures count as not found
                           }

                           // Reached when a segment has no match, the child query returns no
                           // cursor, or a query throws; clearing documentFileHere ends the loop.
                           child = null;
                           documentFileHere = null;
                        } while (documentFileHere != null && child.canRead());

                        // The loop only exits here after a failed or unreadable step, so the whole
                        // lookup yields null.
                        documentFileHere = null;
                        break lookup;
                     }

                     // For file-scheme directories the whole name, slashes included, is resolved
                     // against the directory's path in one step, and the result is kept only if it
                     // is readable.
                     String path = documentFileHere.getUri().getPath();
                     Checks.checkNotNull(path);
                     File candidate = new File(path, name);
                     documentFileHere = DocumentFile.fromFile(candidate);
                     if (!candidate.canRead()) {
                        documentFileHere = null;
                     }
                  }

                  // writable starts false and only the branches below can set it, so a child that
                  // was found but passes none of them is dropped.
                  if (documentFileHere != null) {
                     // Keep the document only if it may be written
                     writableCheck: {
                        // A file-scheme document is judged by the java.io.File at its path; every
                        // other document relies on DocumentFile.canWrite.
                        if (AbstractViewHelper.isFileUri(documentFileHere)) {
                           String path = documentFileHere.getUri().getPath();
                           Checks.checkNotNull(path);
                           File totalSize = new File(path);
                           if (totalSize.canWrite()) {
                              // A writable regular file is accepted at once; a writable directory
                              // still needs one of the storage checks below.
                              if (!totalSize.isFile()) {
                                 int sdk = Build.VERSION.SDK_INT;
                                 // The SDK test comes first, so
                                 // Environment.isExternalStorageManager(File), which needs API 30,
                                 // is only called on 30 and above, where all-files access covering
                                 // the path is enough.
                                 if (sdk <= 29 || !Environment.isExternalStorageManager(totalSize)) {
                                    if (sdk < 29) {
                                       String filePath = totalSize.getPath();
                                       Checks.checkNotNullExpressionValue(filePath, "path");
                                       String externalStorageDirPath = Environment.getExternalStorageDirectory().getAbsolutePath();
                                       Checks.checkNotNullExpressionValue(
                                          externalStorageDirPath, "getExternalStorageDirectory().absolutePath"
                                       );
                                       // Below API 29 a directory under the external storage root
                                       // is accepted when both permission checks return 0, which
                                       // is PackageManager.PERMISSION_GRANTED.
                                       if (PrefixMatcher.startsWith(filePath, externalStorageDirPath)
                                          && PermissionHelper.checkPermission(providerContext, "android.permission.WRITE_EXTERNAL_STORAGE")
                                             == 0
                                          && PermissionHelper.checkPermission(providerContext, "android.permission.READ_EXTERNAL_STORAGE")
                                             == 0) {
                                          writable = true;
                                          break writableCheck;
                                       }
                                    }

                                    // Otherwise the directory must lie under one of the app's own
                                    // areas: its data directory, each OBB directory and the parent
                                    // of each external files directory, with null entries skipped
                                    // and duplicates merged by the set.
                                    File[] dataDirectories = new File[]{providerContext.getDataDir()};
                                    Checks.checkNotNullExpressionValue(dataDirectories[0], "dataDir");
                                    int capacity = CollectionsUtil.capacityFor(dataDirectories.length);
                                    LinkedHashSet<File> trustedPathContainer = new LinkedHashSet<>(capacity);
                                    trustedPathContainer.add(dataDirectories[0]);
                                    File[] obbDirs = providerContext.getObbDirs();
                                    Checks.checkNotNullExpressionValue(obbDirs, "getObbDirs(this)");
                                    ArrayList<File> obbList = new ArrayList<>();
                                    for (File obbDir : obbDirs) {
                                       if (obbDir != null) {
                                          obbList.add(obbDir);
                                       }
                                    }

                                    trustedPathContainer.addAll(obbList);
                                    File[] externalFilesDirs = providerContext.getExternalFilesDirs(null);
                                    Checks.checkNotNullExpressionValue(externalFilesDirs, "getExternalFilesDirs(this, null)");
                                    ArrayList<File> parentList = new ArrayList<>();
                                    for (File externalFilesDir : externalFilesDirs) {
                                       File parentFile;
                                       if (externalFilesDir != null) {
                                          parentFile = externalFilesDir.getParentFile();
                                       } else {
                                          parentFile = null;
                                       }

                                       if (parentFile != null) {
                                          parentList.add(parentFile);
                                       }
                                    }

                                    trustedPathContainer.addAll(parentList);
                                    if (!trustedPathContainer.isEmpty()) {
                                       Iterator<File> trustedPaths = trustedPathContainer.iterator();
                                       String filePath;
                                       String externalStorage;
                                       // Plain string prefix test against each trusted path in
                                       // insertion order; the first match sets writable, and
                                       // running out of paths leaves it false. Example: a path
                                       // "/a/b/sub" passes when "/a/b" is in the set.
                                       do {
                                          if (!trustedPaths.hasNext()) {
                                             break writableCheck;
                                          }

                                          File trustedPath = trustedPaths.next();
                                          filePath = totalSize.getPath();
                                          Checks.checkNotNullExpressionValue(filePath, "path");
                                          externalStorage = trustedPath.getPath();
                                          Checks.checkNotNullExpressionValue(externalStorage, "it.path");
                                       } while (!PrefixMatcher.startsWith(filePath, externalStorage));

                                       writable = true;
                                    }
                                 } else {
                                    writable = true;
                                 }
                              } else {
                                 writable = true;
                              }
                           }
                        } else {
                           writable = documentFileHere.canWrite();
                        }
                     }

                     documentFileHere = !writable ? null : documentFileHere;
                  }
               } else {
                  documentFileHere = null;
               }
            }
         }

         // Only a found, readable and writable document reaches the wrapper; every other case
         // keeps found null.
         if (documentFileHere != null) {
            found = UriNameResolver.wrapDocument(documentFileHere, providerContext);
         }
      }

      return found;
   }

   public final String getName() {
      // The plain file's name is preferred; the document's display name is the fallback and may
      // itself be null.
      if (this.file != null) {
         String fileName = this.file.getName();
         if (fileName != null) {
            return fileName;
         }
      }

      return this.documentFile != null ? this.documentFile.getName() : null;
   }

   /** The package name of the APK this file holds; null when it is no plain file or can't be parsed. */
   public final String getPackageName() {
      if (this.file == null) {
         return null;
      }
      android.content.pm.PackageInfo info = this.context.getPackageManager().getPackageArchiveInfo(this.file.getAbsolutePath(), 0);
      return info != null ? info.packageName : null;
   }

   /** The name's extension without the dot, empty when the name has none. */
   public final String getExtension() {
      String name = getName();
      return name != null ? TextUtils2.substringAfterLast(name, '.', "") : "";
   }

   /**
    * Creates a child of this object named name, or the argument's own name when name is null, and
    * copies the argument's bytes into it, so this object serves as the destination directory and
    * the argument as the source; returns the new child, or null when no child could be created.
    */
   public final UniversalFile copyTo(UniversalFile destinationFile, String name) {
      try {
         String[] strings = StringDecoder.strings;
         StringDecoder.decode(-223569743563946L, strings);
         Context contextHere = this.context;
         UniversalFile target;
         if (this.file != null) {
            if (name == null) {
               name = destinationFile.getName();
               Checks.checkNotNull(name);
            }

            // For a plain file nothing is created here; the FileOutputStream opened later creates
            // the file or truncates an existing one.
            target = UriNameResolver.wrapFile(new File(this.file, name), contextHere);
         } else {
            DocumentFile directory = this.documentFile;
            Checks.checkNotNull(directory);
            String mimeType = StringDecoder.decode(-223586923433130L, strings);
            if (name == null) {
               name = destinationFile.getName();
               Checks.checkNotNull(name);
            }

            // DocumentFile.createFile returns null when creation fails, in which case no bytes are
            // copied and null is returned.
            DocumentFile created = directory.createFile(mimeType, name);
            if (created != null) {
               target = UriNameResolver.wrapDocument(created, contextHere);
            } else {
               target = null;
            }
         }

         // The source is opened before target is checked, so even a null target opens and closes
         // it, and a failure to open propagates through sneakyThrow.
         InputStream input = destinationFile.openInputStream();
         if (target != null) {
            try {
               OutputStream output = target.openOutputStream();
               // Output is closed before input, and on any failure each stream still open is given
               // to closeWithSuppressed along with the error, which is then rethrown.
               try {
                  ContentTypes.copy(input, output);
               } catch (Throwable failure) {
                  AbstractViewHelper.closeWithSuppressed(output, failure);
                  throw failure;
               }

               output.close();
            } catch (Throwable failure) {
               AbstractViewHelper.closeWithSuppressed(input, failure);
               throw failure;
            }

            input.close();
            return target;
         }

         input.close();
         return null;
      } catch (Throwable thrown) {
         // Checked exceptions such as IOException leave without a throws clause, so Java callers
         // cannot rely on the compiler to make them handle these.
         throw sneakyThrow(thrown);
      }
   }

   public final String getPath2() {
      // Plain files go through FileNames.pathOf and documents through
      // AbstractViewHelper.resolveExtension; with neither backing the result is null.
      if (this.file != null) {
         return FileNames.pathOf(this.file);
      } else {
         return this.documentFile != null ? AbstractViewHelper.resolveExtension(this.documentFile) : null;
      }
   }

   public final boolean delete() {
      // As elsewhere the plain file wins; with no backing nothing is deleted and false is
      // returned.
      if (this.file != null) {
         return this.file.delete();
      } else {
         return this.documentFile != null ? this.documentFile.delete() : false;
      }
   }

   public final long getLength() {
      // With no backing this returns 0, the same as for an empty file, so length alone cannot tell
      // the two apart.
      if (this.file != null) {
         return this.file.length();
      } else {
         return this.documentFile != null ? this.documentFile.length() : 0L;
      }
   }

   public final String getMimeType() {
      if (this.file != null) {
         return FileNames.mimeTypeOf(this.file);
      } else if (this.documentFile != null) {
         String documentName = this.documentFile.getName();
         if (documentName != null) {
            String extension = AbstractViewHelper.resolveExtension(this.documentFile);
            String fallback = StringDecoder.decode(-223990650358954L, StringDecoder.strings);
            return PrefixMatcher.stripExtension(documentName, extension, fallback);
         } else {
            return null;
         }
      } else {
         return null;
      }
   }

   /**
    * Opening mode depends on the backing: a plain file is truncated, a file-scheme document is
    * appended to, and a content document is opened with "w" unless its path is a tree path.
    */
   public final OutputStream openOutputStream() throws IOException {
      if (this.file != null) {
         return new FileOutputStream(this.file);
      }

      OutputStream stream = null;
      DocumentFile documentFileHere = this.documentFile;
      if (documentFileHere != null) {
         Context contextHere = this.context;
         Checks.checkNotNullParameter(contextHere, "context");
         Uri uri = documentFileHere.getUri();
         Checks.checkNotNullExpressionValue(uri, "uri");
         // Any IOException while opening is swallowed and replaced by the single IOException
         // below, so callers see one failure with a fixed message whatever the cause.
         try {
            boolean isFileScheme = Checks.areEqual(uri.getScheme(), "file");
            if (isFileScheme) {
               String path = uri.getPath();
               // A file-scheme URI without a path leaves stream null and so also ends in that
               // IOException.
               if (path != null) {
                  File target = new File(path);
                  stream = new FileOutputStream(target, true);
               }
            } else {
               ContentResolver resolver = contextHere.getContentResolver();
               String path = uri.getPath();
               // Tree documents are opened for appending
               boolean append = path != null && PrefixMatcher.startsWith(path, "/tree/");
               // ContentResolver.openOutputStream can return null as well, which ends in the same
               // IOException.
               stream = resolver.openOutputStream(uri, append ? "wa" : "w");
            }
         } catch (IOException ignored) {
         }
      }

      if (stream == null) {
         throw new IOException(
            StringDecoder.decode(-224119499377834L, StringDecoder.strings)
         );
      }

      return stream;
   }

   /**
    * There is no throws clause: a missing stream and any checked error from FileInputStream both
    * leave through sneakyThrow.
    */
   public final InputStream openInputStream() {
      try {
         if (this.file != null) {
            return new FileInputStream(this.file);
         } else {
            // A document that yields no stream, and an instance with no backing at all, both turn
            // into an IOException here.
            InputStream stream = this.documentFile != null ? AbstractViewHelper.openInputStream2(this.documentFile, this.context) : null;
            if (stream == null) {
               throw new IOException(
                  StringDecoder.decode(-223986355391658L, StringDecoder.strings)
               );
            } else {
               return stream;
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

/*
 * Serves files and file metadata to other apps through a ContentProvider that only reads. delete
 * and update always report 0 rows, and insert returns null. openFile and query both resolve path
 * segments to an app.content2.UniversalFile. They do this by blocking on
 * CoroutineHelpers.runBlocking on the IO dispatcher. openFile then opens the file behind its
 * holder, which is either a DocumentStorage document through the ContentResolver or a FileStorage
 * File opened directly. query instead returns a single row holding the name and length. getType
 * depends only on the URI's extension.
 */
package dev.valnono.adbappcontrol.providers;

import app.invalidation.FormatStrings;

import app.icons.BaseHolder;

import app.actions2.ServiceProvider;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.webkit.MimeTypeMap;

import androidx.documentfile.provider.DocumentFile;

import concurrency.CoroutineHelpers;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import checks.Checks;

import modes.LazyMode;

import requests.RequestBuilder;
import requests.PayloadCase;

import storage.DocumentStorage;
import storage.FileStorage;

import text.TextUtils2;

public final class LibraryFileShareProvider extends ContentProvider {
    public static final int NO_FLAGS = 0;
    /**
     * Built through FormatStrings.lazy in SYNCHRONIZED mode, so the ServiceProvider-backed value
     * is created on first access rather than with the provider.
     */
    public final Object lock = FormatStrings.lazy(LazyMode.SYNCHRONIZED, new ServiceProvider(this, 9));

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        Checks.requireNonNull(uri, strings.StringDecoder.decode(-29767934266538L, strings.StringDecoder.keys));
        // Nothing is deleted; the null check on the uri is the only effect.
        return 0;
    }

    @Override
    public final String getType(Uri uri) {
        String[] keys = strings.StringDecoder.keys;
        Checks.requireNonNull(uri, strings.StringDecoder.decode(-30532438445226L, keys));
        // MimeTypeMap returns an empty string when the URL has no extension. For example,
        // ".../Report.PDF" yields "PDF".
        String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        MimeTypeMap singleton = MimeTypeMap.getSingleton();
        Checks.checkNotNull(fileExtensionFromUrl);
        // Locale.ROOT keeps the lowercasing independent of the device language. For example, "PDF"
        // becomes "pdf" even under a Turkish locale, where "I" would otherwise lowercase
        // differently.
        String lowerCase = fileExtensionFromUrl.toLowerCase(Locale.ROOT);
        Checks.checkState(lowerCase, strings.StringDecoder.decode(-30515258576042L, keys));
        String mimeTypeFromExtension = singleton.getMimeTypeFromExtension(lowerCase);
        // Unknown or missing extensions fall back to a fixed type string instead of returning
        // null.
        return mimeTypeFromExtension == null ? strings.StringDecoder.decode(-30785841515690L, keys) : mimeTypeFromExtension;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        Checks.requireNonNull(uri, strings.StringDecoder.decode(-29785114135722L, strings.StringDecoder.keys));
        return null;
    }

    @Override
    public final boolean onCreate() {
        return true;
    }

    @Override
    public final ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        try {
            String[] keys = strings.StringDecoder.keys;
            Checks.requireNonNull(uri, strings.StringDecoder.decode(-4513526566058L, keys));
            // mode is required to be non-null but does not steer how files are opened below.
            Checks.requireNonNull(mode, strings.StringDecoder.decode(-4427627220138L, keys));
            List<String> pathSegments = uri.getPathSegments();
            // A bare authority URI names no file, so it is rejected before any lookup runs.
            if (pathSegments.isEmpty()) {
                throw new FileNotFoundException(strings.StringDecoder.decode(-4406152383658L, keys));
            }
            String segment = pathSegments.get(0);
            Checks.checkNotNull(segment);
            // The first segment is refused with a SecurityException when it starts with either of
            // two prefixes. This check runs before the lookup, so a refused segment never reaches
            // storage.
            if (TextUtils2.startsWith(segment, strings.StringDecoder.decode(-4655260486826L, keys), false) || TextUtils2.startsWith(segment, strings.StringDecoder.decode(-4646670552234L, keys), false)) {
                throw new SecurityException(strings.StringDecoder.decode(-4565066173610L, keys));
            }
            // Blocks the calling binder thread until the IO-dispatched lookup of the first segment
            // finishes.
            app.content2.UniversalFile universalFile = (app.content2.UniversalFile) CoroutineHelpers.runBlocking(dispatch.DispatchHolder.IO, new RequestBuilder(this, segment, null));
            BaseHolder abstractStorageStrategy = universalFile.holder;
            ParcelFileDescriptor openFileDescriptor = null;
            if (abstractStorageStrategy instanceof DocumentStorage) {
                Context context = getContext();
                // If the context or the resolver is missing, the descriptor stays null and the
                // method ends in the generic exception below.
                if (context != null) {
                    ContentResolver contentResolver = context.getContentResolver();
                    if (contentResolver != null) {
                        Object documentObject = universalFile.holder.lock;
                        // The holder's lock is expected to be a DocumentFile here; its content URI
                        // is opened with a fixed mode string.
                        Checks.checkType(documentObject, strings.StringDecoder.decode(-4809879309482L, keys));
                        openFileDescriptor = contentResolver.openFileDescriptor(((DocumentFile) documentObject).getUri(), strings.StringDecoder.decode(-30300510211242L, keys));
                    }
                }
            } else if (abstractStorageStrategy instanceof FileStorage) {
                Object fileObject = abstractStorageStrategy.lock;
                // For FileStorage the lock must be a java.io.File.
                Checks.checkType(fileObject, strings.StringDecoder.decode(-30291920276650L, keys));
                // 268435456 is ParcelFileDescriptor.MODE_READ_ONLY
                openFileDescriptor = ParcelFileDescriptor.open((File) fileObject, 268435456);
            }
            // A null descriptor, including from a holder type that is neither storage kind, falls
            // through to the exception.
            if (openFileDescriptor != null) {
                return openFileDescriptor;
            }
            throw new Exception(strings.StringDecoder.decode(-30626927725738L, keys));
        } catch (Throwable thrown) {
            // Every throwable, checked or not, is rethrown unchanged. As a result,
            // FileNotFoundException and SecurityException reach the client as themselves rather
            // than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] keys = strings.StringDecoder.keys;
        Checks.requireNonNull(uri, strings.StringDecoder.decode(-5338160286890L, keys));
        List<String> pathSegments = uri.getPathSegments();
        // At least two segments are needed because the lookup and the returned row both use the
        // second one.
        if (pathSegments.size() < 2) {
            throw new IllegalArgumentException(strings.StringDecoder.decode(-5252260940970L, keys));
        }
        String firstSegment = pathSegments.get(0);
        String secondSegment = pathSegments.get(1);
        // The lookup takes both segments, unlike openFile, which uses only the first.
        app.content2.UniversalFile universalFile = (app.content2.UniversalFile) CoroutineHelpers.runBlocking(dispatch.DispatchHolder.IO, new PayloadCase(this, firstSegment, secondSegment, null));
        // A null projection is replaced by a default list of two column names.
        String[] columns = projection == null ? new String[]{strings.StringDecoder.decode(-5441239501994L, keys), strings.StringDecoder.decode(-5381109959850L, keys)} : projection;
        // The initial capacity of 1 matches the single row added below.
        MatrixCursor matrixCursor = new MatrixCursor(columns, 1);
        ArrayList row = new ArrayList(columns.length);
        int length = columns.length;
        int i = 0;
        while (i < length) {
            String column = columns[i];
            // Each requested column is filled by name: one column gets the second path segment and
            // another gets the file length as a Long. Every other column gets null, so a
            // projection of three columns yields three values.
            row.add(Checks.isEqual(column, strings.StringDecoder.decode(-5424059632810L, keys)) ? secondSegment : Checks.isEqual(column, strings.StringDecoder.decode(-4470576893098L, keys)) ? Long.valueOf(universalFile.getLength()) : null);
            i++;
        }
        matrixCursor.addRow(row);
        return matrixCursor;
    }

    @Override
    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        Checks.requireNonNull(uri, strings.StringDecoder.decode(-29819473874090L, strings.StringDecoder.keys));
        // Nothing is updated; the null check on the uri is the only effect.
        return 0;
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, and callers infer T as unchecked, so checked exceptions
        // pass without being declared. The RuntimeException return type lets callers write "throw
        // sneakyThrow(...)".
        throw (T) thrown;
    }
}

package app.adb.loader;

import callbacks.ResultCallback;

import java.io.File;

import kotlin.coroutines.Continuation;

import results.OperationResult;

import storage.FileStore;

/**
 * Brings a file into the app: records its entry in the file store, downloads it from a source, or
 * installs it from a local file. No device or source is reachable from here, so each step reports
 * the way an unreachable one does.
 */
public final class FileLoader {
    /** Fetches a file by name from a numbered source; returns its Boolean result or COROUTINE_SUSPENDED. */
    public interface Downloader {
        Object download(int sourceId, Continuation continuation, String fileName, String source);
    }

    public final FileStore fileStore;
    public final Downloader downloader;

    public FileLoader(FileStore fileStore, Downloader downloader) {
        this.fileStore = fileStore;
        this.downloader = downloader;
    }

    /** Whether the file can be downloaded; false, as no source answers. */
    public static Object isDownloadable(FileLoader loader, String fileName, Continuation continuation) {
        return Boolean.FALSE;
    }

    /** Installs from the local file; with no device reached the callback hears a failure. */
    public static Object installFromFile(FileLoader loader, String fileName, int sourceId, File file,
            ResultCallback callback, Continuation continuation) {
        if (callback != null) {
            callback.onResult(new OperationResult(false, null));
        }
        return kotlin.Unit.INSTANCE;
    }

    /** Fetches a file between two paths; null, as nothing is reached. */
    public final Object fetchFile(String firstPath, String secondPath, Object target, Continuation continuation) {
        return null;
    }
}

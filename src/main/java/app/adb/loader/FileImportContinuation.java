/*
 * Runs one file import as a resumable coroutine. It first records the file in the loader's
 * FileStore, then either downloads it from the numbered source or installs it from the local File.
 * Before each of the four suspending calls, label is set, so a resume re-enters invokeSuspend and
 * jumps straight past that call. The download path reports through the callback here. The local
 * path hands the callback to FileLoader.installFromFile and reports nothing itself.
 */
package app.adb.loader;

import app.invalidation.FormatStrings;

import callbacks.ResultCallback;

import errors.ImportError;

import results.DownloadDefaults;
import results.OperationResult;

import storage.FileStore;

import strings.StringDecoder;

import java.io.File;

public final class FileImportContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public int label;
    public final FileLoader loader;
    public final String fileName;
    public final boolean localOnly;
    public final int sourceId;
    public final ResultCallback callback;
    public final File file;

    public FileImportContinuation(FileLoader fileLoader, String str, boolean z, int i, ResultCallback resultCallback, File file, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.loader = fileLoader;
        this.fileName = str;
        this.localOnly = z;
        this.sourceId = i;
        this.callback = resultCallback;
        this.file = file;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ResultCallback resultCallback = this.callback;
        File file = this.file;
        boolean z = this.localOnly;
        int i = this.sourceId;
        return new FileImportContinuation(this.loader, this.fileName, z, i, resultCallback, file, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        return ((FileImportContinuation) create(scope, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    // Steps: 1 stores the file entry, 2 checks whether it can be downloaded,
    // 3 downloads it, 4 installs it from the local file instead.
    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        Object unit = kotlin.Unit.INSTANCE;
        String[] table = StringDecoder.primaryTable;
        ResultCallback callback = this.callback;
        String fileName = this.fileName;
        int sourceId = this.sourceId;
        FileLoader loader = this.loader;
        installLocal: {
            reportResult: {
                availabilityChecked: {
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                if (label != 3) {
                                    if (label != 4) {
                                        // Any label outside 0 to 4 means the state machine was
                                        // resumed in a state it never sets.
                                        throw new IllegalStateException(StringDecoder.decode(-49348690169002L, table));
                                    }
                                    // throwOnFailure rethrows an exception delivered with the
                                    // resume. A failed write, check, download or install therefore
                                    // ends the coroutine instead of reaching the callback.
                                    kotlin.ResultKt.throwOnFailure(obj);
                                    // Label 4 only finishes, because installFromFile was handed
                                    // the callback.
                                    return unit;
                                }
                                kotlin.ResultKt.throwOnFailure(obj);
                                break reportResult;
                            }
                            kotlin.ResultKt.throwOnFailure(obj);
                            break availabilityChecked;
                        }
                        kotlin.ResultKt.throwOnFailure(obj);
                    } else {
                        kotlin.ResultKt.throwOnFailure(obj);
                        FileStore store = loader.fileStore;
                        // label is set before the call, so if the write suspends, the resume
                        // continues past it instead of writing again.
                        this.label = 1;
                        if (FileStore.write(store, fileName,
                                FormatStrings.format(StringDecoder.decode(-76853660732586L, table))) == suspended) {
                            return suspended;
                        }
                    }
                    // A label-1 resume also lands here. A local-only request or source 0 skips the
                    // network entirely: sourceId 0 with localOnly false still installs from the
                    // file.
                    if (localOnly || sourceId == 0) {
                        break installLocal;
                    }
                    this.label = 2;
                    obj = FileLoader.isDownloadable(loader, fileName, this);
                    if (obj == suspended) {
                        return suspended;
                    }
                }
                // obj now holds isDownloadable's Boolean, returned directly or delivered on a
                // label-2 resume.
                if (!(Boolean) obj) {
                    break installLocal;
                }
                this.label = 3;
                String source = DownloadDefaults.SOURCE;
                // The download's Boolean reaches the callback either directly or through a label-3
                // resume and the break to reportResult.
                obj = loader.downloader.download(sourceId, this, fileName, source);
                if (obj == suspended) {
                    return suspended;
                }
            }
            // Example: sourceId 5, downloadable, download returns false gives
            // OperationResult(false, DOWNLOAD_FAILED), while true gives a success with no error.
            callback.onResult(((Boolean) obj).booleanValue() ? new OperationResult(true, null)
                    : new OperationResult(false, ImportError.DOWNLOAD_FAILED));
            return unit;
        }
        this.label = 4;
        File file = this.file;
        // If installFromFile completes without suspending, the import ends now. Otherwise the
        // suspension marker is passed up and the later resume arrives as label 4.
        if (FileLoader.installFromFile(this.loader, this.fileName, this.sourceId, file, callback, this) != suspended) {
            return unit;
        }
        return suspended;
    }
}

/*
 * Imports a package file into the app's library. It checks the extension against an allowed set
 * and derives a key string from the file. If a record for that key is already cached it stops
 * early; otherwise it parses the package (unpacking bundles to a temporary cache file first),
 * saves the icon once as a PNG, copies the file into an export directory under a cleaned-up name,
 * deletes the original when the copy succeeds, and stores a record. saveToFile copies a
 * UniversalFile into an internal directory and then passes that copy to importFile. Both methods
 * run as resumable state machines that keep their locals in a continuation object and restart by
 * its label, so values must be saved before any call that may suspend.
 */
package app.share;

import app.actions.BitmapConverter;

import app.apkinfo.ApkInfoParser;
import app.apkinfo.FileResolver;
import app.apkinfo.UriDocumentSource;

import app.content2.UniversalFile;

import app.library.RecordRepository;

import app.storage.FileStore;

import app.timing.DateTimes;

import collections.EmptyLists;

import continuations.BaseContinuation;

import core.Unit;

import coroutine.CoroutineSingletons;

import coroutines.AppCoroutineScope;
import coroutines.BuildersKt;

import decoding.StringDecoder;

import dev.valnono.adbappcontrol.data.NativeBridge;

import files.FileTypes;

import intrinsics.Checks;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.LocalDateTime;
import java.util.Locale;
import java.util.regex.Pattern;

import model.AllowedTypes;
import model.AppRecord;
import model.AuthInfoBuilder;
import model.ImportResult;
import model.ImportStorage;
import model.ImportedFile;

import results.ResultChecks;

import scheduling.CoroutineContextHolder;
import scheduling.DispatcherSet;

import streams.ByteStreams;
import streams.Closeables;

import text.StringCuts;

import textbuild.StringBuilders;

/**
 * Holds four collaborators and no mutable state of its own; all per-import progress lives in the
 * continuation objects created by the two methods.
 */
public final class FileImporter {

    /**
     * Parses package files; its own context also supplies the cache directory that holds temporary
     * unpacked bundles.
     */
    public final ApkInfoParser context;

    /**
     * Cast to FileResolver in the icon and export steps, so the object passed in must be a
     * FileResolver at runtime or those steps throw ClassCastException.
     */
    public final ImportStorage storage;

    /**
     * Used twice per import: once to look up an existing record by key, and once at the end to
     * store the new record.
     */
    public final RecordRepository cacheStore;

    /**
     * Used only by saveToFile, to locate the internal directory that receives the copied file.
     */
    public final FileStore fileStore;

    public FileImporter(ApkInfoParser context, ImportStorage storage, RecordRepository cacheStore,
            FileStore fileStore) {
        // The decoded values are not kept; the constructor's only lasting effect here is the four
        // field assignments.
        String[] strings = StringDecoder.strings;
        StringDecoder.decode(-6502096424106L, strings);
        StringDecoder.decode(-5578678455466L, strings);
        StringDecoder.decode(-5613038193834L, strings);
        StringDecoder.decode(-5565793553578L, strings);
        this.context = context;
        this.storage = storage;
        this.cacheStore = cacheStore;
        this.fileStore = fileStore;
    }

    /**
     * Returns an ImportResult, or COROUTINE_SUSPENDED when a step suspends, in which case the
     * final result is delivered later through the continuation; ext is checked in lower case, and
     * filePath must name a readable local file for any step past the first to run.
     */
    public final Object importFile(String filePath, String name, String id, String ext,
            kotlin.coroutines.Continuation continuation) {
        // Any throwable from any step, including one from the bundle parsing path, leaves through
        // rethrow unchanged.
        try {
            String sourcePath = filePath;
            String extension = ext;
            FileImporter$importFile$1 state;
            stateSetup: {
                // A resumed call arrives with this method's own state object whose label has the
                // sign bit set; clearing that bit restores the saved step, for example 0x80000005
                // becomes 5, while any other continuation is wrapped in a new state object
                // starting at 0.
                if (continuation instanceof FileImporter$importFile$1) {
                    state = (FileImporter$importFile$1) continuation;
                    int pending = state.label;
                    if ((pending & 0x80000000) != 0) {
                        state.label = pending - Integer.MIN_VALUE;
                        break stateSetup;
                    }
                }
                state = new FileImporter$importFile$1(this, continuation);
            }
            // On resume this holds the value or failure produced by the call that suspended, and
            // each case checks it with throwOnFailure before use.
            Object result = state.result;
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int stateLabel = state.label;
            String[] strings = StringDecoder.strings;
            String[] extraStrings = StringDecoder.extraStrings;
            NativeBridge bridge = NativeBridge.INSTANCE;
            RecordRepository repository = cacheStore;
            ImportStorage importStorage = storage;
            // These locals are filled either from the arguments or from the state object,
            // depending on which case runs, and the labeled blocks let each case jump straight to
            // the step after the call it resumed from.
            ImportedFile record;
            String displayName;
            String mimeType;
            String sourceId;
            afterExport: {
                afterIcon: {
                    afterParse: {
                        afterLookup: {
                            // Resume at the step saved in the continuation.
                            switch (stateLabel) {
                                case 0:
                                    {
                                        ResultChecks.throwOnFailure(result);
                                        // Lower-casing with Locale.ROOT makes an upper-case
                                        // extension match the same set entry as its lower-case
                                        // form, independent of the device's default locale.
                                        String lowerExt = ext.toLowerCase(Locale.ROOT);
                                        if (!AllowedTypes.TYPES.contains(lowerExt)) {
                                            return ImportResult.UNSUPPORTED_TYPE;
                                        }
                                        // The arguments are stored before label 1 is set, so that
                                        // case 1 can restore them if the next call suspends.
                                        state.filePath = filePath;
                                        displayName = name;
                                        state.name = name;
                                        sourceId = id;
                                        state.id = id;
                                        state.ext = ext;
                                        state.label = 1;
                                        File sourceFile = new File(filePath);
                                        // A missing file produces a null key, which ends the
                                        // import with NO_PATH right after the switch.
                                        if (!sourceFile.exists()) {
                                            result = null;
                                        } else {
                                            StringDecoder.decode(-12472100965546L, extraStrings);
                                            String sourceFilePath = sourceFile.getPath();
                                            result = bridge.m(sourceFilePath);
                                        }
                                        if (result == suspended) {
                                            return suspended;
                                        }
                                        break;
                                    }
                                // Restores the saved arguments and continues to the key handling
                                // that follows the switch.
                                case 1:
                                    extension = state.ext;
                                    sourceId = state.id;
                                    displayName = state.name;
                                    sourcePath = state.filePath;
                                    ResultChecks.throwOnFailure(result);
                                    break;
                                // Resumes after the repository lookup and jumps to the
                                // cached-record test.
                                case 2:
                                    mimeType = state.mimeType;
                                    extension = state.ext;
                                    sourceId = state.id;
                                    displayName = state.name;
                                    sourcePath = state.filePath;
                                    ResultChecks.throwOnFailure(result);
                                    break afterLookup;
                                // Resumes after parsing and jumps to the null-record test.
                                case 3:
                                    mimeType = state.mimeType;
                                    extension = state.ext;
                                    sourceId = state.id;
                                    displayName = state.name;
                                    sourcePath = state.filePath;
                                    ResultChecks.throwOnFailure(result);
                                    break afterParse;
                                // Resumes after the icon step with the parsed record restored.
                                case 4:
                                    record = state.record;
                                    mimeType = state.mimeType;
                                    extension = state.ext;
                                    sourceId = state.id;
                                    displayName = state.name;
                                    sourcePath = state.filePath;
                                    ResultChecks.throwOnFailure(result);
                                    break afterIcon;
                                // filePath is not restored here because it was cleared just before
                                // label 5 was set; the export step does not need it after
                                // resuming.
                                case 5:
                                    record = state.record;
                                    mimeType = state.mimeType;
                                    extension = state.ext;
                                    sourceId = state.id;
                                    displayName = state.name;
                                    ResultChecks.throwOnFailure(result);
                                    break afterExport;
                                // Resumes after the final record update, which is the last step.
                                case 6:
                                    ResultChecks.throwOnFailure(result);
                                    return ImportResult.IMPORTED;
                                // Any other label means the state object does not belong to a
                                // known step, so the call fails with IllegalStateException.
                                default:
                                    {
                                        String message = StringDecoder.decode(-6021060086954L, strings);
                                        throw new IllegalStateException(message);
                                    }
                            }
                            // The first step's result becomes the key used for the cache lookup,
                            // the icon file name, part of the export name and the stored record.
                            mimeType = (String) result;
                            if (mimeType == null) {
                                return ImportResult.NO_PATH;
                            }
                            state.filePath = sourcePath;
                            state.name = displayName;
                            state.id = sourceId;
                            state.ext = extension;
                            state.mimeType = mimeType;
                            state.label = 2;
                            // The lookup may suspend; when it returns directly, its value is
                            // handled by the test below exactly as a resumed value would be in
                            // case 2.
                            result = repository.findRecordFor(mimeType, state);
                            if (result == suspended) {
                                return suspended;
                            }
                        }
                        // An existing record ends the import with CACHED, and the source file is
                        // neither copied nor deleted.
                        if (result != null) {
                            return ImportResult.CACHED;
                        }
                        state.filePath = sourcePath;
                        state.name = displayName;
                        state.id = sourceId;
                        state.ext = extension;
                        state.mimeType = mimeType;
                        state.label = 3;
                        ApkInfoParser parser = context;
                        // The parse step runs inline; a missing file or a null parse leads to
                        // NOT_IMPORTED below.
                        File sourceFile = new File(sourcePath);
                        parsing: {
                            if (sourceFile.exists()) {
                                // The extension is taken from the file itself, not from the ext
                                // argument; when it matches neither of the two compared values,
                                // the file is parsed directly without unpacking.
                                String fileExt = FileTypes.getExtension(sourceFile).toLowerCase(Locale.ROOT);
                                if (!fileExt.equals(StringDecoder.decode(-68285200977066L, extraStrings))
                                        && !fileExt.equals(StringDecoder.decode(-68195006663850L, extraStrings))) {
                                    StringDecoder.decode(-12386201619626L, extraStrings);
                                    String sourceFilePath = sourceFile.getPath();
                                    result = parser.parseApkInfo(sourceFile, bridge.a1(sourceFilePath));
                                } else {
                                    // Bundles are unpacked to a temporary file in the cache before parsing.
                                    File cacheDir = parser.context.getCacheDir();
                                    // Adding the current time in milliseconds separates temporary
                                    // names across calls, although two unpacks in the same
                                    // millisecond would produce the same name.
                                    String tempName = StringDecoder.decode(-68358215421098L, extraStrings)
                                            + System.currentTimeMillis()
                                            + StringDecoder.decode(-68521424178346L, extraStrings);
                                    File tempFile = new File(cacheDir, tempName);
                                    // The nested labels separate three exits: no entry extracted,
                                    // parser returned null, and a thrown error; each exit deletes
                                    // the temporary file before leaving.
                                    extractFailed: {
                                        notParsed: {
                                            Throwable error;
                                            failed: {
                                                ImportedFile parsed;
                                                String abi;
                                                String packageName;
                                                String appLabel;
                                                String versionName;
                                                try {
                                                    // When no matching entry can be written to the
                                                    // temporary file, the parse result is null.
                                                    if (!ApkInfoParser.extractMatchingEntry(sourceFile, tempFile)) {
                                                        break extractFailed;
                                                    }
                                                    StringDecoder.decode(-12386201619626L, extraStrings);
                                                    String sourceFilePath = sourceFile.getPath();
                                                    parsed = parser.parseApkInfo(tempFile, bridge.a1(sourceFilePath));
                                                    if (parsed == null) {
                                                        break notParsed;
                                                    }
                                                    String absolutePath = sourceFile.getAbsolutePath();
                                                    // The ABI read from the bundle path takes priority;
                                                    // the ABI parsed from the extracted entry is used
                                                    // only when that lookup returns null.
                                                    String bundleAbi = ApkInfoParser.getCpuAbis(absolutePath);
                                                    abi = bundleAbi == null ? parsed.abi : bundleAbi;
                                                    packageName = parsed.packageName;
                                                    appLabel = parsed.label;
                                                    versionName = parsed.versionName;
                                                } catch (Throwable caught) {
                                                    error = caught;
                                                    break failed;
                                                }
                                                ImportedFile withAbi;
                                                try {
                                                    long versionCode = parsed.versionCode;
                                                    long size = parsed.size;
                                                    Integer minSdk = parsed.minSdk;
                                                    Integer targetSdk = parsed.targetSdk;
                                                    byte[] icon = parsed.icon;
                                                    String signature = parsed.signature;
                                                    // Rebuilds the parsed record with the chosen ABI,
                                                    // copying every other field unchanged.
                                                    withAbi = new ImportedFile(packageName, appLabel, versionName,
                                                            versionCode, size, minSdk, targetSdk, icon, abi,
                                                            signature);
                                                } catch (Throwable caught) {
                                                    error = caught;
                                                    break failed;
                                                }
                                                // The temporary file is removed before the parsed
                                                // record is returned.
                                                if (tempFile.exists()) {
                                                    tempFile.delete();
                                                }
                                                result = withAbi;
                                                break parsing;
                                            }
                                            // On a thrown error the temporary file is removed
                                            // before the error is rethrown, and the outer catch
                                            // passes it on unchanged.
                                            if (tempFile.exists()) {
                                                tempFile.delete();
                                            }
                                            throw error;
                                        }
                                        // After a null parse the result is null whether or not the
                                        // temporary file still existed.
                                        if (tempFile.exists()) {
                                            tempFile.delete();
                                            result = null;
                                            break parsing;
                                        }
                                        result = null;
                                        break parsing;
                                    }
                                    // Extraction failed; any partial temporary file is removed and
                                    // the result is null.
                                    if (tempFile.exists()) {
                                        tempFile.delete();
                                    }
                                    result = null;
                                }
                            } else {
                                result = null;
                            }
                        }
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    // A null record covers a missing file, a failed extraction and a failed parse,
                    // and all of them end with NOT_IMPORTED.
                    record = (ImportedFile) result;
                    if (record == null) {
                        return ImportResult.NOT_IMPORTED;
                    }
                    byte[] icon = record.icon;
                    // Without icon bytes the icon step is skipped, but the flow still reaches the
                    // export step with the same locals.
                    if (icon != null) {
                        state.filePath = sourcePath;
                        state.name = displayName;
                        state.id = sourceId;
                        state.ext = extension;
                        state.mimeType = mimeType;
                        state.record = record;
                        state.label = 4;
                        FileResolver resolver = (FileResolver) importStorage;
                        String iconDirName = StringDecoder.decode(-68779122216106L, extraStrings);
                        File iconDir = resolver.fileFactory.getInternalFile(iconDirName);
                        iconDir.mkdirs();
                        // The icon is named after the key plus a fixed suffix, so each key has one
                        // icon file, and an existing file is kept rather than rewritten.
                        String iconName = StringBuilders.of(mimeType)
                                .append(StringDecoder.decode(-68976690711722L, extraStrings)).toString();
                        File iconFile = new File(iconDir, iconName);
                        boolean exists = iconFile.exists();
                        Object unit = Unit.INSTANCE;
                        if (!exists) {
                            BitmapConverter.saveAsPng(resolver.documentProvider, icon, iconFile);
                        }
                        if (unit == suspended) {
                            return suspended;
                        }
                    }
                }
                // filePath is cleared because the export resume path does not read it; sourcePath
                // itself is still used below in this run.
                state.filePath = null;
                state.name = displayName;
                state.id = sourceId;
                state.ext = extension;
                state.mimeType = mimeType;
                state.record = record;
                state.label = 5;
                FileResolver resolver = (FileResolver) importStorage;
                File apkFile = new File(sourcePath);
                UniversalFile source = resolver.fileFactory.wrap(apkFile);
                UriDocumentSource exportSource = (UriDocumentSource) resolver.uriSource;
                // The export goes to the persisted directory if one is found, otherwise to a
                // fallback directory under external storage.
                UniversalFile exportDir = exportSource.findPersistedFile();
                if (exportDir == null) {
                    String fallbackDirName = StringDecoder.decode(-69462022016170L, extraStrings);
                    File fallbackDir = exportSource.fileFactory.getExternalFile(fallbackDirName);
                    exportDir = exportSource.fileFactory.wrap(fallbackDir);
                }
                Pattern pattern = Pattern.compile(StringDecoder.decode(-32228950527146L, extraStrings));
                String replacement = StringDecoder.decode(-32370684447914L, extraStrings);
                String recordLabel = record.label;
                // Every match of the pattern in the app label is replaced, so the label can be
                // used as part of a file name.
                String safeLabel = pattern.matcher(recordLabel).replaceAll(replacement);
                // The name is built as the cleaned label, a separator, the version name, "_", the
                // key cut by take(4), "." and the extension; for version "1.2" and extension "apk"
                // it ends with "1.2_", the cut key and ".apk".
                String targetName = safeLabel + StringDecoder.decode(-32430813990058L, extraStrings)
                        + record.versionName + "_" + StringCuts.take(4, mimeType) + "." + extension;
                // A plain-file directory is created with mkdirs, while for a document-backed
                // directory only exists() is queried.
                if (!exportDir.exists()) {
                    File dirFile = exportDir.file;
                    if (dirFile != null) {
                        dirFile.mkdirs();
                    } else {
                        androidx.documentfile.provider.DocumentFile documentFile = exportDir.documentFile;
                        if (documentFile != null) {
                            documentFile.exists();
                        }
                    }
                }
                // Deleting a same-named file first means that re-importing the same label,
                // version, key and extension replaces the earlier copy.
                UniversalFile existing = exportDir.findFile(targetName);
                if (existing != null && existing.exists()) {
                    existing.delete();
                }
                UniversalFile copy = exportDir.copyTo(source, targetName);
                result = copy;
                // A copy counts as successful only if copyTo returned a file and that file exists.
                boolean copied = result != null && copy.exists();
                // The source file is deleted only when the copy succeeded.
                if (copied) {
                    source.delete();
                }
                // After a failed copy the result is null, so exportedName is null when it reaches
                // the checkNotNull call below.
                if (!copied) {
                    result = null;
                }
                if (result == suspended) {
                    return suspended;
                }
            }
            UniversalFile exportedFile = (UniversalFile) result;
            String packageName = record.packageName;
            java.util.List emptyList = EmptyLists.EMPTY;
            LocalDateTime now = DateTimes.now();
            String appLabel = record.label;
            // The entry records the package, the label and the current local time, with a null
            // third field and an empty list.
            AuthInfoBuilder entry = new AuthInfoBuilder(packageName, appLabel, null, now, emptyList);
            // Import time is stored as epoch milliseconds, separate from the LocalDateTime used in
            // the entry.
            long importedAt = System.currentTimeMillis();
            String exportedName;
            if (exportedFile != null) {
                exportedName = exportedFile.getName();
            } else {
                exportedName = null;
            }
            Checks.checkNotNull(exportedName);
            // The stored record combines the key, the parsed package fields, the ext argument, the
            // caller's display name and id, the import time and the exported file name.
            AppRecord appRecord = new AppRecord(mimeType, record.packageName, record.label, record.versionName,
                    record.versionCode, extension, displayName, sourceId, record.size, record.minSdk,
                    record.targetSdk, record.abi, record.signature, importedAt, exportedName);
            // Every saved reference is cleared before the last call, because case 6 only needs to
            // return IMPORTED.
            state.filePath = null;
            state.name = null;
            state.id = null;
            state.ext = null;
            state.mimeType = null;
            state.record = null;
            state.label = 6;
            // When the update suspends, the resumed call returns IMPORTED from case 6; otherwise
            // IMPORTED is returned here directly.
            if (repository.updateRecord(entry, appRecord, state) == suspended) {
                return suspended;
            }
            return ImportResult.IMPORTED;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Copies the source into an internal directory under its own name, optionally deletes the
     * source, and then imports the copy, returning importFile's result or COROUTINE_SUSPENDED.
     */
    public final Object saveToFile(UniversalFile source, String displayName, String sourceId, boolean deleteSource,
            kotlin.coroutines.Continuation continuation) throws IOException {
        FileImporter$saveToFile$1 state;
        stateSetup: {
            if (continuation instanceof FileImporter$saveToFile$1) {
                state = (FileImporter$saveToFile$1) continuation;
                int pending = state.label;
                // Uses the same resume test as importFile: a set sign bit marks this method's own
                // state object coming back.
                if ((pending & 0x80000000) != 0) {
                    state.label = pending - Integer.MIN_VALUE;
                    break stateSetup;
                }
            }
            state = new FileImporter$saveToFile$1(this, continuation);
        }
        Object result = state.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int stateLabel = state.label;
        String[] strings = StringDecoder.strings;
        File outputFile;
        UniversalFile sourceFile;
        // Label 2 means importFile finished after suspending, and its result is returned
        // unchanged.
        if (stateLabel != 0) {
            if (stateLabel != 1) {
                if (stateLabel != 2) {
                    String message = StringDecoder.decode(-5677462703274L, strings);
                    throw new IllegalStateException(message);
                }
                ResultChecks.throwOnFailure(result);
                return result;
            }
            // Label 1 restores every argument and the output file after the withContext call
            // resumed.
            deleteSource = state.deleteSource;
            outputFile = state.outputFile;
            sourceId = state.sourceId;
            displayName = state.displayName;
            sourceFile = state.source;
            ResultChecks.throwOnFailure(result);
        } else {
            ResultChecks.throwOnFailure(result);
            // The output path is the internal directory plus the source's own name, which must not
            // be null.
            String dirName = StringDecoder.decode(-5716117408938L, strings);
            File dir = fileStore.getInternalFile(dirName);
            String fileName = source.getName();
            Checks.checkNotNull(fileName);
            outputFile = new File(dir, fileName);
            // A stale file with the same name is deleted before the new copy is written.
            if (outputFile.exists()) {
                outputFile.delete();
            }
            kotlinx.coroutines.CoroutineDispatcher dispatchers = AppCoroutineScope.ServiceBridge;
            kotlinx.coroutines.CoroutineDispatcher io = DispatcherSet.IO;
            // The block is run on the IO dispatcher with the output file, and its return value is
            // not used.
            FileImporter$saveToFile$outputFile$1 block = new FileImporter$saveToFile$outputFile$1(outputFile, null);
            state.source = source;
            state.displayName = displayName;
            state.sourceId = sourceId;
            state.outputFile = outputFile;
            state.deleteSource = deleteSource;
            // Arguments are saved and label 1 is set before withContext, so a suspension there
            // resumes at the copy step.
            state.label = 1;
            if (BuildersKt.withContext(io, block, state) == suspended) {
                return suspended;
            }
            sourceFile = source;
        }
        String name = displayName;
        // The stream opens after withContext returns, so the byte copy runs in this method's own
        // context rather than inside the IO block.
        FileOutputStream stream = new FileOutputStream(outputFile);
        // On failure closeFinally closes the output stream together with the error, which then
        // propagates; on success the input closes through try-with-resources and the output closes
        // on the next line.
        try {
            try (java.io.InputStream input = sourceFile.openInputStream()) {
                ByteStreams.copy(input, stream);
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                Closeables.closeFinally(stream, e);
            }
        }
        stream.close();
        // The source is deleted only after the whole copy has completed without throwing.
        if (deleteSource) {
            sourceFile.delete();
        }
        String absolutePath = outputFile.getAbsolutePath();
        String extension = FileTypes.getExtension(outputFile);
        // References are cleared before the import so the state object does not hold them; case 2
        // reads none of them back.
        state.source = null;
        state.displayName = null;
        state.sourceId = null;
        state.outputFile = null;
        state.deleteSource = deleteSource;
        state.label = 2;
        // Passing this state as the continuation means a suspended import later resumes this
        // method at label 2, which returns the import's result.
        Object imported = importFile(absolutePath, name, sourceId, extension, state);
        // A direct result, such as CACHED or IMPORTED, is returned without waiting.
        if (imported != suspended) {
            return imported;
        }
        return suspended;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because the cast to T is unchecked, the original throwable leaves as it is, checked or
        // not; the method never returns normally, and its RuntimeException return type only lets
        // callers write throw rethrow(...).
        throw (T) thrown;
    }
}

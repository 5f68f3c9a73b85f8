/*
 * Keeps the storage root and the record repository in step, using coroutine state machines that
 * can suspend and resume. persistRootUri takes a new tree URI, persists its permission, stores it
 * and can migrate content with DocumentScanner. With a null URI it falls back to prepareRoot,
 * which clears the stored folder and returns to the default external directory. syncFiles compares
 * repository entries with the documents under the root by name, fetching entries with no file and
 * importing files with no entry. Each method keeps its locals in its own continuation object while
 * suspended.
 */
package app.apkinfo;

import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.headers.Marker;

import app.content2.DocumentTreeLister;
import app.content2.UniversalFile;

import app.share.FileImporter;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

import app.storage.DocumentEntry;

import logging.ErrorLog;

import model.Entry;
import model.Filters;
import model.Group;

import app.prefs.PrefsStore;

import app.library.RecordRepository;


import strings.StringDecoder;

import app.icons.PersistedUriManager;

/**
 * The six collaborators are injected and held for the life of the instance. headers and
 * continuation are cast to UriDocumentSource and PrefsStore where they are used, so passing other
 * implementations of those types makes those casts fail with ClassCastException.
 */
public final class StorageSync {

    public final RecordRepository repository;
    public final DocumentTreeLister fileStore;
    public final FileImporter transfer;
    public final Marker headers;
    public final app.continuation.Marker continuation;
    public final PersistedUriManager selection;

    public StorageSync(RecordRepository repository, DocumentTreeLister documentTreeLister, FileImporter fileImporter,
            Marker marker, PersistedUriManager persistedUriManager, app.continuation.Marker rootSettings) {
        String[] table = StringDecoder.primaryTable;
        StringDecoder.decode(-63109765385386L, table);
        StringDecoder.decode(-63131240221866L, table);
        StringDecoder.decode(-62156282645674L, table);
        StringDecoder.decode(-62160577612970L, table);
        StringDecoder.decode(-62366736043178L, table);
        StringDecoder.decode(-62486995127466L, table);
        this.repository = repository;
        this.fileStore = documentTreeLister;
        this.transfer = fileImporter;
        this.headers = marker;
        this.selection = persistedUriManager;
        this.continuation = rootSettings;
    }

    /**
     * Returns the first entry named name inside the first group that holds such an entry, or null
     * when no group does. Names are compared with Intrinsics.areEqual, so a null name matches a
     * null entry name. Example: groups [A{x, y}, B{y}] with name y return A's y, and B is never
     * reached.
     */
    public static Entry findEntryByName(String name, List<? extends Group> list) {
        Object found;
        Iterator<? extends Group> groupIterator = list.iterator();
        while (true) {
            found = null;
            if (!groupIterator.hasNext()) {
                break;
            }
            Group group = groupIterator.next();
            Iterator<?> entryIterator = group.entries.iterator();
            // The inner loop leaves found null when this group has no match, so the outer loop
            // moves on to the next group instead of stopping.
            while (true) {
                if (entryIterator.hasNext()) {
                    found = entryIterator.next();
                    if (Intrinsics.areEqual(((Entry) found).name, name)) {
                        break;
                    }
                } else {
                    found = null;
                    break;
                }
            }
            if (found != null) {
                found = group;
                break;
            }
        }
        Group matchedGroup = (Group) found;
        if (matchedGroup == null) {
            return null;
        }
        // The second pass rescans only the matched group, so the method can return the entry
        // object rather than the group.
        Iterable<?> entries = matchedGroup.entries;
        if (entries == null) {
            return null;
        }
        Iterator<?> matchIterator = entries.iterator();
        while (true) {
            if (!matchIterator.hasNext()) {
                found = null;
                break;
            }
            found = matchIterator.next();
            if (Intrinsics.areEqual(((Entry) found).name, name)) {
                break;
            }
        }
        return (Entry) found;
    }

    /**
     * Resets the storage root to the default external directory. On first entry it reads the
     * stored folder, resolves the current root and clears the stored folder. When migrate is true,
     * it then runs DocumentScanner from that root to the default directory on the IO dispatcher.
     * Afterwards any previously stored URI has its permission released. Returns Unit, or
     * COROUTINE_SUSPENDED while the scan is pending.
     */
    public final Object prepareRoot(boolean migrate, ContinuationImpl continuation) {
        ScanContinuation scanContinuation;
        // A ScanContinuation with the sign bit set is this method being resumed through
        // invokeSuspend, so the bit is cleared and the object is reused with its saved label and
        // previousUri. Any other continuation, including a UriContinuation from persistRootUri, is
        // wrapped in a fresh ScanContinuation so that completion resumes the caller.
        resume: {
            if (continuation instanceof ScanContinuation) {
                scanContinuation = (ScanContinuation) continuation;
                int label = scanContinuation.label;
                if ((label & Integer.MIN_VALUE) != 0) {
                    scanContinuation.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            scanContinuation = new ScanContinuation(this, continuation);
        }
        Object result = scanContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = scanContinuation.label;
        String[] table = StringDecoder.primaryTable;
        String previousUri;
        // Label 1 means the scan suspended and has now finished. previousUri is restored from the
        // continuation, and throwOnFailure rethrows any exception the scan ended with. Any other
        // non-zero label throws IllegalStateException.
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode(-62637318982826L, table));
            }
            previousUri = scanContinuation.previousUri;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            PrefsStore prefs = (PrefsStore) this.continuation;
            previousUri = prefs.getApkFolder();
            UriDocumentSource provider = (UriDocumentSource) headers;
            UniversalFile oldRoot = provider.findPersistedFile();
            // When no persisted root is found, the root falls back to the default directory opened
            // through the external file factory. The same lookup appears in persistRootUri and
            // syncFiles.
            if (oldRoot == null) {
                String defaultDirName = StringDecoder.decode(-69462022016170L, table);
                File file = provider.fileFactory.getExternalFile(defaultDirName);
                oldRoot = provider.fileSystem.openFile(file);
            }
            // previousUri is captured before the stored folder is cleared, so the permission
            // released below belongs to the URI that was stored before this call.
            prefs.setApkFolder(null);
            if (migrate) {
                String defaultDirName = StringDecoder.decode(-69462022016170L, table);
                File file = provider.fileFactory.getExternalFile(defaultDirName);
                UniversalFile newRoot = provider.fileSystem.openFile(file);
                // previousUri and label 1 are written before withContext because, if it suspends,
                // this frame is left and only the continuation survives until the resume.
                scanContinuation.previousUri = previousUri;
                scanContinuation.label = 1;
                kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                if (BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(), new DocumentScanner(this, oldRoot, newRoot, null),
                        scanContinuation) == suspended) {
                    return suspended;
                }
            }
        }
        // Runs on both the direct path and the resumed path. When nothing was stored, no
        // permission is released and nothing is logged.
        if (previousUri != null) {
            PersistedUriManager persistedUriManager = selection;
            persistedUriManager.releasePermission(previousUri);
            // Logs the name of each document file that still holds a persisted permission after
            // the release. The returned list must be an ArrayList for the cast to succeed.
            for (UniversalFile file : (ArrayList<UniversalFile>) persistedUriManager.getPersistedDocumentFiles()) {
                ErrorLog.log(StringDecoder.decode(-62405390748842L, table) + file.getName());
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Makes uri the storage root. A null uri with no stored folder does nothing, a null uri with a
     * stored folder resets to the default through prepareRoot, and a uri equal to the stored
     * string does nothing. Otherwise it takes a persistable permission and stores uri.toString().
     * When migrate is true and a new root resolves, it runs DocumentScanner from the old root to
     * the new one on the IO dispatcher. Finally it releases the previous URI if that URI differs
     * from the new one.
     */
    public final Object persistRootUri(Uri uri, boolean migrate, ContinuationImpl continuation) {
        Uri currentUri = uri;
        UriContinuation uriContinuation;
        // Uses the same resume check as prepareRoot: a marked UriContinuation is reused, and
        // anything else is wrapped in a new one.
        resume: {
            if (continuation instanceof UriContinuation) {
                uriContinuation = (UriContinuation) continuation;
                int label = uriContinuation.label;
                if ((label & Integer.MIN_VALUE) != 0) {
                    uriContinuation.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            uriContinuation = new UriContinuation(this, continuation);
        }
        Object result = uriContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = uriContinuation.label;
        String[] table = StringDecoder.primaryTable;
        Unit unit = Unit.INSTANCE;
        PersistedUriManager persistedUriManager = selection;
        String previousUri;
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            app.continuation.Marker rootSettings = this.continuation;
            if (uri == null && ((PrefsStore) rootSettings).getApkFolder() == null) {
                return unit;
            }
            // Label 1 is set before delegating so that, when prepareRoot suspends and later
            // completes, this method resumes in the label 1 branch and simply returns Unit.
            if (uri == null) {
                uriContinuation.uri = null;
                uriContinuation.label = 1;
                if (prepareRoot(migrate, uriContinuation) != suspended) {
                    return unit;
                }
                return suspended;
            }
            PrefsStore prefs = (PrefsStore) rootSettings;
            // The comparison is done on strings, so storing a URI that is already stored is a
            // no-op: no second permission is taken and the existing one is not released.
            if (Intrinsics.areEqual(prefs.getApkFolder(), uri.toString())) {
                return unit;
            }
            previousUri = prefs.getApkFolder();
            UriDocumentSource provider = (UriDocumentSource) headers;
            // The old root is resolved here, before the new URI is saved, and the new root is
            // resolved after saving. These two lookups supply the scan's source and destination.
            UniversalFile oldRoot = provider.findPersistedFile();
            if (oldRoot == null) {
                String defaultDirName = StringDecoder.decode(-69462022016170L, table);
                File file = provider.fileFactory.getExternalFile(defaultDirName);
                oldRoot = provider.fileSystem.openFile(file);
            }
            String[] secondaryTable = StringDecoder.secondaryTable;
            StringDecoder.decode(-196459909991594L, secondaryTable);
            // The persistable grant is taken with the manager's permissionFlags before the URI is
            // stored, so a SecurityException here leaves the preference unchanged.
            persistedUriManager.getContentResolver().takePersistableUriPermission(uri,
                    persistedUriManager.permissionFlags);
            prefs.setApkFolder(uri.toString());
            if (migrate) {
                UniversalFile newRoot = provider.findPersistedFile();
                // If the new root cannot be resolved, no scan runs and the method goes straight to
                // releasing the previous permission.
                if (newRoot != null) {
                    // uri and previousUri are saved because a resume through invokeSuspend passes
                    // a null uri and false. The label 2 branch restores both values from the
                    // continuation.
                    uriContinuation.uri = uri;
                    uriContinuation.previousUri = previousUri;
                    uriContinuation.label = 2;
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                    result = BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(),
                            new DocumentScanner(this, oldRoot, newRoot, null), uriContinuation);
                    if (result == suspended) {
                        return suspended;
                    }
                }
            }
        } else {
            // Label 1 means prepareRoot has finished the reset, including its own release and
            // logging, so only its failure is checked here.
            if (label == 1) {
                ResultKt.throwOnFailure(result);
                return unit;
            }
            if (label != 2) {
                throw new IllegalStateException(StringDecoder.decode(-61632296635562L, table));
            }
            previousUri = uriContinuation.previousUri;
            currentUri = uriContinuation.uri;
            ResultKt.throwOnFailure(result);
        }
        // The release happens only when a previous URI exists and differs from the new one.
        // Example: stored A and new B releases A. Equal values never reach this point on the first
        // pass, because they returned early.
        if (!Intrinsics.areEqual(previousUri, currentUri.toString()) && previousUri != null) {
            persistedUriManager.releasePermission(previousUri);
        }
        // Logs every document file that still holds a persisted permission, whether or not a
        // migration ran.
        for (UniversalFile file : (ArrayList<UniversalFile>) persistedUriManager.getPersistedDocumentFiles()) {
            ErrorLog.log(StringDecoder.decode(-61606526831786L, table) + file.getName());
        }
        return unit;
    }

    /**
     * Reconciles repository entries with the documents under the root by name, in two phases.
     * Phase one walks every group's entries and calls records.fetch for each entry with no
     * same-named document. Phase two walks the documents and calls transfer.saveToFile for each
     * document with no same-named entry. Either call may suspend, so all loop state is copied into
     * the SyncContinuation first and the walk continues where it stopped.
     */
    public final Object syncFiles(ContinuationImpl continuation) {
        try {
            SyncContinuation sync;
            // A marked SyncContinuation is reused with its saved label and loop state; any other
            // continuation is wrapped in a new one.
            resume: {
                if (continuation instanceof SyncContinuation) {
                    sync = (SyncContinuation) continuation;
                    int label = sync.label;
                    if ((label & Integer.MIN_VALUE) != 0) {
                        sync.label = label - Integer.MIN_VALUE;
                        break resume;
                    }
                }
                sync = new SyncContinuation(this, continuation);
            }
            Object result = sync.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = sync.label;
            String[] table = StringDecoder.primaryTable;
            RecordRepository records = repository;
            int savedCount;
            // These locals sit outside the entryPhase block so that a label 2 resume can break
            // straight into phase two carrying its restored values.
            DocumentEntry currentTarget = null;
            List savedGroups = null;
            Iterator targetIterator;
            SyncContinuation activeSync = null;
            List groups = null;
            int resumedFromImport;
            entryPhase: {
                int entryCount = 0;
                int innerCount = 0;
                int outerCount = 0;
                Entry currentEntry = null;
                Iterator entryIterator = null;
                Iterator savedGroupIterator = null;
                List resumedGroups = null;
                List resumedTargets = null;
                List targets = null;
                Iterator groupIterator = null;
                int groupCount = 0;
                int resumedFromFetch;
                // Label 2 resumes phase two just after an import, label 1 resumes phase one just
                // after a fetch, and label 0 starts from scratch. Any other label throws
                // IllegalStateException.
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw new IllegalStateException(StringDecoder.decode(-69831389203626L, table));
                        }
                        savedCount = sync.outerCounter;
                        currentTarget = sync.currentTarget;
                        targetIterator = sync.outerIterator;
                        savedGroups = sync.groups;
                        ResultKt.throwOnFailure(result);
                        resumedFromImport = 1;
                        break entryPhase;
                    }
                    entryCount = sync.entryCounter;
                    innerCount = sync.innerCounter;
                    outerCount = sync.outerCounter;
                    currentEntry = sync.currentEntry;
                    entryIterator = sync.entryIterator;
                    savedGroupIterator = sync.outerIterator;
                    resumedGroups = sync.groups;
                    resumedTargets = sync.targets;
                    ResultKt.throwOnFailure(result);
                    resumedFromFetch = 1;
                } else {
                    ResultKt.throwOnFailure(result);
                    UriDocumentSource provider = (UriDocumentSource) headers;
                    UniversalFile root = provider.findPersistedFile();
                    if (root == null) {
                        String defaultDirName = StringDecoder.decode(-69462022016170L, table);
                        File file = provider.fileFactory.getExternalFile(defaultDirName);
                        root = provider.fileSystem.openFile(file);
                    }
                    // A missing root is created with mkdirs when it is a plain File. A
                    // DocumentFile root can only be checked, so if it still does not exist the
                    // method throws and nothing is synced.
                    if (!root.exists()) {
                        File file = root.file;
                        if (file != null) {
                            file.mkdirs();
                        } else {
                            androidx.documentfile.provider.DocumentFile documentFile = root.documentFile;
                            if (documentFile != null) {
                                documentFile.exists();
                            }
                        }
                    }
                    if (!root.exists()) {
                        throw new Exception(StringDecoder.decode(-61975894019242L, table));
                    }
                    Set set = Filters.MIME_TYPES;
                    // targets are the documents under the root whose types are in
                    // Filters.MIME_TYPES. groups is the repository's list, and both phases use it.
                    targets = fileStore.listDocuments(root, set);
                    ArrayList groupList = records.getList();
                    groups = groupList;
                    groupIterator = groupList.iterator();
                    groupCount = 0;
                    resumedFromFetch = 0;
                }
                // Entries with no file of the same name are handed to the repository.
                groupLoop: while (true) {
                    int inner;
                    int outer;
                    Iterator currentGroupIterator;
                    int entryIndex;
                    // After a fetch, the entry's name is logged and the saved iterators are
                    // restored, so the inner loop continues with the next entry of the same group.
                    if (resumedFromFetch != 0) {
                        ErrorLog.log(StringDecoder.decode(-62074678267050L, table) + currentEntry.name);
                        entryIndex = entryCount;
                        groups = resumedGroups;
                        targets = resumedTargets;
                        outer = outerCount;
                        currentGroupIterator = savedGroupIterator;
                        inner = innerCount;
                    } else {
                        // Phase one ends when every group is done. The document iterator is then
                        // created and activeSync points at sync for phase two.
                        if (!groupIterator.hasNext()) {
                            targetIterator = targets.iterator();
                            activeSync = sync;
                            savedCount = 0;
                            resumedFromImport = 0;
                            break;
                        }
                        entryIterator = ((Group) groupIterator.next()).entries.iterator();
                        inner = 0;
                        outer = groupCount;
                        currentGroupIterator = groupIterator;
                        entryIndex = 0;
                    }
                    while (entryIterator.hasNext()) {
                        currentEntry = (Entry) entryIterator.next();
                        String entryName = currentEntry.name;
                        // This is a linear search over all targets for each entry, so E entries
                        // and T documents cost up to E × T name comparisons.
                        Iterator targetSearch = targets.iterator();
                        while (true) {
                            Object candidate;
                            if (targetSearch.hasNext()) {
                                candidate = targetSearch.next();
                                if (!Intrinsics.areEqual(((DocumentEntry) candidate).name, entryName)) {
                                    continue;
                                }
                            } else {
                                candidate = null;
                            }
                            if ((DocumentEntry) candidate == null) {
                                // Every value the walk needs, including the group and entry
                                // iterators, is saved before fetch, because a suspension returns
                                // from this frame.
                                sync.targets = targets;
                                sync.groups = groups;
                                sync.outerIterator = currentGroupIterator;
                                sync.currentTarget = null;
                                sync.entryIterator = entryIterator;
                                sync.currentEntry = currentEntry;
                                sync.outerCounter = outer;
                                sync.innerCounter = inner;
                                sync.entryCounter = entryIndex;
                                sync.label = 1;
                                if (records.fetch(currentEntry.id, currentEntry.location, sync) == suspended) {
                                    return suspended;
                                }
                                // When fetch completes without suspending, the code sets
                                // resumedFromFetch and restarts groupLoop. This reuses the same
                                // logging and restore path as a real resume.
                                resumedGroups = groups;
                                entryCount = entryIndex;
                                outerCount = outer;
                                innerCount = inner;
                                savedGroupIterator = currentGroupIterator;
                                resumedTargets = targets;
                                resumedFromFetch = 1;
                                continue groupLoop;
                            }
                            break;
                        }
                    }
                    groupIterator = currentGroupIterator;
                    groupCount = outer;
                    resumedFromFetch = 0;
                }
            }
            // Files with no entry of the same name are imported.
            while (true) {
                // After an import, whether direct or resumed, the document name is logged.
                // activeSync is reset to sync because on the resumed path it starts as null.
                if (resumedFromImport != 0) {
                    ErrorLog.log(StringDecoder.decode(-69908698614954L, table) + currentTarget.name);
                    activeSync = sync;
                    groups = savedGroups;
                    resumedFromImport = 0;
                    continue;
                }
                if (!targetIterator.hasNext()) {
                    return Unit.INSTANCE;
                }
                currentTarget = (DocumentEntry) targetIterator.next();
                // A document whose name matches any entry in any group is skipped. Example:
                // entries {a.apk} and documents {a.apk, b.apk} import only b.apk.
                if (findEntryByName(currentTarget.name, groups) == null) {
                    UniversalFile source = (UniversalFile) currentTarget.source.get();
                    String importTag = StringDecoder.decode(-62027433626794L, table);
                    // targets and the entry fields are cleared because phase two does not need
                    // them. The document iterator is kept in outerIterator for the resume.
                    activeSync.targets = null;
                    activeSync.groups = groups;
                    activeSync.outerIterator = targetIterator;
                    activeSync.currentTarget = currentTarget;
                    activeSync.entryIterator = null;
                    activeSync.currentEntry = null;
                    activeSync.outerCounter = savedCount;
                    activeSync.innerCounter = 0;
                    activeSync.label = 2;
                    String targetName = currentTarget.name;
                    // A suspended import leaves the loop and returns COROUTINE_SUSPENDED. A direct
                    // completion sets resumedFromImport so that the next pass logs the import.
                    if (transfer.saveToFile(source, importTag, targetName, true, activeSync) == suspended) {
                        break;
                    }
                    savedGroups = groups;
                    sync = activeSync;
                    resumedFromImport = 1;
                } else {
                    resumedFromImport = 0;
                }
            }
            return suspended;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased at runtime, so this throws the original throwable without wrapping
     * it and without a throws clause for checked types. The RuntimeException return type lets
     * callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Works through the chosen record of each selected entry: it loads that record's file through the
 * repository, reads a key from the loaded file, compares it with the record's key, and finally
 * sets a PackageInfo2 holding the title's raw name, the gathered files and a key-to-matcher map on
 * the view model's selectionState. invokeSuspend is a resumable state machine keyed by label: 0 is
 * a fresh start, 1 resumes after repository.loadFile and 2 resumes after UniversalFile.read.
 * Before either call may suspend, the loop's locals are copied into the fields, and the matching
 * resume branch copies them back and re-enters the step loop. Only IllegalStateException is
 * caught; it ends the job through the corrupted-file dialog, while other exceptions propagate to
 * the caller.
 */
package app.teldafen;

import app.content2.UniversalFile;

import app.coroutine.BaseCoroutine;

import app.dispatch.ContinuationContext;

import app.functions.TwoArgFunction;

import app.headers.CallRecord;

import app.messagebox.DialogParams;

import app.pkginfo.PackageInfo2;

import app.result.ResultChecks;

import app.share.LibraryRepository;

import app.suspension.SuspendMarker;

import app.unit.VoidResult;

import appdata.AppEntry;

import dev.valnono.adbappcontrol.R;

import ui.TitleBuilder;

import util.checks.Checks;

import util.collect.CollectionUtils;

import util.decode.StringDecoder;

import util.text.PrefixMatcher;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// Loads the file of every selected entry, checks that its key matches the entry and publishes the
// collected files; any failure shows the corrupted-file dialog instead.
public final class ShareFilesJob extends BaseCoroutine implements TwoArgFunction {
    /**
     * These mutable fields carry the loop's locals across a suspension: they are written just
     * before label becomes 1 or 2 and read back only by the resume branch for that label.
     */
    public Iterator iterator;
    public int itemIndex;
    public int innerIndex;
    public Collection destination;
    public LibraryViewModel savedViewModel;
    public Map keyMap;
    public CallRecord currentItem;
    public UniversalFile loadedFile;
    public int nestedIndex;
    public int loopIndex;
    /**
     * Filled by create from the Boolean the job is invoked with; false sends the job straight to
     * the not-connected dialog.
     */
    public boolean connected;
    /**
     * 0 for a fresh run, 1 while waiting on loadFile, 2 while waiting on read; invokeSuspend
     * throws for any other value.
     */
    public int label;
    public int destIndex;
    /**
     * The inputs: the view model whose repository loads files and which shows the dialogs, the
     * title whose describe() and rawName feed the message and the result, and the selected
     * entries, each read as an AppEntry.
     */
    public final LibraryViewModel libraryViewModel;
    public final TitleBuilder titleBuilder;
    public final List entries;

    public ShareFilesJob(LibraryViewModel libraryViewModel, TitleBuilder titleBuilder, List entries,
            ContinuationContext completion) {
        super(2, completion);
        this.libraryViewModel = libraryViewModel;
        this.titleBuilder = titleBuilder;
        this.entries = entries;
    }

    @Override
    public final ContinuationContext create(ContinuationContext completion, Object value) {
        TitleBuilder titleBuilder = this.titleBuilder;
        List entries = this.entries;
        ShareFilesJob shareFilesJob = new ShareFilesJob(libraryViewModel, titleBuilder, entries, completion);
        shareFilesJob.connected = (Boolean) value;
        return shareFilesJob;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Boolean value = (Boolean) o;
        // Unboxing makes a null argument fail with NullPointerException before a job is created.
        value.booleanValue();
        // A new job is created per invocation, so every run starts with label 0 and empty saved
        // state.
        return ((ShareFilesJob) create(ContinuationContext.of(o1), value)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        boolean connected = this.connected;
        Object suspended = SuspendMarker.COROUTINE_SUSPENDED;
        int state = label;
        Object unit = VoidResult.INSTANCE;
        TitleBuilder titleBuilder = this.titleBuilder;
        String[] strings = StringDecoder.strings;
        LibraryViewModel libraryViewModel = this.libraryViewModel;
        Object result = null;
        // Leaving any of these three labeled blocks lands on the corrupted-file dialog at the end;
        // break failed additionally sets result to unit on the way.
        reportFailure: {
            loadFailed: {
                failed: {
                    int itemIndex = 0;
                    CallRecord currentItem = null;
                    LibraryViewModel viewModelRef = null;
                    UniversalFile loadedFile = null;
                    Iterator iterator = null;
                    LibraryViewModel savedViewModel = null;
                    int destIndex = 0;
                    int loopIndex;
                    Map keyMap = null;
                    Object loadedKey = null;
                    IllegalStateException error;
                    Collection destination = null;
                    int nestedIndex = 0;
                    int innerIndex = 0;
                    CallRecord nextItem = null;
                    Map keysById = null;
                    Iterator itemIterator = null;
                    LibraryViewModel loopViewModel = null;
                    int savedDestIndex = 0;
                    int savedItemIndex = 0;
                    Collection files = null;
                    int step;
                    // Fresh start: the incoming result is checked first, then the connected flag
                    // decides between the dialog and loading.
                    if (state == 0) {
                        ResultChecks.throwOnFailure(o);
                        // Without a connection nothing is loaded: the dialog text is formatted
                        // with titleBuilder.describe() and the job returns unit.
                        if (!connected) {
                            try {
                                String description = titleBuilder.describe();
                                Object[] args = {description};
                                libraryViewModel.showDialog(new DialogParams(libraryViewModel.getRepository()
                                        .getFormattedString(R.string.msg_adb_not_conected_text, args),
                                        libraryViewModel.getRepository().getString(R.string.msg_operation_canceled_title),
                                        null, null, null, null, null, 252));
                                return unit;
                            } catch (IllegalStateException caught) {
                                error = caught;
                                break failed;
                            }
                        }
                        try {
                            // Insertion order follows the entries. If two records share a key, the
                            // later matcher replaces the earlier one in the map, yet both records
                            // stay in records, so both files are loaded and checked.
                            keysById = new LinkedHashMap<>();
                            Iterable entries = this.entries;
                            ArrayList records = new ArrayList<>(CollectionUtils.sizeOrDefault(entries, 10));
                            for (AppEntry entry : (Iterable<AppEntry>) entries) {
                                // The selected item is the one at entry.position. A position
                                // outside items contributes nothing.
                                CallRecord record = (CallRecord) collections.ListLookup.getOrNull(entry.position, entry.items);
                                if (record == null) {
                                    continue;
                                }
                                // The matcher is built from the entry's package name and the
                                // record label joined by one space, so package com.a with label v2
                                // gives the text com.a v2.
                                keysById.put(record.key,
                                        PrefixMatcher.of(entry.packageName + " " + record.label,
                                        StringDecoder.decode(-46179004304554L, strings),
                                        StringDecoder.decode(-46170414369962L, strings)));
                                records.add(record);
                            }
                            // Starting at step 1 makes the first loop pass fetch the first record;
                            // with no records at all the loop publishes an empty file list and an
                            // empty map right away.
                            files = new ArrayList<>();
                            itemIterator = records.iterator();
                            loopViewModel = libraryViewModel;
                            savedDestIndex = 0;
                            loopIndex = 0;
                            savedItemIndex = 0;
                            step = 1;
                        } catch (IllegalStateException caught) {
                            error = caught;
                            break failed;
                        }
                    } else if (state != 1) {
                        // Only labels 0, 1 and 2 are valid; anything else means the job was
                        // resumed in a state it never set.
                        if (state != 2) {
                            throw new IllegalStateException(StringDecoder.decode(-46093104958634L, strings));
                        }
                        // Resuming after read: o carries the key read from loadedFile, and step 2
                        // hands it straight to the key check.
                        itemIndex = this.itemIndex;
                        loopIndex = this.loopIndex;
                        destIndex = this.destIndex;
                        loadedFile = this.loadedFile;
                        currentItem = this.currentItem;
                        iterator = this.iterator;
                        files = this.destination;
                        savedViewModel = this.savedViewModel;
                        keyMap = this.keyMap;
                        try {
                            // An IllegalStateException raised by this check is caught and routed
                            // to the dialog like the other handled failures.
                            ResultChecks.throwOnFailure(o);
                            result = unit;
                            viewModelRef = libraryViewModel;
                            loadedKey = o;
                            step = 2;
                        } catch (IllegalStateException caught) {
                            error = caught;
                            break failed;
                        }
                    } else {
                        // Resuming after loadFile: o carries the loaded file or null, and step 0
                        // processes it as if loadFile had returned directly.
                        nestedIndex = this.nestedIndex;
                        innerIndex = this.innerIndex;
                        itemIndex = this.itemIndex;
                        loopIndex = this.loopIndex;
                        destIndex = this.destIndex;
                        nextItem = this.currentItem;
                        iterator = this.iterator;
                        destination = this.destination;
                        savedViewModel = this.savedViewModel;
                        keyMap = this.keyMap;
                        try {
                            ResultChecks.throwOnFailure(o);
                            result = unit;
                            step = 0;
                        } catch (IllegalStateException caught) {
                            error = caught;
                            break failed;
                        }
                    }
                    // step 0: a file was loaded, step 1: fetch the next entry, otherwise: verify the loaded key
                    steps: while (true) {
                        stepFailed: {
                            IllegalStateException failure;
                            switch (step) {
                                case 0:
                                    {
                                        viewModelRef = libraryViewModel;
                                        Object fetched = o;
                                        try {
                                            loadedFile = (UniversalFile) fetched;
                                            // A null load result is not an error: the record is
                                            // skipped, nothing is added and the loop moves to the
                                            // next record.
                                            if (loadedFile != null) {
                                                // State is saved and label set to 2 before read is
                                                // called, so a suspended read resumes in the label 2
                                                // branch with everything needed for the key check.
                                                this.keyMap = keyMap;
                                                this.savedViewModel = savedViewModel;
                                                this.destination = destination;
                                                this.iterator = iterator;
                                                this.currentItem = nextItem;
                                                this.loadedFile = loadedFile;
                                                this.connected = connected;
                                                this.destIndex = destIndex;
                                                this.loopIndex = loopIndex;
                                                this.itemIndex = itemIndex;
                                                this.innerIndex = innerIndex;
                                                this.nestedIndex = nestedIndex;
                                                label = 2;
                                                loadedKey = loadedFile.read(this);
                                                if (loadedKey == suspended) {
                                                    return suspended;
                                                }
                                                // read finished without suspending, so go straight
                                                // to the key check with the current locals.
                                                currentItem = nextItem;
                                                files = destination;
                                                step = 2;
                                                continue;
                                            }
                                            savedItemIndex = itemIndex;
                                            keysById = keyMap;
                                            savedDestIndex = destIndex;
                                            files = destination;
                                            break;
                                        } catch (IllegalStateException caught) {
                                            failure = caught;
                                            break stepFailed;
                                        }
                                    }
                                case 1:
                                    {
                                        LibraryRepository repository;
                                        fetchNext: {
                                            try {
                                                // Once every record is handled, the files gathered
                                                // so far and keysById go out in one PackageInfo2;
                                                // the method returns here on success.
                                                if (itemIterator.hasNext()) {
                                                    nextItem = (CallRecord) itemIterator.next();
                                                    repository = loopViewModel.repository;
                                                    result = unit;
                                                    break fetchNext;
                                                }
                                                result = unit;
                                                viewModelRef = libraryViewModel;
                                            } catch (IllegalStateException caught) {
                                                error = caught;
                                                break steps;
                                            }
                                            PackageInfo2 shareInfo;
                                            try {
                                                List fileList = (List) files;
                                                shareInfo = new PackageInfo2(titleBuilder.rawName, fileList, keysById);
                                                libraryViewModel = viewModelRef;
                                            } catch (IllegalStateException caught) {
                                                failure = caught;
                                                break stepFailed;
                                            }
                                            try {
                                                libraryViewModel.selectionState.setValue(shareInfo);
                                                return result;
                                            } catch (IllegalStateException caught) {
                                                break reportFailure;
                                            }
                                        }
                                        Object fetched;
                                        try {
                                            // loadedFile is cleared and the inner counters reset,
                                            // so a resume at label 1 treats the record as freshly
                                            // loaded and never reuses the previous record's file.
                                            String key = nextItem.key;
                                            this.keyMap = keysById;
                                            this.savedViewModel = loopViewModel;
                                            this.destination = files;
                                            this.iterator = itemIterator;
                                            this.currentItem = nextItem;
                                            this.loadedFile = null;
                                            this.connected = connected;
                                            this.destIndex = savedDestIndex;
                                            this.loopIndex = loopIndex;
                                            this.itemIndex = savedItemIndex;
                                            this.innerIndex = 0;
                                            this.nestedIndex = 0;
                                            label = 1;
                                            // The record's key names the file to load, and the
                                            // same key is later compared with what read returns.
                                            fetched = repository.loadFile(key, this);
                                        } catch (IllegalStateException caught) {
                                            break loadFailed;
                                        }
                                        if (fetched == suspended) {
                                            return suspended;
                                        }
                                        // loadFile returned without suspending: the same locals
                                        // the label 1 branch would restore are set here, and the
                                        // result passes to step 0 through o.
                                        keyMap = keysById;
                                        itemIndex = savedItemIndex;
                                        destIndex = savedDestIndex;
                                        savedViewModel = loopViewModel;
                                        innerIndex = 0;
                                        destination = files;
                                        o = fetched;
                                        iterator = itemIterator;
                                        nestedIndex = 0;
                                        step = 0;
                                        continue;
                                    }
                                default:
                                    try {
                                        // A mismatched key aborts the whole share: the exception,
                                        // whose message ends with the expected key and an
                                        // exclamation mark, is caught at once, so files already
                                        // gathered are never published.
                                        if (!Checks.areEqual(loadedKey, currentItem.key)) {
                                            throw new IllegalStateException(StringDecoder.decode(-46161824435370L,
                                                    strings) + currentItem.key + "!");
                                        }
                                        savedItemIndex = itemIndex;
                                        keysById = keyMap;
                                        savedDestIndex = destIndex;
                                        break;
                                    } catch (IllegalStateException caught) {
                                        failure = caught;
                                        break stepFailed;
                                    }
                            }
                            try {
                                // The resume branches restore the iterator and view model into
                                // iterator and savedViewModel; copying them back into itemIterator
                                // and loopViewModel here is what lets step 1 continue over the
                                // same records after a suspension.
                                itemIterator = iterator;
                                loopViewModel = savedViewModel;
                                // Only a file that passed the key check reaches this add; a null
                                // load result arrives here with loadedFile null and is skipped.
                                if (loadedFile != null) {
                                    files.add(loadedFile);
                                }
                                unit = result;
                                libraryViewModel = viewModelRef;
                                step = 1;
                                continue;
                            } catch (IllegalStateException caught) {
                                failure = caught;
                            }
                        }
                        // A failure inside a step ends the loop and goes to the dialog.
                        libraryViewModel = viewModelRef;
                        break reportFailure;
                    }
                }
                // Reached by break failed and by leaving the step loop through break steps, so
                // those paths also return unit.
                result = unit;
            }
        }
        // Every caught IllegalStateException ends here, including a failure while showing the
        // not-connected dialog, so the user sees the corrupted-file message whichever step threw
        // it.
        libraryViewModel.showDialog(new DialogParams(libraryViewModel.getRepository()
                .getString(R.string.msg_library_share_error_file_corrupted), null, null, null, null, null, null, 254));
        // The job completes normally with this result instead of rethrowing the caught exception.
        return result;
    }
}

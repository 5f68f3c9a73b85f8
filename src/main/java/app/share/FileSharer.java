/*
 * Shares files one list entry at a time. For each string in the list, `shareFiles` loads a
 * `FileRecord`, resolves the record's path to a file, reads that file and compares the text it
 * gets back with the record id. On a match it opens a system chooser that shares that record
 * through a content URI. On a mismatch it calls the supplied task and stops. Entries whose record
 * or file cannot be found are skipped. Progress across suspensions lives in a `ShareContinuation`:
 * label 1 means waiting on `loadRecord`, label 2 means waiting on `read`.
 */
package app.share;

import strings.StringDecoder;

import results.ResultChecks;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import app.apkinfo.FileResolver;
import app.context.ContextHolder;
import app.content2.UniversalFile;
import app.icons.ResourceHelper;
import app.library.RecordRepository;
import app.records.FileLoader;
import app.records.FileRecord;
import app.text.PrefixMatcher;
import app.util.Callers;
import app.util2.ContentTypes;

import callbacks.Callback;

import checks.Checks;

import continuation.BaseContinuation;

import coroutine.CoroutineSingletons;

import dev.valnono.adbappcontrol.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import lang.Unit;

import sqlite.SwitchTask;

public final class FileSharer {
    public final RecordRepository fileNameResolver;
    public final ContextHolder appResources;
    public final FileLoader fileLoader;

    public FileSharer(RecordRepository fileNameResolver, ContextHolder appResources, FileLoader fileLoader) {
        StringDecoder.decode(-4547886304426L, StringDecoder.primaryTable);
        StringDecoder.decode(-4762634669226L, StringDecoder.primaryTable);
        StringDecoder.decode(-4706800094378L, StringDecoder.primaryTable);
        this.fileNameResolver = fileNameResolver;
        this.appResources = appResources;
        this.fileLoader = fileLoader;
    }

    /**
     * Suspending entry point that returns `Unit` once the list is exhausted or a mismatch stops
     * it. It returns the suspend marker whenever a load or read suspends, and is re-entered
     * through `ShareContinuation.invokeSuspend`.
     */
    public final Object shareFiles(ArrayList arrayList, SwitchTask switchTask, kotlin.coroutines.Continuation baseContinuation) {
        ShareContinuation shareContinuation;
        resume: {
            // A continuation with its sign bit set was passed back by `invokeSuspend`, so it is
            // reused after clearing the bit. For example, label 1 with the bit set is -2147483647,
            // and subtracting `Integer.MIN_VALUE` gives 1 again. Any other continuation is the
            // caller's and gets wrapped in a new one.
            if (baseContinuation instanceof ShareContinuation) {
                shareContinuation = (ShareContinuation) baseContinuation;
                int i3 = shareContinuation.label;
                if ((i3 & Integer.MIN_VALUE) != 0) {
                    shareContinuation.label = i3 - Integer.MIN_VALUE;
                    break resume;
                }
            }
            shareContinuation = new ShareContinuation(this, baseContinuation);
        }
        Object obj = shareContinuation.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = shareContinuation.label;
        Object unit = Unit.INSTANCE;
        int index = 0;
        FileRecord record = null;
        Iterator it = null;
        functions.Factory callback = null;
        int extraIndex = 0;
        ShareContinuation nextContinuation = null;
        int nextIndex = 0;
        Iterator nextIterator = null;
        functions.Factory nextCallback = null;
        // state 0: load the next record, 1: resolve and read its file, 2: share the record
        int state;
        // Label 0 is a fresh call, 1 resumes after `loadRecord`, 2 resumes after `read`, and any
        // other value is rejected. The saved iterator, index and callback are restored so the loop
        // continues where it stopped.
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw new IllegalStateException(StringDecoder.decode(-4741159832746L,
                            StringDecoder.primaryTable));
                }
                index = shareContinuation.index;
                record = shareContinuation.record;
                it = shareContinuation.iterator;
                callback = shareContinuation.pendingCallback;
                // On resumption `obj` holds the value the awaited call produced, so it is checked
                // before the state machine uses it.
                ResultChecks.throwOnFailure(obj);
                state = 2;
            } else {
                extraIndex = shareContinuation.extraIndex;
                index = shareContinuation.index;
                it = shareContinuation.iterator;
                callback = shareContinuation.pendingCallback;
                ResultChecks.throwOnFailure(obj);
                state = 1;
            }
        } else {
            ResultChecks.throwOnFailure(obj);
            // The `next*` variables feed state 0 so the loop tail can hand the current values back
            // in without touching the live ones.
            nextIterator = arrayList.iterator();
            nextContinuation = shareContinuation;
            nextIndex = 0;
            nextCallback = switchTask;
            state = 0;
        }
        while (true) {
            switch (state) {
                case 0:
                    if (nextIterator.hasNext()) {
                        String next = (String) nextIterator.next();
                        // Everything needed after `loadRecord` is stored before the call, and the
                        // label is set to 1, because a suspension returns straight out of this
                        // method. `record` is cleared since no record is loaded yet.
                        nextContinuation.pendingCallback = nextCallback;
                        nextContinuation.iterator = nextIterator;
                        nextContinuation.record = null;
                        nextContinuation.index = nextIndex;
                        nextContinuation.extraIndex = 0;
                        nextContinuation.label = 1;
                        obj = fileNameResolver.loadRecord(next, nextContinuation);
                        if (obj == suspended) {
                            return suspended;
                        }
                        // `loadRecord` finished without suspending, so its result in `obj` goes
                        // straight into state 1.
                        callback = nextCallback;
                        it = nextIterator;
                        shareContinuation = nextContinuation;
                        index = nextIndex;
                        extraIndex = 0;
                        state = 1;
                        continue;
                    }
                    // Iterator exhausted; every entry was shared or skipped.
                    return unit;
                case 1:
                    {
                        // A null record, or a path that resolves to no file, breaks to the loop
                        // tail and moves on to the next entry without calling the task.
                        FileRecord loaded = (FileRecord) obj;
                        if (loaded != null) {
                            UniversalFile file = ((FileResolver) fileLoader).resolve(loaded.path);
                            if (file != null) {
                                shareContinuation.pendingCallback = callback;
                                shareContinuation.iterator = it;
                                shareContinuation.record = loaded;
                                shareContinuation.index = index;
                                shareContinuation.extraIndex = extraIndex;
                                // Label 2 makes a resumed call restore `record` and compare the
                                // read text in the default branch.
                                shareContinuation.label = 2;
                                obj = file.read(shareContinuation);
                                if (obj == suspended) {
                                    return suspended;
                                }
                                record = loaded;
                                state = 2;
                                continue;
                            }
                        }
                        break;
                    }
                default:
                    {
                        // `obj` is now the text read from the file. A mismatch with `record.id`
                        // runs the task once and ends the whole call, so later entries are not
                        // processed.
                        if (!Checks.areEqual((String) obj, record.id)) {
                            callback.call();
                            return unit;
                        }
                        List records = ContentTypes.listOf(record);
                        ContextHolder contentCalculator = this.appResources;
                        String[] table = StringDecoder.secondaryTable;
                        StringDecoder.decode(-222899728665770L, table);
                        if (!records.isEmpty()) {
                            ArrayList uris = new ArrayList<>();
                            Context context = contentCalculator.context;
                            // The URI authority is the app's package name followed by a fixed
                            // decoded suffix.
                            String authority = context.getPackageName()
                                    + StringDecoder.decode(-222805239385258L, table);
                            for (FileRecord item : (List<FileRecord>) records) {
                                String fileName;
                                // The record's own `fileName` is used only when its origin equals
                                // a decoded constant and the name is non-null. Otherwise a name is
                                // built as the display name after a text replacement, a separator,
                                // the suffix, a dot and the extension. For example, suffix "2" and
                                // extension "bin" end in "2.bin".
                                if (!Checks.areEqual(item.origin,
                                        StringDecoder.decode(-223015692782762L, table))
                                        || (fileName = item.fileName) == null) {
                                    String target = StringDecoder.decode(-223062937423018L, table);
                                    String replacement = StringDecoder.decode(-223054347488426L, table);
                                    fileName = PrefixMatcher.replace(item.displayName, target, replacement)
                                            + StringDecoder.decode(-223045757553834L, table)
                                            + item.suffix + "." + item.extension;
                                }
                                // Each URI is a decoded prefix, the authority, the record id and
                                // the encoded file name. `Uri.encode` escapes characters such as
                                // spaces and slashes, so "a b" becomes "a%20b" and the name stays
                                // one path segment.
                                uris.add(Uri.parse(StringDecoder.decode(-223032872651946L, table) + authority
                                        + "/" + item.id + "/" + Uri.encode(fileName)));
                            }
                            Intent intent;
                            // One URI goes in a single extra, with a MIME type picked from the
                            // extension. Several go in a list extra under one fixed type.
                            if (uris.size() == 1) {
                                intent = new Intent(StringDecoder.decode(-222985628011690L, table));
                                intent.putExtra(StringDecoder.decode(-223075822324906L, table),
                                        (Parcelable) Callers.first(uris));
                                // Lower-casing with `Locale.ROOT` keeps the extension match the
                                // same whatever the device language is.
                                String lowerCase = ((FileRecord) Callers.first(records)).extension
                                        .toLowerCase(Locale.ROOT);
                                Checks.checkNotNull(lowerCase,
                                        StringDecoder.decode(-222414397361322L, table));
                                String interpolate;
                                // Switching on `hashCode` only narrows the choice; each case still
                                // calls `equals`, because different strings can share a hash.
                                // Three of the known extensions share one type, one has its own,
                                // and every other extension gets the fallback type.
                                switch (lowerCase.hashCode()) {
                                    case 96796:
                                        if (lowerCase.equals(StringDecoder.decode(-222551836314794L, table))) {
                                            interpolate = StringDecoder.decode(-221641303248042L, table);
                                            break;
                                        }
                                        interpolate = StringDecoder.decode(-221911886187690L, table);
                                        break;
                                    case 3000785:
                                        if (!lowerCase.equals(StringDecoder.decode(-222573311151274L, table))) {
                                            interpolate = StringDecoder.decode(-221911886187690L, table);
                                            break;
                                        }
                                        interpolate = StringDecoder.decode(-221813101939882L, table);
                                        break;
                                    case 3000791:
                                        if (!lowerCase.equals(StringDecoder.decode(-222547541347498L, table))) {
                                            interpolate = StringDecoder.decode(-221911886187690L, table);
                                            break;
                                        }
                                        interpolate = StringDecoder.decode(-221813101939882L, table);
                                        break;
                                    case 3671716:
                                        if (!lowerCase.equals(StringDecoder.decode(-222526066511018L, table))) {
                                            interpolate = StringDecoder.decode(-221911886187690L, table);
                                            break;
                                        }
                                        interpolate = StringDecoder.decode(-221813101939882L, table);
                                        break;
                                    default:
                                        interpolate = StringDecoder.decode(-221911886187690L, table);
                                        break;
                                }
                                intent.setType(interpolate);
                            } else {
                                intent = new Intent(StringDecoder.decode(-222130929519786L, table));
                                intent.putParcelableArrayListExtra(StringDecoder.decode(-222251188604074L,
                                        table), uris);
                                intent.setType(StringDecoder.decode(-222405807426730L, table));
                            }
                            intent.addFlags(1);
                            int size = uris.size();
                            ResourceHelper delegate = contentCalculator.delegate;
                            // The chooser title is a plain string for one file, or a formatted
                            // string that includes the file count.
                            Intent chooser = Intent.createChooser(intent,
                                    size == 1 ? delegate.getString(R.string.share_file)
                                    : delegate.getFormattedString(R.string.share_multiple_files,
                                    Integer.valueOf(uris.size())));
                            chooser.addFlags(268435456);
                            context.startActivity(chooser);
                        }
                        break;
                    }
            }
            // Reached after a share or a skipped entry: the current values go back into the
            // `next*` variables and the loop returns to state 0 for the next list entry.
            nextIndex = index;
            nextContinuation = shareContinuation;
            nextIterator = it;
            nextCallback = callback;
            state = 0;
        }
    }
}

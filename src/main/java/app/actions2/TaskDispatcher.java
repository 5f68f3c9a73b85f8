/*
 * Runs one of several handlers for each value passed to invoke, chosen by the kind number, and
 * casts target to the receiver type that handler needs. Kind 0 reacts to an install item by
 * starting background work, adjusting window insets, switching screens or showing package dialogs
 * on a main activity. Kind 1 turns grouped app records into sorted library entries, with icons
 * read from disk. Kinds 2 to 4 forward a list to detail state, a launch action or console output.
 * Kind 5 stores the value in a result holder and throws a suspend signal, and any other kind
 * passes the value to a plain callback.
 */
package app.actions2;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import app.lifecycle.tasks.LaunchBlockAction;

import async.AppCoroutineScope;
import async.BuildersKt;

import buffers.GrowableByteStream;

import callbacks.Callback;

import collections.ArrayHelpers;
import collections.CollectionHelpers;
import collections.ListHelpers;

import app.invalidation.FormatStrings;
import app.invalidation.InvalidationFunction;

import app.dispatch.ContinuationContext;

import dev.valnono.adbappcontrol.presentation.activities.MainActivity;

import app.messagebox.DialogKind;
import app.messagebox.DialogParams;

import appdata.AppEntry;

import app.state.ListItem;
import flow.TaskFunction;

import icons.IconStore;

import kotlin.Lazy;
import lang.Unit;

import app.actions.ActivityLauncher;

import app.teldafen.LibraryViewModel;

import files.FileEntry;

import app.update.UpdateInfo;

import app.icons.ResourceHelper;

import app.share.LibraryRepository;

import app.continuation.NonNullList;

import runtime.Checks;
import kotlin.jvm.internal.FunctionBase;
import runtime.ResultHolder;

import session.ClientBinding;

import signals.SuspendSignal;

import state.StateHolder;

import app.prefs2.BackendHolder;
import app.prefs.PrefsStore;

import streams.Closeables;
import app.util2.ContentTypes;

import strings.StringDecoder;

import app.headers.CallRecord;
import app.headers.CookieRecord;

import app.actions3.UpdatePrompter;

import app.install.AppDetailViewModel;
import app.install.ConsoleViewModel;
import app.install.ThemeViewModel;

import java.io.File;
import java.io.FileInputStream;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class TaskDispatcher implements TaskFunction {
    /**
     * Selects the branch in invoke. Values 0 to 5 have their own handlers, and every other value
     * falls through to the plain callback branch.
     */
    public final int kind;
    /**
     * Receiver for the chosen branch, cast per kind: a MainActivity for 0, a LibraryViewModel for
     * 1, an AppDetailViewModel for 2, a LaunchBlockAction for 3, a ConsoleViewModel for 4, a
     * ResultHolder for 5 and a Callback otherwise. A mismatched pairing fails with
     * ClassCastException on the first cast.
     */
    public final Object target;

    public TaskDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Handles one emitted value. Every branch returns Unit.INSTANCE except kind 5, which always
     * throws. Any throwable from a branch, including a checked IOException from reading icon
     * files, is rethrown unchanged by the outer catch.
     */
    @Override
    public final Object invoke(Object value, ContinuationContext context) {
        try {
            switch (kind) {
                case 0: {
                    installs.InstallItem item = (installs.InstallItem) value;
                    // The status checks below are independent ifs, not an else chain, so each is
                    // tested against the same item; an item whose status matches none of them
                    // leaves the activity untouched.
                    if (Checks.areEqual(item.status, installs.InstallState.launch) && (item instanceof installs.LaunchItem)) {
                        kotlinx.coroutines.CoroutineDispatcher holder = AppCoroutineScope.ServiceBridge;
                        // Starts the coroutine on a scope built from the background dispatcher
                        // rather than waiting on it, so invoke returns before that work finishes.
                        BuildersKt.launch(BuildersKt.scopeOf(dispatchers.DispatcherSet.background), null, null, new NativeInitCoroutine2((MainActivity) target, null), 3);
                    }
                    if (Checks.areEqual(item.status, installs.InstallState.layout)) {
                        int flags = MainActivity.DEFAULT_FLAGS;
                        ((MainActivity) target).applyWindowInsets();
                    }
                    installs.InstallStatus installStatus = item.status;
                    // A navigation item opens the devices screen or the library screen depending
                    // on its runtime subtype. An item of neither subtype does nothing.
                    if (Checks.areEqual(installStatus, installs.InstallState.navigation)) {
                        if (item instanceof installs.DevicesItem) {
                            int flags = MainActivity.DEFAULT_FLAGS;
                            ((MainActivity) target).showDevicesScreen();
                        }
                        if (item instanceof installs.InstallStateItem) {
                            int flags = MainActivity.DEFAULT_FLAGS;
                            ((MainActivity) target).showLibraryScreen();
                        }
                    }
                    if (Checks.areEqual(installStatus, installs.InstallState.packageAction) && (item instanceof installs.PackageItem)) {
                        int flags = MainActivity.DEFAULT_FLAGS;
                        ThemeViewModel mainViewModel = ((MainActivity) target).getMainViewModel();
                        installs.PackageItem packageItem = (installs.PackageItem) item;
                        mainViewModel.getClass();
                        String[] table = StringDecoder.table;
                        // Both package fields must be non-null before the lookup; a null here
                        // throws from the check instead of failing later inside find or equals.
                        Checks.checkNotNull(packageItem.packageName, StringDecoder.decode(-64273701522602L, table));
                        Checks.checkNotNull(packageItem.sortOrder, StringDecoder.decode(-64260816620714L, table));
                        FileEntry record = mainViewModel.logger.find(packageItem.packageName);
                        // When the logger has no record for the package name, no dialog of any
                        // kind is shown and the branch ends.
                        if (record != null) {
                            DialogKind defaultKind = app.messagebox.DialogTypes.KIND_DEFAULT;
                            // Connect and reconnect share the final else branch. Check-update and
                            // show-info have their own branches, and any other sort order shows
                            // nothing.
                            if (!packageItem.sortOrder.equals(options.SortOrders.connect) && !packageItem.sortOrder.equals(options.SortOrders.reconnect)) {
                                if (packageItem.sortOrder.equals(options.SortOrders.checkUpdate)) {
                                    ResourceHelper client = mainViewModel.getClient();
                                    StringDecoder.decode(-55292924906666L, table);
                                    StringDecoder.decode(-55503378304170L, table);
                                    Checks.checkNotNull(client, StringDecoder.decode(-179481904270506L, table));
                                    StringDecoder.decode(-179408889826474L, table);
                                    FormatStrings.resolve(StateHolder.class, null, null, 6);
                                    FormatStrings.resolve(PrefsStore.class, null, null, 6);
                                    FormatStrings.resolve(BackendHolder.class, null, null, 6);
                                    FormatStrings.resolve(ActivityLauncher.class, null, null, 6);
                                    // The prompter is taken from a Lazy held by the view model, so
                                    // it is created on first access and reused afterwards.
                                    UpdatePrompter updatePrompter = (UpdatePrompter) ((Lazy) mainViewModel.tokenProvider).getValue();
                                    Checks.checkNotNull(updatePrompter, StringDecoder.decode(-179610753289386L, table));
                                    UpdateInfo updateInfo = updatePrompter.updateInfo;
                                    // With no pending update info the check-update action is
                                    // silently a no-op.
                                    if (updateInfo != null) {
                                        updatePrompter.showUpdateDialog(updateInfo, true);
                                    }
                                } else if (packageItem.sortOrder.equals(options.SortOrders.showInfo)) {
                                    ResourceHelper client = mainViewModel.getClient();
                                    StringDecoder.decode(-35510305541290L, table);
                                    StringDecoder.decode(-35720758938794L, table);
                                    Checks.checkNotNull(client, StringDecoder.decode(-179481904270506L, table));
                                    StringDecoder.decode(-179408889826474L, table);
                                    FormatStrings.resolve(StateHolder.class, null, null, 6);
                                    FormatStrings.resolve(PrefsStore.class, null, null, 6);
                                    FormatStrings.resolve(BackendHolder.class, null, null, 6);
                                    FormatStrings.resolve(ActivityLauncher.class, null, null, 6);
                                    StringDecoder.decode(-179554918714538L, table);
                                    // Show-info builds a dialog from the record's title and text
                                    // with the default kind and sends it as an event instead of
                                    // calling a callback directly.
                                    DialogParams dialogState = new DialogParams(record.title, record.text, defaultKind, null, null, null, null, 248);
                                    StringDecoder.decode(-43833952160938L, table);
                                    mainViewModel.sendEvent(dialogState);
                                }
                            } else {
                                ResourceHelper client = mainViewModel.getClient();
                                Class<ThemeViewModel> cls = ThemeViewModel.class;
                                String methodName = StringDecoder.decode(-41991411190954L, table);
                                String methodSignature = StringDecoder.decode(-41926986681514L, table);
                                // Wraps a method of the view model, named and typed by the decoded
                                // strings, so the binding can call back into this view model.
                                InvalidationFunction functionRef = new InvalidationFunction(1, mainViewModel, cls, methodName, methodSignature, 0, 6);
                                ClientBinding binding = new ClientBinding(client, functionRef);
                                StringDecoder.decode(-179619343223978L, table);
                                // A record carrying data gets the info dialog kind, and one
                                // without data keeps the default kind; for example, a record whose
                                // data is null gets KIND_DEFAULT.
                                DialogKind dialogKind = record.data != null ? app.messagebox.DialogTypes.KIND_INFO : defaultKind;
                                // The confirm action captures both the record and the binding, so
                                // confirming the dialog can use the same client binding that shows
                                // it.
                                adb.pairing.PairingContinuation onConfirm = new adb.pairing.PairingContinuation(9, record, binding);
                                DialogParams dialogState = new DialogParams(record.title, record.text, dialogKind, null, null, null, onConfirm, 120);
                                ((Callback) (FunctionBase) binding.callback).call(dialogState);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    List list = (List) value;
                    LibraryViewModel libraryViewModel = (LibraryViewModel) target;
                    libraryViewModel.getClass();
                    // Both output lists are presized from the input via sizeOrDefault, with 10
                    // passed as the fallback size.
                    ArrayList summaries = new ArrayList(CollectionHelpers.sizeOrDefault(list, 10));
                    for (app.model.EntryGroup group : (List<app.model.EntryGroup>) list) {
                        String[] libraryTable = StringDecoder.libraryTable;
                        // Each group and each record is checked for null before use, so a null
                        // element throws immediately rather than producing a partial entry.
                        Checks.checkNotNull(group, StringDecoder.decode(-15663261666474L, libraryTable));
                        List events = group.items;
                        ArrayList eventEntries = new ArrayList(CollectionHelpers.sizeOrDefault(events, 10));
                        for (app.model.AppInfo eventRecord : (List<app.model.AppInfo>) events) {
                            Checks.checkNotNull(eventRecord, StringDecoder.decode(-15564477418666L, libraryTable));
                            String pattern = app.timing.DateTimes.DATE_PATTERN;
                            LocalDateTime time = app.timing.DateTimes.fromMillis(eventRecord.lastUpdate);
                            long count = eventRecord.firstInstallTime;
                            String detail = eventRecord.category;
                            String packageName = eventRecord.label;
                            String label = eventRecord.className;
                            String eventKind = eventRecord.sourceDir;
                            String status = eventRecord.flags;
                            // Each record becomes one CallRecord. Note that its label field
                            // supplies the first argument and className the second, with
                            // lastUpdate converted to a LocalDateTime.
                            eventEntries.add(new CallRecord(packageName, label, count, detail, time, eventKind, status));
                        }
                        long totalSize = 0;
                        // The total is a plain sum of each record's versionCode; two records with
                        // 3 and 5 give 8. An empty group gives 0.
                        for (app.model.AppInfo eventRecord : (List<app.model.AppInfo>) events) {
                            totalSize += eventRecord.versionCode;
                        }
                        app.model.AppInfo lastRecord;
                        if (events.isEmpty()) {
                            lastRecord = null;
                        } else {
                            lastRecord = (app.model.AppInfo) events.get(events.size() - 1);
                        }
                        String lastLabel;
                        // The label comes from the last record's className. An empty group, or a
                        // last record with a null className, falls back to the decoded default
                        // label.
                        if (lastRecord == null || (lastLabel = lastRecord.className) == null) {
                            lastLabel = StringDecoder.decode(-15637491862698L, libraryTable);
                        }
                        LocalDateTime localDateTime = app.timing.DateTimes.fromMillis(group.entry.timestamp);
                        // If the group timestamp cannot be converted, the current time is used so
                        // the summary always carries a non-null date.
                        if (localDateTime == null) {
                            localDateTime = app.timing.DateTimes.now();
                        }
                        CookieRecord summary = new CookieRecord(lastLabel, group.entry.subtitle, eventEntries, localDateTime, totalSize);
                        // Icon bytes are loaded only for non-empty groups and keyed by the last
                        // record's label. Empty groups keep their cache unset, which later yields
                        // an entry without a drawable.
                        if (!events.isEmpty()) {
                            String lastPackage = ((app.model.AppInfo) ListHelpers.last(events)).label;
                            LibraryRepository repository = libraryViewModel.repository;
                            repository.getClass();
                            Checks.checkNotNull(lastPackage, StringDecoder.decode(-5351045188778L, libraryTable));
                            IconStore iconStore = (IconStore) repository.resolver;
                            iconStore.getClass();
                            String[] pathTable = StringDecoder.pathTable;
                            StringDecoder.decode(-68886496398506L, pathTable);
                            // The icon path is the decoded prefix, then the package label, then
                            // the decoded suffix, resolved to a File by the icon store's file
                            // factory.
                            String path = StringDecoder.decode(-68925151104170L, pathTable) + lastPackage + StringDecoder.decode(-69118424632490L, pathTable);
                            File iconFile = iconStore.fileFactory.fileFor(path);
                            byte[] content;
                            if (iconFile.exists()) {
                                // Reads the whole icon file into memory.
                                FileInputStream fileInputStream = new FileInputStream(iconFile);
                                try {
                                    long length = iconFile.length();
                                    // A byte array is indexed by int, so any length above
                                    // Integer.MAX_VALUE cannot be held and is rejected before
                                    // allocating.
                                    if (length > 2147483647L) {
                                        throw new OutOfMemoryError("File " + iconFile + " is too big (" + length + " bytes) to fit in memory.");
                                    }
                                    int size = (int) length;
                                    content = new byte[size];
                                    int remaining = size;
                                    int offset = 0;
                                    // Reads until the expected length is filled or the stream
                                    // ends, since one read call may return fewer bytes than asked.
                                    while (remaining > 0) {
                                        int read = fileInputStream.read(content, offset, remaining);
                                        if (read < 0) {
                                            break;
                                        }
                                        remaining -= read;
                                        offset += read;
                                    }
                                    // The file was shorter than its reported length, so the array
                                    // is trimmed to what was read. For example, a reported 10
                                    // bytes with only 6 read yields a 6-byte array.
                                    if (remaining > 0) {
                                        content = Arrays.copyOf(content, offset);
                                        Checks.checkNotNullValue(content, "copyOf(...)");
                                    } else {
                                        // All expected bytes arrived, so one more read checks
                                        // whether the file grew after its length was taken. A
                                        // value of -1 means the array is already complete.
                                        int read = fileInputStream.read();
                                        if (read != -1) {
                                            GrowableByteStream byteSink = new GrowableByteStream(8193, 0);
                                            byteSink.write(read);
                                            // The extra byte and the rest of the stream are
                                            // collected in the growable buffer, then appended
                                            // after the first size bytes. A 10-byte length plus 2
                                            // extra bytes gives a 12-byte array.
                                            ContentTypes.copy(fileInputStream, byteSink);
                                            int total = byteSink.size() + size;
                                            // A negative total means the int sum overflowed, so
                                            // the combined content cannot fit in one array.
                                            if (total < 0) {
                                                throw new OutOfMemoryError("File " + iconFile + " is too big to fit in memory.");
                                            }
                                            byte[] buffer = byteSink.buffer();
                                            content = Arrays.copyOf(content, total);
                                            Checks.checkNotNullValue(content, "copyOf(...)");
                                            ArrayHelpers.copyInto(buffer, size, 0, content, byteSink.size());
                                        }
                                    }
                                } catch (Throwable e) {
                                    try {
                                        throw e;
                                    } finally {
                                        // On failure the stream is closed in finally, with the
                                        // original throwable passed along, so the error propagates
                                        // and the file handle is released.
                                        Closeables.closeFinally(fileInputStream, e);
                                    }
                                }
                                // On success the stream is closed here, because the catch block
                                // only covers the failure path.
                                fileInputStream.close();
                            } else {
                                content = null;
                            }
                            // A missing icon file stores null, which the next loop treats as no
                            // icon.
                            summary.cache = content;
                        }
                        summaries.add(summary);
                    }
                    // Sorting happens after all summaries are built, so the order of the input
                    // groups does not decide the order of the output entries.
                    Iterable sortedSummaries = ListHelpers.sortedWith(summaries, new app.model.SortComparator(1));
                    ArrayList appEntries = new ArrayList(CollectionHelpers.sizeOrDefault(sortedSummaries, 10));
                    Iterator it = sortedSummaries.iterator();
                    while (it.hasNext()) {
                        BitmapDrawable drawable = null;
                        CookieRecord summary = (CookieRecord) it.next();
                        byte[] iconBytes = summary.cache;
                        String[] table = StringDecoder.table;
                        if (iconBytes != null) {
                            StringDecoder.decode(-153050675530922L, table);
                            // decodeByteArray returns null for bytes it cannot decode, and in that
                            // case the entry keeps a null drawable instead of failing.
                            Bitmap bitmap = BitmapFactory.decodeByteArray(iconBytes, 0, iconBytes.length);
                            if (bitmap != null) {
                                Resources resources = libraryViewModel.getRepository().context.getResources();
                                Checks.checkNotNullValue(resources, StringDecoder.decode(-44989298363562L, table));
                                drawable = new BitmapDrawable(resources, bitmap);
                            }
                        }
                        StringDecoder.decode(-106325726317738L, table);
                        AppEntry appEntry = new AppEntry(summary.name, summary.value, summary.items, summary.expiry, summary.lifetime, drawable);
                        // A position stored earlier under this entry's label is restored onto the
                        // rebuilt entry; labels with no stored position keep the entry's own
                        // default.
                        Number number = (Integer) libraryViewModel.entriesById.get(appEntry.label);
                        if (number != null) {
                            appEntry.position = number.intValue();
                        }
                        appEntries.add(appEntry);
                    }
                    // The full list is stored before filtering, so filterItems and later filters
                    // can work from the unfiltered entries.
                    libraryViewModel.currentValue = appEntries;
                    libraryViewModel.filterItems(appEntries);
                    return Unit.INSTANCE;
                }
                case 2: {
                    // Only the wrapped item list is forwarded, and it must be non-null per the
                    // check below.
                    List items = ((NonNullList) value).items;
                    AppDetailViewModel appDetailViewModel = (AppDetailViewModel) target;
                    appDetailViewModel.getClass();
                    Checks.checkNotNull(items, StringDecoder.decode(-22728482868394L, StringDecoder.table));
                    ListItem stateFlow = (ListItem) appDetailViewModel.stateFlow;
                    stateFlow.getClass();
                    // Pushes the new list into the detail state holder; the null first argument is
                    // passed unchanged to update.
                    stateFlow.update(null, items);
                    return Unit.INSTANCE;
                }
                case 3:
                    ((LaunchBlockAction) target).accept((List) value);
                    return Unit.INSTANCE;
                case 4:
                    ConsoleViewModel.updateOutput((ConsoleViewModel) target, ((NonNullList) value).items);
                    return Unit.INSTANCE;
                case 5:
                    ((ResultHolder) target).result = value;
                    throw new SuspendSignal(this);
                default:
                    ((Callback) target).call(value);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Rethrows through sneakyThrow so checked exceptions keep their type without invoke
            // having to declare them; the returned value is never reached.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the original throwable object is thrown
        // as is.
        throw (T) thrown;
    }
}

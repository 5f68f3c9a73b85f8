/*
 * Packs several unrelated two-argument callbacks into one Function2 whose invoke returns Unit on
 * every branch. The callback's arguments arrive as invoke's two parameters, while target and
 * payload carry the objects each branch needs. Branch 0 appends to a list shared with the caller.
 * Branch 1 writes into a StringValuesBuilder. Branch 2 calls into an InstallController. The
 * default launches a coroutine and returns at once.
 */
package app.adb.loader;

import dev.valnono.adbappcontrol.presentation.receivers.PairingNotificationReceiver;

import app.actions.BitmapConverter;
import app.compat.CompatWrapper;
import app.install.ThemeViewModel;

import archive.ArchiveEntry;

import ui.BaseCategory;

import kotlinx.coroutines.Dispatchers;
import coroutines.BuildersKt;

import app.controller.InstallController;

import logging.ErrorLog;

import notifications.NotificationCallback;

import pairing.PairingActionTask;

import strings.StringDecoder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

// One class for several two-argument callbacks; caseId selects which one runs.
public final class ArchiveFunction implements kotlin.jvm.functions.Function2<Object, Object, Object>, callbacks.CacheContinuation {
    /**
     * caseId picks the branch. 0 reads a zip entry into the payload list, 1 filters a named list,
     * 2 selects the device reconnected after tcpip, and any other value starts a pairing task.
     */
    public final int caseId;
    public final Object target;
    public final Object payload;

    /**
     * Which casts invoke makes depends on caseId. For 0, target is an AdbAppLoader and payload a
     * mutable List. For 1, they are a StringValuesBuilder and a Function2 predicate. For 2, target
     * is an InstallController. Otherwise they are a PairingNotificationReceiver and a
     * NotificationCallback. A mismatched pair fails with ClassCastException only when invoke runs.
     */
    public ArchiveFunction(int i, Object obj, Object obj2) {
        this.caseId = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final Object invoke(final Object obj, Object obj2) {
        Object unit = kotlin.Unit.INSTANCE;
        final Object obj3 = this.payload;
        final Object obj4 = this.target;
        switch (this.caseId) {
            case 0:
                ZipEntry entry = (ZipEntry) obj;
                ZipInputStream stream = (ZipInputStream) obj2;
                final List cache = (List) obj3;
                final AdbAppLoader loader = (AdbAppLoader) obj4;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, StringDecoder.decode(-49975755394218L, StringDecoder.primaryTable));
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stream, StringDecoder.decode(-50018705067178L, StringDecoder.primaryTable));
                try {
                    // Directory entries carry no file data, so they are skipped and the list is
                    // left untouched.
                    if (!entry.isDirectory()) {
                        String entryName = entry.getName();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(entryName, StringDecoder.decode(-50001525197994L, StringDecoder.primaryTable));
                        // The suffix test passes true for ignoreCase, so the suffix matches in any
                        // letter case.
                        if (kotlin.text.StringsKt.endsWith(entryName, StringDecoder.decode(-49945690623146L, StringDecoder.primaryTable), true)) {
                            // The bytes are read from the stream while it is positioned at this
                            // entry, so the caller has to invoke this before moving to the next
                            // entry.
                            byte[] readBytes = BitmapConverter.toPngBytes(loader.scope, stream);
                            String entryName2 = entry.getName();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(entryName2, StringDecoder.decode(-49030862589098L, StringDecoder.primaryTable));
                            // Every occurrence of the first decoded substring in the name is
                            // replaced, case-sensitively, by the second before the entry is
                            // stored.
                            cache.add(new ArchiveEntry(kotlin.text.StringsKt.replace(entryName2, StringDecoder.decode(-49043747490986L, StringDecoder.primaryTable), StringDecoder.decode(-48953553177770L, StringDecoder.primaryTable), false), readBytes));
                        }
                    }
                } catch (Exception e) {
                    ErrorLog.report(e);
                }
                return unit;
            case 1:
                final String key = (String) obj;
                List value = (List) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "name");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
                Iterator it = value.iterator();
                // The input size is an upper bound on the result. For example, values a, b, c with
                // a predicate that keeps only b yield [b].
                final ArrayList arrayList = new ArrayList(value.size());
                while (it.hasNext()) {
                    Object obj5 = it.next();
                    // The predicate receives the key and each value, and each value is cast to
                    // String, so a non-String element throws here.
                    if (((Boolean) ((kotlin.jvm.functions.Function2) obj3).invoke(key, (String) obj5)).booleanValue()) {
                        arrayList.add(obj5);
                    }
                }
                // Appending only when something passed keeps the builder from gaining a key with
                // no values.
                if (!arrayList.isEmpty()) {
                    ((io.ktor.util.StringValuesBuilder) obj4).appendAll(key, arrayList);
                }
                return unit;
            case 2:
                // The reconnect's outcome after tcpip: its category and, once connected, the new
                // entry's name, which the drawer's view model then selects.
                BaseCategory item = (BaseCategory) obj;
                String input = (String) obj2;
                InstallController this$0 = (InstallController) obj4;
                CompatWrapper compat = (CompatWrapper) this$0.compat;
                // A null name skips the selection, but release below still runs.
                if (input != null) {
                    ((ThemeViewModel) compat.delegate).selectName(input);
                }
                // Runs only after the selection.
                InstallController.release(this$0);
                return unit;
            default:
                int taskId = ((Integer) obj).intValue();
                String message = (String) obj2;
                int receiverState = PairingNotificationReceiver.DEFAULT_VALUE;
                kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                final PairingNotificationReceiver pairingNotificationReceiver = (PairingNotificationReceiver) obj4;
                final NotificationCallback callback = (NotificationCallback) obj3;
                // launch does not wait, so invoke returns Unit before the task runs. The task
                // receives the id, the receiver and the callback.
                BuildersKt.launch(BuildersKt.createScope(Dispatchers.getMain()), null, null,
                        new PairingActionTask(taskId, pairingNotificationReceiver, callback, null), 3);
                return unit;
        }
    }
}

/*
 * Packs eight unrelated callbacks into one class behind the single method iiIIllI. caseIndex picks
 * the body, and the three Object fields hold that body's captured values, whose types change from
 * case to case. The argument is the event being handled: a SQLite connection, a picked Uri, a
 * TransferProgress, a ByteBuffer or a DialogResult. Four cases answer dialog results, mostly by
 * launching coroutines such as ObserveUpdatesLambda. One reads a record with its grouped items,
 * one installs an update from a file, and two drive transfers. Every Throwable leaves through
 * sneakyThrow unchanged.
 */
package app.teldafen;

import app.icons.ResourceHelper;

import android.net.Uri;

import androidx.lifecycle.ViewModelKt;

import dev.valnono.adbappcontrol.R;

import app.actions3.LookupCoroutine;
import app.actions3.ConnectionPresenter;
import app.actions3.UpdatePrompter;

import app.install.AppsViewModel;
import app.install.ResetSignal;
import app.install.ConnectTask;
import app.install.DialogCloser;
import app.install.ProgressListener;

import app.model2.AppsModel;

import app.database.AppDaoImpl;
import app.dialog.DialogResults;
import app.entities.RecordEntity;
import app.entities.RecordWithItems;
import app.update.core.UpdateManager;
import app.installer.InstallResultLambda;
import app.logging.AppLog;
import app.messagebox.DialogResult;
import app.messagebox.DialogParams;
import app.modelimpl.DefaultAppsModel;
import app.content2.ContextHolder;
import app.prefs.PreferenceStorage;
import app.progress.TransferProgress;
import app.service.BackgroundService;
import app.service.BackgroundServiceLambda;
import app.strings.StringDecoder;
import app.update.UpdateInfo;
import app.update.UpdateKind;
import app.data.WrappedTask;

import kotlinx.coroutines.Dispatchers;
import coroutines.BuildersKt;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;


import kotlin.collections.MapsKt;

import kotlin.Unit;

public final class UpdateTask implements IillIlIlI.iiIIllI_2 {

    /**
     * Selects the body in iiIIllI: 0 to 6 pick explicit cases, and any other value runs the
     * database read.
     */
    public final int caseIndex;
    public final Object context;
    public final Object payload;
    public final Object extra;

    /**
     * General constructor; the meaning and type of obj, obj1 and obj2 depend on i. For example,
     * case 1 expects a LibraryViewModel, an AppEntry and a CallRecord in that order.
     */
    public UpdateTask(Object obj, Object obj1, Object obj2, int i) {
        caseIndex = i;
        context = obj;
        payload = obj1;
        extra = obj2;
    }

    /**
     * Fixes case 4; the items list goes to payload and the flag to context, not in argument order.
     */
    public UpdateTask(List items, AtomicBoolean cancelled, AppsViewModel task) {
        caseIndex = 4;
        this.payload = items;
        this.context = cancelled;
        this.extra = task;
    }

    /**
     * obj is cast to the event type of the chosen case; a wrong type surfaces as
     * ClassCastException through sneakyThrow.
     */
    @Override
    public final Object iiIIllI(Object obj) {
        try {
            String text = null;
            Object result = null;
            Object unit = Unit.INSTANCE;
            Object context = this.context;
            Object extra = this.extra;
            Object payload = this.payload;
            // Each case is an independent callback sharing this class.
            switch (caseIndex) {

                // Expects context to hold SQL with one text parameter, payload the key, extra the
                // DAO and obj an open connection; returns null when no row matches.
                default:
                    {
                        // Loads the first row for the bound key together with its grouped items.
                        String key = (String) payload;
                        AppDaoImpl dao = (AppDaoImpl) extra;
                        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                        String[] table = StringDecoder.secondaryTable;
                        androidx.sqlite.SQLiteStatement statement = connection.prepare((String) context);
                        try {
                            statement.bindText(1, key);
                            // Columns are looked up by name, so getColumnIndexOrThrow fails if the
                            // query's result lacks one of them.
                            int i = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, StringDecoder.decode(-72709017291946L, table));
                            int j = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, StringDecoder.decode(-72928060624042L, table));
                            int k = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, StringDecoder.decode(-72872226049194L, table));
                            int l = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, StringDecoder.decode(-72906585787562L, table));
                            // The rows are read in two passes. The first pass collects the
                            // distinct values of column i as keys with empty lists, in first-seen
                            // order. For example, rows a, b, a give keys a and b.
                            java.util.LinkedHashMap groups = new java.util.LinkedHashMap(0);
                            while (statement.step()) {
                                String groupKey = statement.getText(i);
                                if (!groups.containsKey(groupKey)) {
                                    groups.put(groupKey, new ArrayList<>());
                                }
                            }
                            // Rewinds the statement so the same bound query can be stepped again
                            // from its first row.
                            statement.reset();
                            // Hands the map to fetchItems on the same connection before the record
                            // row is read again.
                            dao.fetchItems(connection, groups);
                            // Only the first row becomes a result; the other rows served only to
                            // collect keys.
                            if (statement.step()) {
                                String first = statement.getText(i);
                                String second = statement.getText(j);
                                // A NULL in column k leaves the entity's third value null.
                                if (!statement.isNull(k)) {
                                    text = statement.getText(k);
                                    result = text;
                                }
                                long number = statement.getLong(l);
                                RecordEntity entity = new RecordEntity(first, second, text, number);
                                // getValue throws when the key is absent; the first pass added the
                                // key of every row.
                                Object groupItems = MapsKt.getValue(groups, statement.getText(i));
                                List list = (List) groupItems;
                                result = new RecordWithItems(entity, list);
                            }
                        } finally {
                            // Closes the statement on every path, including exceptions from
                            // stepping or fetchItems.
                            statement.close();
                        }
                        return result;
                    }

                case 5:
                    {
                        // Opens the picked file and hands it to the installer; failures end in an error message.
                        UpdateManager installer = (UpdateManager) payload;
                        UpdateInfo info = (UpdateInfo) extra;
                        String[] table = StringDecoder.primaryTable;
                        WrappedTask flow = (WrappedTask) context;
                        AppLog.info(StringDecoder.decode(-165725124021418L, table));
                        Exception failure;
                        // Any failure jumps out of this labelled block to the error handling
                        // below; successful paths return inside it.
                        installFailed: {
                            InputStream inputStream;
                            try {
                                ContextHolder holder = installer.contextHolder;
                                StringDecoder.decode(-194205052161194L, table);
                                // Only a Uri is opened; any other argument, or an open that throws
                                // (logged), ends with a null stream.
                                if (obj instanceof Uri) {
                                    try {
                                        inputStream = holder.context.getContentResolver().openInputStream((Uri) obj);
                                    } catch (Exception openError) {
                                        AppLog.error(openError);
                                        inputStream = null;
                                    }
                                } else {
                                    inputStream = null;
                                }
                                // A null stream returns quietly, without the error dialog.
                                if (inputStream == null) {
                                    return unit;
                                }
                            } catch (Exception error) {
                                failure = error;
                                break installFailed;
                            }
                            try {
                                AppsModel model = installer.model;
                                String name = info.name;
                                String label = info.label;
                                // A null label is replaced by a fixed decoded text.
                                String labelOrDefault = label == null
                                        ? StringDecoder.decode(-35093693713578L, table) : label;
                                // On success, InstallResultLambda runs on a scope over the main
                                // dispatcher; on failure, finishUpdateCheck is called on the task.
                                if (((DefaultAppsModel) model).install(inputStream, name, labelOrDefault)) {
                                    AppLog.info(StringDecoder.decode(-35089398746282L, table));
                                    kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                                    BuildersKt.launch(BuildersKt.createScope(Dispatchers.getMain()), null, null,
                                            new InstallResultLambda(installer, obj, null), 3);
                                } else {
                                    AppLog.info(StringDecoder.decode(-34088671366314L, table));
                                    flow.finishUpdateCheck();
                                }
                            } catch (Throwable throwable) {
                                // closeFinally closes the stream, attaching any close error to the
                                // throwable, which is then rethrown. An Exception becomes failure,
                                // while an Error propagates.
                                try {
                                    throw throwable;
                                } catch (Throwable rethrown) {
                                    try {
                                        kotlin.io.CloseableKt.closeFinally(inputStream, throwable);
                                        throw rethrown;
                                    } catch (Exception closeError) {
                                        failure = closeError;
                                        break installFailed;
                                    }
                                }
                            }
                            // Normal path after install: the stream is closed here, and a close
                            // error is handled like an install failure.
                            try {
                                inputStream.close();
                                return unit;
                            } catch (Exception closeError) {
                                failure = closeError;
                            }
                        }
                        AppLog.error(failure);
                        // Error handling: unless the update kind is RELEASE, ResetSignal fires on
                        // the prompter's host first; the update-error message is shown either way.
                        boolean isRelease = kotlin.jvm.internal.Intrinsics.areEqual(((UpdateInfo) flow.primary).kind, UpdateKind.RELEASE);
                        UpdatePrompter prompter = (UpdatePrompter) flow.secondary;
                        if (!isRelease) {
                            ResetSignal.fire(prompter.host);
                        }
                        IillIlIlI.iiIIllI_2 showMessage = prompter.presenter.dialogs;
                        ResourceHelper resources = prompter.resources;
                        String message = resources.getString(R.string.msg_text_update_error_install);
                        String title = resources.getString(R.string.msg_title_update_error);
                        // The message and title fill the first two DialogParams slots; the other
                        // object slots stay null.
                        showMessage.iiIIllI(new DialogParams(message, title, null, null, null, null, null, 252));
                        return unit;
                    }

                // Prepares a transfer: with three items, the progress reads done 0, current 0 and
                // total 3.
                case 4:
                    {
                        TransferProgress progress = (TransferProgress) obj;
                        long total = ((List) payload).size();
                        progress.done = 0L;
                        progress.current = 0;
                        progress.total = total;
                        AtomicBoolean cancelled = (AtomicBoolean) context;
                        AppsViewModel task = (AppsViewModel) extra;
                        // Replaces any listener set earlier on this progress object.
                        progress.listener = new ProgressListener(cancelled, progress, task);
                        return unit;
                    }

                // Writes the whole buffer to the channel; payload's IntRef keeps the count of the
                // last write so the caller can read it.
                case 6:
                    {
                        ByteBuffer buffer = (ByteBuffer) obj;
                        // The inner loop stops when the buffer is empty or a write returns no
                        // bytes; the outer loop then retries while bytes remain. For example,
                        // writes of 4 then 0 for 10 bytes go round again.
                        while (buffer.hasRemaining()) {
                            io.ktor.network.util.Timeout guard = (io.ktor.network.util.Timeout) context;
                            kotlin.jvm.internal.Ref.IntRef written = (kotlin.jvm.internal.Ref.IntRef) payload;
                            WritableByteChannel channel = (WritableByteChannel) extra;
                            // Without a Timeout the writes run unguarded.
                            if (guard == null) {
                                do {
                                    written.element = channel.write(buffer);
                                } while (buffer.hasRemaining() && written.element > 0);
                                continue;
                            }
                            // Each burst of writes is bracketed by start and stop, and finally
                            // stops the guard even when write throws.
                            guard.start();
                            try {
                                do {
                                    written.element = channel.write(buffer);
                                } while (buffer.hasRemaining() && written.element > 0);
                            } finally {
                                guard.stop();
                            }
                        }
                        return unit;
                    }

                case 0:
                    {
                        DialogResult dialogResult = (DialogResult) obj;
                        if (DialogResults.isPositive(dialogResult)) {
                            // On a positive answer, the pressed button's index picks one entry
                            // from extra; an index outside the list throws
                            // IndexOutOfBoundsException.
                            int index = dialogResult.button;
                            Iterable iterable = kotlin.collections.CollectionsKt.listOf(((List) extra).get(index));
                            LibraryViewModel viewModel = (LibraryViewModel) context;
                            List list = (List) payload;
                            for (ui.TitleBuilder item : (Iterable<ui.TitleBuilder>) iterable) {
                                String name = item.rawName;
                                ShareFilesJob job = new ShareFilesJob(viewModel, item, list, null);
                                // Launches one ShareFilesJob per chosen item with the shared file
                                // list, in the view model scope so it ends with the view model.
                                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), null, null, job, 3);
                            }
                        }
                        return unit;
                    }

                case 1:
                    {
                        DialogResult dialogResult = (DialogResult) obj;
                        if (DialogResults.isPositive(dialogResult)) {
                            LibraryViewModel viewModel = (LibraryViewModel) context;
                            Map pending = viewModel.entriesById;
                            appdata.AppEntry item = (appdata.AppEntry) payload;
                            // Drops the entry from entriesById before the update starts, so the
                            // map no longer holds it while ObserveUpdatesLambda runs.
                            pending.remove(item.packageName);
                            kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                            app.headers.CallRecord request = (app.headers.CallRecord) extra;
                            BuildersKt.launch(scope, null, null, new ObserveUpdatesLambda(viewModel, item, request, null), 3);
                        }
                        return unit;
                    }

                case 3:
                    {
                        DialogResult dialogResult = (DialogResult) obj;
                        boolean positive = DialogResults.isPositive(dialogResult);
                        clients.ClientBundle host = (clients.ClientBundle) context;
                        // A positive answer runs BackgroundServiceLambda with the lazily created
                        // service on a main-dispatcher scope. A negative answer runs
                        // LookupCoroutine for the address on an IO scope. Any other result does
                        // nothing.
                        if (positive) {
                            // getValue creates the service on first use and returns the same
                            // instance afterwards.
                            BackgroundService service = (BackgroundService) ((kotlin.Lazy) host.serviceLazy)
                                    .getValue();
                            kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                            BuildersKt.launch(BuildersKt.createScope(Dispatchers.getMain()), null, null,
                                    new BackgroundServiceLambda(service, null), 3);
                        } else if (DialogResults.isNegative(dialogResult)) {
                            kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                            kotlinx.coroutines.CoroutineScope scope = BuildersKt.createScope(Dispatchers.getIO());
                            ConnectTask task = (ConnectTask) extra;
                            String address = (String) payload;
                            BuildersKt.launch(scope, null, null, new LookupCoroutine(host, address, task, null), 3);
                        }
                        return unit;
                    }

                case 2:
                    {
                        DialogResult dialogResult = (DialogResult) obj;
                        // Saves payload through the settings storage only on a positive answer,
                        // but closes the dialog in every case.
                        if (DialogResults.isPositive(dialogResult)) {
                            ((PreferenceStorage) ((kotlin.Lazy) ((ConnectionPresenter) context).settingsService)
                                    .getValue()).save((String) payload);
                        }
                        ((DialogCloser) extra).close();
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves unchanged, since iiIIllI declares no checked
            // exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}

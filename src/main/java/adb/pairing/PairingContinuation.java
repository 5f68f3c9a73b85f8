package adb.pairing;

import CoroutineCallbacks.BiCallback;
import CoroutineCallbacks.Callback;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.PopupWindow;

import androidx.core.graphics.drawable.IconCompat;
import androidx.lifecycle.ViewModelKt;

import app.actions.KeyLoadTask;
import app.actions3.PairingSession;

import app.cache.warmup.ProgressTracker;

import app.icons.ResourceHelper;
import app.icons.TargetProvider;

import app.install.UpdateViewModel;
import app.install.CancelHandler;
import app.install.ConsoleViewModel;
import app.install.DelayedFlagCoroutine;
import app.install.ThemeViewModel;
import app.install.ItemPickedCallback;
import app.install.ListCursorAction;
import app.install.SetupStepHandler;
import app.install.SetupViewModel;
import app.install.SetupSteps;
import app.install.StartupAction;
import app.install.StartupViewModel;
import app.install.AppsViewModel;

import app.invalidation.ActionRunnable;

import app.modules.AppModules;

import app.notify.MessageSender;
import app.notify.NotificationAction;
import app.notify.NotificationActionSpec;
import app.notify.NotificationBuilder;
import app.notify.NotificationMessage;

import app.ui4.TextValue;

import files.FileEntry;

import kotlin.Lazy;
import base.Unit;

import appdata.AppEntry;

import client.LoadRequest;

import closing.Closeables;

import collections.CollectionUtils;
import collections.MutableCollections;

import contexts.TaskContext;

import control.AppController;

import controller.AppControllerImpl;

import core.CloseChannelTask;
import core.ConversationStyle;
import core.TlsConfigBuilder;
import core.TlsConnection;

import kotlinx.coroutines.CoroutineName;
import coroutines.Coroutines;
import coroutines.DispatcherHolder;

import data.MessageRepository;

import db.MessageDao;

import dev.valnono.adbappcontrol.R;
import dev.valnono.adbappcontrol.presentation.receivers.PairingNotificationReceiver;

import devices.Device;

import app.messagebox.DialogKind;
import app.messagebox.DialogParams;
import app.messagebox.DialogResult;

import app.dialog.DialogResults;

import dispatch.BackgroundDispatcher;
import dispatch.WorkerDispatcher;

import entities.MessageEntity;

import entries.EntryRemoveTask;

import events.EventTarget;

import format.StringBuilders;

import handlers.DelayedActionHost;

import app.util2.ContentTypes;
import headers.Headers;

import http.HeaderSink;

import app.session.CountdownController;

import io.ktor.utils.io.ByteChannel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import jobs.JobOwner;
import jobs.ResultListener;
import jobs.ResultSlot;

import keys.StoredKey;

import lambdas.HeaderAction;

import loading.LoadingState;

import model.ResultData;
import model.ShortcutItem;
import app.model2.MessageRecord;

import popup.PopupState;

import popupitems.PopupItem;
import popupitems.PopupSelection;

import prefs.PreferenceData;

import progress.FinishedState;
import progress.ProgressEvent;

import queries.QueryRunner;

import responses.QueryResponse;

import runtime.Checks;
import runtime.Holder;

import scopes.TaskScope;

import screens.AppScreen;

import app.presets.Preset;

import serialization.DataSerializer;
import serialization.DataStoreConfig;

import app.prefs2.PrefsHolder;

import states.OperationState;

import storage.DataSink;
import storage.StorageFile;

import strings.StringDecoder;

import tasks.TaskRunner;

import textutil.TextChunks;

import time.Clock;

import ui.SelectionState;

/**
 * A single Callback type that runs one of several unrelated bodies, selected by resumeCase. Each
 * body casts receiver and payload to its own types, so a mismatched pair fails with
 * ClassCastException at the cast.
 */
public final class PairingContinuation implements Callback, http.ResultCallback {

    public final int resumeCase;
    public final Object receiver;
    public final Object payload;

    /**
     * i selects the case, obj becomes receiver, and obj2 becomes payload. They are fixed for the
     * life of the instance.
     */
    public PairingContinuation(int i, Object obj, Object obj2) {
        this.resumeCase = i;
        this.receiver = obj;
        this.payload = obj2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int noSelection = -1;
            boolean isLongText = false;
            Object unit = Unit.INSTANCE;
            Object payload = this.payload;
            Object receiver = this.receiver;
            // Each case is the body of a separate callback that shares this class.
            switch (this.resumeCase) {
                case 0: {
                    Checks.checkNotNullParameter(result, "<this>");
                    Callback caller1 = (Callback) receiver;
                    // The receiver callback is optional and runs first. The payload callback is
                    // always run and must not be null.
                    if (caller1 != null) {
                        caller1.invokeSuspend(result);
                    }
                    ((Callback) payload).invokeSuspend(result);
                    return unit;
                }
                case 1: {
                    NotificationBuilder builder = (NotificationBuilder) result;
                    String[] stringsA = StringDecoder.STRINGS_A;
                    Checks.checkNotNullParameter(builder, StringDecoder.decode(-109199059438762L, stringsA));
                    // -1 is Notification.DEFAULT_ALL, which gives the default sound, vibration and
                    // lights.
                    builder.setDefaults(-1);
                    builder.setPriority(1);
                    builder.setFlag(8, true);
                    NotificationHost notificationHost = (NotificationHost) receiver;
                    notificationHost.getClass();
                    String inputKey = StringDecoder.decode(-109087390289066L, stringsA);
                    HashSet allowedDataTypes = new HashSet<>();
                    Bundle bundle = new Bundle();
                    String label = notificationHost.getContext().getString(R.string.notification_pairing_button);
                    NotificationAction notificationAction = new NotificationAction(inputKey, label, bundle, allowedDataTypes);
                    StringDecoder.decode(-109018670812330L, stringsA);
                    Context context = notificationHost.getContext();
                    Intent intent = new Intent(context, PairingNotificationReceiver.class);
                    // From API 31 a PendingIntent must state its mutability. 167772160 is
                    // FLAG_UPDATE_CURRENT plus FLAG_MUTABLE, and 134217728 is FLAG_UPDATE_CURRENT
                    // alone. The intent stays mutable because the reply action has a text input,
                    // and the system fills that input into the intent.
                    int flags = Build.VERSION.SDK_INT >= 31 ? 167772160 : 134217728;
                    // Request code 0 with the same receiver intent gives the same PendingIntent
                    // each time. FLAG_UPDATE_CURRENT then updates it in place rather than adding a
                    // second one.
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(notificationHost.getContext(), 0, intent, flags);
                    String buttonText = notificationHost.getContext().getString(R.string.notification_pairing_button);
                    IconCompat icon = IconCompat.createWithResource(null, "", android.R.drawable.ic_input_add);
                    Bundle extras = new Bundle();
                    CharSequence title = NotificationBuilder.limitText(buttonText);
                    ArrayList inputs = new ArrayList<>();
                    inputs.add(notificationAction);
                    ArrayList dataOnlyInputs = new ArrayList<>();
                    ArrayList textInputs = new ArrayList<>();
                    // Every action here counts as a text input. dataOnlyInputs stays empty, so the
                    // data-only array passed on is null.
                    for (NotificationAction input : (ArrayList<NotificationAction>) inputs) {
                        input.getClass();
                        textInputs.add(input);
                    }
                    NotificationAction[] dataOnlyArray = dataOnlyInputs.isEmpty() ? null
                            : (NotificationAction[]) dataOnlyInputs.toArray(new NotificationAction[dataOnlyInputs.size()]);
                    NotificationAction[] textArray = textInputs.isEmpty() ? null
                            : (NotificationAction[]) textInputs.toArray(new NotificationAction[textInputs.size()]);
                    NotificationActionSpec notificationActionSpec = new NotificationActionSpec(icon, title, pendingIntent,
                            extras, textArray, dataOnlyArray);
                    StringDecoder.decode(-109040145648810L, stringsA);
                    builder.actions.add(notificationActionSpec);
                    builder.setColorized(true);
                    builder.setCategory(StringDecoder.decode(-109233419177130L, stringsA));
                    MessageSender sender = (MessageSender) payload;
                    ConversationStyle style = new ConversationStyle();
                    style.messages = new ArrayList<>();
                    style.historicMessages = new ArrayList<>();
                    // The conversation style requires a sender with a non-empty name. An empty
                    // name throws before anything is attached to the builder.
                    if (TextUtils.isEmpty(sender.name)) {
                        throw new IllegalArgumentException("User's name must not be empty.");
                    }
                    style.user = sender;
                    String bubbleText = notificationHost.getContext().getString(R.string.notification_pairing_text);
                    long currentTimeMillis = System.currentTimeMillis();
                    NotificationMessage message = new NotificationMessage(bubbleText, currentTimeMillis, sender);
                    ArrayList messages = (ArrayList) style.messages;
                    messages.add(message);
                    // Only the newest 25 messages are kept; the oldest is dropped first. With one
                    // message added here, this never triggers.
                    if (messages.size() > 25) {
                        messages.remove(0);
                    }
                    builder.setContent(style);
                    return unit;
                }
                case 2: {
                    Throwable cause = (Throwable) result;
                    CoroutineName closer = new CoroutineName("cio-tls-closer");
                    ByteChannel channel = (ByteChannel) payload;
                    TlsConnection connection = (TlsConnection) receiver;
                    // The channel is closed from a new coroutine on the connection's scope rather
                    // than inline. The cause is not inspected.
                    Coroutines.launch(connection, closer, null, new CloseChannelTask(connection, null, channel), 2);
                    return unit;
                }
                case 3: {
                    HeaderSink headers = (HeaderSink) result;
                    Checks.checkNotNullParameter(headers, "$this$headers");
                    ((io.ktor.http.HttpMessage) receiver).getHeaders().forEach(new HeaderAction(headers, 1));
                    ArrayList contentEncoding = new ArrayList<>();
                    ArrayList encodings = (ArrayList) payload;
                    for (Object other : encodings) {
                        if (!encodings.contains((String) other)) {
                            contentEncoding.add(other);
                        }
                    }
                    if (!contentEncoding.isEmpty()) {
                        List contentTypes = ContentTypes.values;
                        headers.append("Content-Encoding",
                                CollectionUtils.joinToString(contentEncoding, ",", null, null, null, 62));
                    }
                    return unit;
                }
                case 4: {
                    Throwable cause = (Throwable) result;
                    ((JobOwner) payload).getClass();
                    ((kotlinx.coroutines.CompletableDeferred) receiver).complete(null);
                    return unit;
                }
                case 5: {
                    DialogResult dialogResult = (DialogResult) result;
                    Checks.checkNotNullParameter(dialogResult,
                            StringDecoder.decode(-44005750852778L, StringDecoder.STRINGS_A));
                    if (DialogResults.isPositive(dialogResult)) {
                        app.teldafen.LibraryViewModel entryViewModel = (app.teldafen.LibraryViewModel) receiver;
                        Map entryMap = entryViewModel.entriesById;
                        AppEntry entry = (AppEntry) payload;
                        // The entry is dropped from the in-memory map by label before the removal
                        // task is launched in the view model's scope.
                        entryMap.remove(entry.label);
                        Coroutines.launch(ViewModelKt.getViewModelScope(entryViewModel), null, null,
                                new EntryRemoveTask(entryViewModel, entry, null), 3);
                    }
                    return unit;
                }
                case 6: {
                    // Stores the latest value in the holder and then forwards it to the tracker.
                    // Null input fails on unboxing.
                    long value = (Long) result;
                    ((Holder) receiver).value = value;
                    ((ProgressTracker) payload).reportBytes(value);
                    return unit;
                }
                case 7: {
                    StoredKey key = (StoredKey) result;
                    ResultListener listener = (ResultListener) receiver;
                    // Without a stored key the listener is told false with code 0, and no load is
                    // started. Otherwise loading runs on the worker dispatcher.
                    if (key == null) {
                        listener.onResult(Boolean.FALSE, 0, null);
                    } else {
                        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;
                        kotlinx.coroutines.CoroutineScope scope = Coroutines.scopeOf(WorkerDispatcher.INSTANCE);
                        LoadRequest request = (LoadRequest) payload;
                        Coroutines.launch(scope, null, null, new KeyLoadTask(request, key, listener, null), 3);
                    }
                    return unit;
                }
                case 8: {
                    DialogResult dialogResult = (DialogResult) result;
                    Checks.checkNotNullParameter(dialogResult,
                            StringDecoder.decode(-160103011830954L, StringDecoder.STRINGS_A));
                    boolean isNeutral = DialogResults.isNeutral(dialogResult);
                    PairingSession handler = (PairingSession) receiver;
                    if (isNeutral) {
                        EventTarget target = ((TargetProvider) ((Lazy) handler.lazyService$delegate).getValue()).currentTarget();
                        if (target == null) {
                            target = null;
                        }
                        // With no current target the neutral choice does nothing. A null payload
                        // text is replaced by a fresh Object so that an event is still posted.
                        if (target != null) {
                            Object text = (String) payload;
                            Object event = text == null ? new Object() : text;
                            target.events.post(event);
                        }
                    } else {
                        PairingSession.killApp();
                    }
                    return unit;
                }
                case 9: {
                    DialogResult dialogResult = (DialogResult) result;
                    Checks.checkNotNullParameter(dialogResult,
                            StringDecoder.decode(-179645113027754L, StringDecoder.STRINGS_A));
                    if (DialogResults.isPositive(dialogResult)) {
                        String packageName = ((FileEntry) receiver).packageName;
                        // Only a positive answer with a non-null package name reaches the
                        // controller.
                        if (packageName != null) {
                            AppController controller = (AppController) ((Lazy) ((AppScreen) payload).controller)
                                    .getValue();
                            Checks.checkNotNull(packageName);
                            ((AppControllerImpl) controller).applyTo(packageName);
                        }
                    }
                    return unit;
                }
                case 10: {
                    ProgressEvent event = (ProgressEvent) result;
                    Checks.checkNotNullParameter(event,
                            StringDecoder.decode(-21010495949994L, StringDecoder.STRINGS_C));
                    FinishedState finished = FinishedState.INSTANCE;
                    OperationState state = event.state;
                    // finish() runs only for the finished state, but the payload callback is
                    // invoked for every event, including the final one.
                    if (Checks.areEqual(state, finished)) {
                        ((CountdownController) receiver).cancel();
                    }
                    Integer code = state.code;
                    ((kotlin.jvm.functions.Function2) payload).invoke(code, event.details);
                    return unit;
                }
                case 11: {
                    DialogResult dialogResult = (DialogResult) result;
                    String[] stringsA = StringDecoder.STRINGS_A;
                    Checks.checkNotNullParameter(dialogResult, StringDecoder.decode(-39384366042282L, stringsA));
                    if (DialogResults.isPositive(dialogResult)) {
                        AppsViewModel viewModel = (AppsViewModel) receiver;
                        ArrayList items = viewModel.packageRepository.listEntries(viewModel.deviceSerial);
                        ArrayList selected = new ArrayList<>();
                        for (Object item : items) {
                            MessageRecord record = (MessageRecord) item;
                            if (((Preset) payload).packages.contains(record.key)) {
                                selected.add(item);
                            }
                        }
                        Iterator iterator = selected.iterator();
                        LinkedHashSet selectedKeys = viewModel.selectedPackages;
                        while (iterator.hasNext()) {
                            selectedKeys.add(((MessageRecord) iterator.next()).key);
                        }
                        androidx.lifecycle.MutableLiveData selectionState = viewModel.selectionState;
                        Object input = viewModel.pendingValue;
                        if (input != null) {
                            Boolean matches = Boolean.TRUE;
                            StringDecoder.decode(-128346023644330L, stringsA);
                            if (input instanceof TextValue) {
                                StringDecoder.decode(-128307368938666L, stringsA);
                                String text = ((TextValue) input).text;
                                // The expression is null when the text is empty or at most 100
                                // characters. So matches stays TRUE only for text longer than 100
                                // characters.
                                if ((text.length() == 0 || text.length() <= 100 ? null : new Object()) == null) {
                                    matches = null;
                                }
                            } else {
                                matches = null;
                            }
                            // isLongText becomes true only when input is a TextValue longer than
                            // 100 characters. Otherwise it keeps its initial false.
                            if (matches != null) {
                                isLongText = matches;
                            }
                        }
                        // The new state carries the same LinkedHashSet instance the view model
                        // holds, and keys keep their insertion order.
                        selectionState.setValue(new SelectionState(selectedKeys, isLongText));
                        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;
                        Coroutines.launch(Coroutines.scopeOf(TaskContext.INSTANCE), null, null,
                                new DelayedFlagCoroutine(viewModel, null), 3);
                        return unit;
                    }
                    return unit;
                }
                case 12: {
                    DialogResult dialogResult = (DialogResult) result;
                    String[] stringsA = StringDecoder.STRINGS_A;
                    Checks.checkNotNullParameter(dialogResult, StringDecoder.decode(-39526099963050L, stringsA));
                    boolean isNeutral = DialogResults.isNeutral(dialogResult);
                    UpdateViewModel viewModel = (AppsViewModel) receiver;
                    if (isNeutral) {
                        // Neutral shows the help dialog and never invokes the request's callback.
                        // Every other result does invoke it.
                        String title = viewModel.getRepository().getString(R.string.msg_how_to_create_user_title);
                        String message = viewModel.getRepository().getString(R.string.msg_how_to_create_user_text);
                        DialogKind kind = app.messagebox.DialogTypes.KIND_INFO;
                        viewModel.showDialog(new DialogParams(message, title, kind, null, null, null, null, 248));
                    } else {
                        functions.Callback callback = ((SetupSteps) payload).callback;
                        Object input = viewModel.pendingValue;
                        Object longText;
                        if (input != null) {
                            StringDecoder.decode(-128307368938666L, stringsA);
                            String text;
                            // Same test as the positive branch of the selection dialog. The
                            // callback gets the dialog's selected index only for a TextValue
                            // longer than 100 characters, and -1 in every other case.
                            if (input instanceof TextValue
                                    && (text = ((TextValue) input).text).length() != 0
                                    && text.length() > 100) {
                                longText = new Object();
                            } else {
                                longText = null;
                            }
                        } else {
                            longText = null;
                        }
                        callback.invokeSuspend(longText != null ? dialogResult.button : noSelection);
                    }
                    return unit;
                }
                case 13: {
                    String text = (String) result;
                    ConsoleViewModel console = (ConsoleViewModel) receiver;
                    // The two cursor actions are dispatched before the text is stored.
                    ConsoleViewModel.launchTask(new ListCursorAction(console, 3));
                    ConsoleViewModel.launchTask(new ListCursorAction(console, 4));
                    MessageRepository repository = console.repository;
                    repository.getClass();
                    String[] stringsB = StringDecoder.STRINGS_B;
                    String sessionIdName = StringDecoder.decode(-49572028468394L, stringsB);
                    String sessionId = console.sessionId;
                    Checks.checkNotNullParameter(sessionId, sessionIdName);
                    String roleName = StringDecoder.decode(-49602093239466L, stringsB);
                    String role = (String) payload;
                    Checks.checkNotNullParameter(role, roleName);
                    Checks.checkNotNullParameter(text, StringDecoder.decode(-49499014024362L, stringsB));
                    int length = text.length();
                    MessageDao dao = repository.dao;
                    // Long texts are stored as several chunks of at most 10000 characters.
                    if (length >= 10000) {
                        for (String chunk : (ArrayList<String>) TextChunks.chunked(10000, text)) {
                            StringDecoder.decode(-6154204073130L, stringsB);
                            Checks.checkNotNullParameter(chunk, StringDecoder.decode(-6051124858026L, stringsB));
                            long timestamp = Clock.toMillis(Clock.now());
                            // The id is the current time in milliseconds, taken separately for
                            // each chunk.
                            String id = String.valueOf(timestamp);
                            dao.insert(sessionId, new MessageEntity(id, role, timestamp, true, chunk));
                            // After the first chunk, the role is swapped for a second value unless
                            // it already equals the compared one. So only the first chunk keeps
                            // the caller's role.
                            if (!role.equals(StringDecoder.decode(-49537668730026L, stringsB))) {
                                role = StringDecoder.decode(-49533373762730L, stringsB);
                            }
                        }
                    } else {
                        StringDecoder.decode(-6154204073130L, stringsB);
                        StringDecoder.decode(-6051124858026L, stringsB);
                        long timestamp = Clock.toMillis(Clock.now());
                        String id = String.valueOf(timestamp);
                        dao.insert(sessionId, new MessageEntity(id, role, timestamp, false, text));
                    }
                    return unit;
                }
                case 14: {
                    DialogResult dialogResult = (DialogResult) result;
                    Checks.checkNotNullParameter(dialogResult,
                            StringDecoder.decode(-66983825886378L, StringDecoder.STRINGS_A));
                    boolean isPositive = DialogResults.isPositive(dialogResult);
                    StartupViewModel viewModel = (StartupViewModel) receiver;
                    if (isPositive) {
                        ((PrefsHolder) ((Lazy) viewModel.settingsStore).getValue()).setAgreementVersion((String) payload);
                        ((PrefsHolder) ((Lazy) viewModel.settingsStore).getValue()).flags.setFlag(8192L, true);
                    } else {
                        viewModel.getClass();
                        // Declining ends the app's own process at once. Nothing after this line
                        // runs, and no state is saved.
                        android.os.Process.killProcess(android.os.Process.myPid());
                    }
                    return unit;
                }
                case 15: {
                    DialogResult dialogResult = (DialogResult) result;
                    Checks.checkNotNullParameter(dialogResult,
                            StringDecoder.decode(-66236501576874L, StringDecoder.STRINGS_A));
                    if (DialogResults.isPositive(dialogResult)) {
                        StartupViewModel viewModel = (StartupViewModel) payload;
                        TaskRunner taskRunner = (TaskRunner) ((Lazy) viewModel.taskRunner).getValue();
                        StartupAction action = new StartupAction(viewModel, 3);
                        taskRunner.run(viewModel.target, action);
                    } else {
                        ((CancelHandler) receiver).cancel();
                    }
                    return unit;
                }
                case 16:
                    // A granted permission only null-checks the requester. A denial shows the
                    // required-permission error.
                    if ((Boolean) result) {
                        ((SetupStepHandler) receiver).getClass();
                    } else {
                        SetupViewModel viewModel = (SetupViewModel) payload;
                        viewModel.errorMessage.setValue(
                                viewModel.getRepository().getString(R.string.notification_request_required_error));
                    }
                    return unit;
                case 17:
                    // Only a true result shows the dialog; false does nothing.
                    if ((Boolean) result) {
                        ThemeViewModel viewModel = (ThemeViewModel) receiver;
                        ResourceHelper resources = viewModel.getClient();
                        Object[] args = new Object[1];
                        StringBuilder builder = new StringBuilder();
                        Device device = (Device) payload;
                        // The format argument is the display name, a separator, the serial, and a
                        // closing parenthesis.
                        args[0] = StringBuilders.appendAndBuild(builder.append(device.displayName())
                                .append(StringDecoder.decode(-63144125123754L, StringDecoder.STRINGS_A)),
                                device.serial, ')');
                        String message = resources.getFormattedString(R.string.msg_text_device_disconnected, args);
                        String title = viewModel.getClient().getString(R.string.msg_title_device_disconnected);
                        viewModel.sendEvent(new DialogParams(message, title, null, null, null, null, null, 252));
                    }
                    return unit;
                case 18: {
                    PopupItem item = (PopupItem) result;
                    Checks.checkNotNullParameter(item,
                            StringDecoder.decode(-140303212596394L, StringDecoder.STRINGS_A));
                    Object value = item.value;
                    String text = (String) payload;
                    PopupSelection selection = new PopupSelection(value, text);
                    PopupState popup = (PopupState) receiver;
                    ((Callback) popup.onSelect).invokeSuspend(selection);
                    ((PopupWindow) popup.window).dismiss();
                    return unit;
                }
                case 19: {
                    QueryResponse response = (QueryResponse) result;
                    // A response without data clears the loading state, but the null data is still
                    // forwarded to the continuation.
                    if (response.data == null) {
                        ((LoadingState) ((QueryRunner) receiver).loadingState).reset();
                        AtomicLong requestCounter = QueryRunner.requestCounter;
                    }
                    ResultData data = response.data;
                    ((ResultContinuation) payload).invokeSuspend(data);
                    return unit;
                }
                case 20: {
                    TlsConfigBuilder config = (TlsConfigBuilder) result;
                    Checks.checkNotNullParameter(config, "$this$tls");
                    TlsConfigBuilder other = ((io.ktor.client.engine.cio.CioEndpoint) receiver).config.https;
                    Checks.checkNotNullParameter(other, "other");
                    ArrayList certificates = config.certificates;
                    // Certificates from the engine's config are added into this builder's list.
                    MutableCollections.copyInto(other.certificates, certificates);
                    ArrayList cipherSuites = other.cipherSuites;
                    Checks.checkNotNullParameter(cipherSuites, "<set-?>");
                    // cipherSuites is assigned by reference, so both builders share the same list
                    // object.
                    config.cipherSuites = cipherSuites;
                    String serverName = other.serverName;
                    config.serverName = serverName;
                    // When the engine config names no server, the remote address's host name is
                    // used instead. config.serverName is written twice, and the second write is
                    // the one that counts.
                    if (serverName == null) {
                        serverName = ((io.ktor.network.sockets.InetSocketAddress) payload).getHostname();
                        Checks.checkNotNullExpressionValue(serverName, "getHostName(...)");
                    }
                    config.serverName = serverName;
                    return unit;
                }
                case 21: {
                    DialogResult dialogResult = (DialogResult) result;
                    Checks.checkNotNullParameter(dialogResult,
                            StringDecoder.decode(-128161340050602L, StringDecoder.STRINGS_A));
                    if (DialogResults.isNeutral(dialogResult)) {
                        String value = ((ShortcutItem) CollectionUtils.first((List) payload)).value;
                        ((ItemPickedCallback) receiver).invokeSuspend(value);
                    }
                    return unit;
                }
                case 22:
                    Checks.checkNotNullParameter((String) result,
                            StringDecoder.decode(-103740156005546L, StringDecoder.STRINGS_C));
                    // Unlike the other cases, this returns the module's Boolean result instead of
                    // Unit. The string input is only null-checked.
                    return (Boolean) ((AppModules) receiver).invokeSuspend((String) payload);
                case 23: {
                    StorageFile file = (StorageFile) result;
                    Checks.checkNotNullParameter(file,
                            StringDecoder.decode(-73198643563690L, StringDecoder.STRINGS_C));
                    DataSerializer serializer = ((DataStoreConfig) receiver).serializer;
                    serializer.getClass();
                    PreferenceData data = (PreferenceData) payload;
                    DataSink sink = file.openSink(serializer.target());
                    // On success the sink is flushed and then closed. On failure closeFinally
                    // closes it with the original error and that error is rethrown. So the sink is
                    // closed on both paths, and line 635 is reached only on success.
                    try {
                        serializer.writeTo(sink, data);
                        sink.flush();
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            Closeables.closeFinally(sink, e);
                        }
                    }
                    sink.close();
                    return unit;
                }
                default: {
                    Throwable cause = (Throwable) result;
                    ((DelayedActionHost) receiver).handler.removeCallbacks((ActionRunnable) payload);
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, is rethrown unchanged and unwrapped, so
            // callers see the original type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

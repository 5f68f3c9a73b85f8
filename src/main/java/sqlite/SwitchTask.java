/*
 * Implements Factory.call as a dispatcher over unrelated jobs. The constructor fixes an index and
 * a payload, and call casts the payload to the type its case expects. Some cases build an object
 * such as an SQLiteOpenHelper, a fragment, HTTP headers or a serial descriptor. Others perform a
 * side effect, such as closing a dependency-injection scope, saving preferences or updating live
 * values. Side-effect cases return Unit.INSTANCE and the rest return what they built; a payload of
 * the wrong type for its index fails with ClassCastException at the cast.
 */
package sqlite;

import actions.Action;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModelStoreOwner;

import args.DetailArgs;

import app.ui3.BaseFragment;

import builders.ElementsBuilder;

import common.ValueHolder;

import companion.DetailFragmentCompanion;

import app.content3.ReadChannelContent;
import app.content3.EncodedChannelContent;

import coordinator.BehaviorParams;


import coroutines.AppCoroutineScope;
import coroutines.BuildersKt;

import kotlin.Lazy;
import core.Unit;

import database.DatabaseCallback;

import definitions.DefinitionCallbacks;

import serialization.descriptor.SerialDescriptor;
import serialization.descriptor.SerialDescriptorImpl;

import dev.valnono.adbappcontrol.R;
import dev.valnono.adbappcontrol.presentation.activities.MainActivity;


import encoding.ContentEncoding;

import entries.ScopeEntry;

import app.messagebox.DialogParams;

import filters.HeaderFilter;

import ui.DeviceFragment;
import app.ui3.WelcomeFragment;
import fragments.StartupTask;

import functions.Factory;
import kotlin.jvm.functions.Function1;

import app.util2.ContentTypes;
import headers.Headers;
import headers.HeadersBuilder;
import headers.HeadersCompanion;

import headerutil.HeaderCopier;

import helpers.CoroutineRunner;
import helpers.DescriptorBuilder;

import host.ActivityHost;

import instances.MapHolder;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import listeners.Listener;

import org.koin.core.logger.Logger;

import owners.StateObserver;
import app.state.StateOwner;

import pool.CodecDefaults;
import pool.CodecPool;

import app.prefs2.PrefsHolder;

import registry.ScopeRegistry;

import app.icons.ResourceHelper;

import runtime.BooleanFlag;
import runtime.Checks;

import scope.DataWrapper;

import scopes.LaunchScope;

import serializers.DescriptorUtils;
import serializers.ObjectSerializer;

import app.teldafen.LibraryViewModel;

import strings.StringDecoder;

import support.ArrayWrapper;

import app.transfer.SyncWorker;

import tasks.DelayedTask;

import text.TextUtils2;

import app.actions3.UpdatePrompter;

import app.install.AdbServiceContainer;
import app.install.ControlViewModel;
import app.install.DelayedStart;
import app.install.UpdateViewModel;

import app.ui2.LabelResolver;

// Runs one of several small tasks, chosen by caseIndex, on the given payload.
public final class SwitchTask implements Factory {
    /**
     * Selects the branch of call; indexes 0 to 26 have their own case and any other value falls to
     * the SyncWorker default.
     */
    public final int caseIndex;
    public final Object payload;

    public SwitchTask(Object obj, int caseIndex) {
        this.caseIndex = caseIndex;
        this.payload = obj;
    }

    @Override
    public final Object call() {
        // Default Vary value for cases 24 and 25, replaced when the content already carries a Vary
        // header.
        String vary = "Accept-Encoding";
        // Stays null in case 8 when no matching ViewGroup is found.
        ViewGroup group = null;
        Object unit = Unit.INSTANCE;
        Object obj2 = this.payload;
        switch (this.caseIndex) {
            case 0:
                {
                    DatabaseConfig config = (DatabaseConfig) obj2;
                    // The holder's value is cleared before the holder is handed to the helper.
                    ValueHolder holder = new ValueHolder('\0', 2);
                    holder.value = null;
                    DatabaseCallback callback = config.callback;
                    String name = config.name;
                    Context context = config.context;
                    // Only constructs the helper from the config's context, name and callback;
                    // SQLiteOpenHelper itself opens no database until one is requested.
                    SQLiteOpenHelper helper = new DatabaseHelper(context, name, holder, callback);
                    // Applied before the helper is returned, so the first open already uses the
                    // configured journal mode.
                    helper.setWriteAheadLoggingEnabled(config.writeAheadLogging);
                    return helper;
                }
            case 1:
                // ByteArrayInputStream reads the array in place rather than copying it, so later
                // writes to the array show in the stream.
                return new ByteArrayInputStream((byte[]) obj2);
            case 2:
                // Delegates to another SwitchTask, for example one with index 1, and casts its
                // result to InputStream.
                return (InputStream) ((SwitchTask) obj2).call();
            case 3:
                {
                    // Closes the scope wrapped by the payload: it logs, resets the scope's own
                    // fields, releases every scoped instance held for its id, then drops the id
                    // from the registry.
                    DataWrapper scope = DataWrapper.of(obj2);
                    Logger logger = (Logger) scope.owner.logger;
                    String id = scope.id;
                    logger.debug("|- (-) Scope - id:'" + id + "'");
                    LinkedHashSet scopes = scope.scopes;
                    Iterator it = scopes.iterator();
                    if (it.hasNext()) {
                        it.next().getClass();
                        throw new ClassCastException();
                    }
                    scopes.clear();
                    scope.lock = null;
                    scope.active = true;
                    ScopeRegistry registry = (ScopeRegistry) scope.owner.scopeRegistry;
                    registry.getClass();
                    MapHolder mapHolder = (MapHolder) registry.container.instanceRegistry;
                    mapHolder.getClass();
                    // Only the ScopeEntry values of the registry map are taken, copied into a list
                    // first so the release loop below works on a fixed snapshot.
                    Iterable values = ((ConcurrentHashMap) mapHolder.source).values();
                    ArrayList arrayList = new ArrayList<>();
                    for (Object entryObject : values) {
                        if (entryObject instanceof ScopeEntry) {
                            arrayList.add(entryObject);
                        }
                    }
                    for (ScopeEntry scopeEntry : (ArrayList<ScopeEntry>) arrayList) {
                        DefinitionCallbacks callbacks = scopeEntry.definition.callbacks;
                        HashMap instances = scopeEntry.values;
                        Function1 onClose = callbacks.onClose;
                        // onClose receives the instance stored under this scope id, or null when
                        // none was created, before that instance is removed.
                        if (onClose != null) {
                            onClose.invoke(instances.get(id));
                        }
                        instances.remove(id);
                    }
                    // Removed last, after every entry has released its instance for this id.
                    registry.scopeMap.remove(id);
                    return unit;
                }
            case 4:
                {
                    int counter = MainActivity.DEFAULT_FLAGS;
                    DetailFragmentCompanion companion = DeviceFragment.Companion;
                    DetailArgs args = (DetailArgs) obj2;
                    String first = args.first;
                    companion.getClass();
                    String[] table = StringDecoder.TABLE;
                    Checks.checkNotNullParameter(first, StringDecoder.decode(-83437845597354L, table));
                    String secondName = StringDecoder.decode(-83467910368426L, table);
                    String second = args.second;
                    Checks.checkNotNullParameter(second, secondName);
                    // Both strings must be non-null; they go into the new DeviceFragment's
                    // arguments Bundle under keys from StringDecoder before the fragment is
                    // returned.
                    BaseFragment fragment = new DeviceFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString(StringDecoder.decode(-82596032007338L, table), first);
                    bundle.putString(StringDecoder.decode(-82488657824938L, table), second);
                    fragment.setArguments(bundle);
                    return fragment;
                }
            case 5:
                {
                    LibraryViewModel viewModel = (LibraryViewModel) obj2;
                    // The message comes from a string resource and is shown through the view
                    // model's dialog; every other DialogParams field is null.
                    String message = viewModel.getRepository().getString(R.string.msg_library_share_error_file_corrupted);
                    viewModel.showDialog(new DialogParams(message, null, null, null, null, null, null, 254));
                    return unit;
                }
            case 6:
                {
                    ((Listener) obj2).getClass();
                    // Answers false for any Listener payload.
                    return Boolean.FALSE;
                }
            case 7:
                // Gets the owner's saved-state-handles view model through androidx
                // SavedStateHandleSupport.
                return SavedStateHandleSupport.getSavedStateHandlesVM((ViewModelStoreOwner) obj2);
            case 8:
                {
                    ActivityHost host = (ActivityHost) obj2;
                    ViewParent parent = host.findViewById(android.R.id.content).getParent();
                    // Walks up from the parent of android.R.id.content and returns the first
                    // ViewGroup that has CoordinatorLayout layout params, whose class name
                    // contains the StringDecoder text, or whose id is design_bottom_sheet.
                    // Example: if that parent's params are CoordinatorLayout.LayoutParams, it is
                    // returned at once.
                    while (parent instanceof ViewGroup) {
                        ViewGroup parentGroup = (ViewGroup) parent;
                        if (!(parentGroup.getLayoutParams() instanceof androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams)) {
                            String simpleName = parent.getClass().getSimpleName();
                            String[] table = StringDecoder.TABLE;
                            StringDecoder.decode(-158410794716330L, table);
                            if (!TextUtils2.contains(simpleName,
                                    StringDecoder.decode(-158397909814442L, table), false)
                                    && parentGroup.getId() != R.id.design_bottom_sheet) {
                                parent = parentGroup.getParent();
                                continue;
                            }
                        }
                        group = parentGroup;
                        return group;
                    }
                    // Reached when the walk leaves the ViewGroup chain without a match: falls back
                    // to the content view's direct parent, or null when that is not a ViewGroup.
                    ViewParent directParent = host.findViewById(android.R.id.content).getParent();
                    if (directParent instanceof ViewGroup) {
                        group = (ViewGroup) directParent;
                    }
                    return group;
                }
            case 9:
                {
                    // The update is confirmed: the activity's event asks for the install permission,
                    // whose answer (installPermissionState) starts the download.
                    app.install.ReaderDefaults events = ((app.icons.WeakDocumentRef) org.koin.java.KoinJavaComponent.get(app.icons.WeakDocumentRef.class)).getDocumentFile();
                    // When the reference yields no object, nothing is signalled.
                    if (events != null) {
                        events.screenEffect.setValue(Boolean.TRUE);
                    }
                    return unit;
                }
            case 10:
                {
                    kotlinx.coroutines.CoroutineDispatcher scopeContext = AppCoroutineScope.DEFAULT;
                    kotlinx.coroutines.CoroutineScope launchScope = BuildersKt.createScope(kotlinx.coroutines.Dispatchers.getMain());
                    Action action = (Action) obj2;
                    // Starts DelayedStart for the action in a new scope built on the main dispatcher.
                    BuildersKt.launch(launchScope, null, null, new DelayedStart(action, null), 3);
                    return unit;
                }
            // Sets the container's ready value to true.
            case 11:
                ((AdbServiceContainer) obj2).ready.setValue(Boolean.TRUE);
                return unit;
            case 12:
                {
                    ControlViewModel viewModel = (ControlViewModel) obj2;
                    androidx.lifecycle.MutableLiveData apkFolder = viewModel.connectionState;
                    String folder = viewModel.prefsHolder.getApkFolder();
                    // Posts the stored APK folder into connectionState, or the internal-folder
                    // label when no folder is saved.
                    apkFolder.setValue(folder == null ? viewModel.resources.getString(R.string.opt_apk_folder_internal) : folder);
                    return unit;
                }
            case 13:
                return new LabelResolver((ResourceHelper) obj2);
            case 14:
                {
                    SerialDescriptorImpl descriptor = (SerialDescriptorImpl) obj2;
                    // The descriptor is passed together with its own type-parameter descriptors.
                    return DescriptorUtils.compute(descriptor, descriptor.typeParameterDescriptors);
                }
            case 15:
                {
                    ((io.ktor.client.engine.cio.Koin) obj2).getClass();
                    int capacity = CodecDefaults.CAPACITY;
                    // A new CodecPool is created on every call.
                    return new CodecPool(100);
                }
            case 16:
                // Returns the payload itself; only the cast to Type checks it.
                return (Type) obj2;
            case 17:
                {
                    ((Factory) obj2).call();
                    // The payload factory runs first, then a new StartupTask(2, null) is handed to
                    // CoroutineRunner.runBlocking.
                    CoroutineRunner.runBlocking(new StartupTask(2, null));
                    return unit;
                }
            case 18:
                {
                    WelcomeFragment fragment = (WelcomeFragment) obj2;
                    PrefsHolder preferences = (PrefsHolder) ((Lazy) fragment.serviceLazy).getValue();
                    String string = fragment.requireContext().getString(R.string.user_agreement_version);
                    String[] table = StringDecoder.TABLE;
                    Checks.checkNotNullExpressionValue(string, StringDecoder.decode(-99788786093226L, table));
                    // Stores the current agreement version from resources as the accepted one;
                    // flag 8192 in the preferences' flags is set next.
                    preferences.setAgreementVersion(string);
                    ((PrefsHolder) ((Lazy) fragment.serviceLazy).getValue()).flags
                            .setFlag(8192L, true);
                    functions.Factory onAccepted = fragment.pendingJob;
                    // pendingJob must be set before this runs; when it is null,
                    // throwUninitializedProperty is called, and throw null makes sure the branch
                    // stops even if that call returns.
                    if (onAccepted == null) {
                        Checks.throwUninitializedProperty(StringDecoder.decode(-99363584330922L, table));
                        throw null;
                    }
                    // The pending job runs only after the version and the flag are saved.
                    onAccepted.run();
                    return unit;
                }
            case 19:
                // SQLite's ':memory:' name opens a private in-memory database whose contents are
                // lost when it closes.
                return ((db.SqlDriver) obj2).open(":memory:");
            case 20:
                {
                    DelayedTask task = (DelayedTask) obj2;
                    // Opens the task's target under the task's name.
                    return task.target.open(task.name);
                }
            case 21:
                {
                    StateOwner owner = (StateOwner) obj2;
                    // Each call adds a new StateObserver to the owner's lifecycle, so calling it
                    // twice registers two observers.
                    owner.getLifecycle().addObserver(new StateObserver(owner, 0));
                    return unit;
                }
            case 22:
                {
                    SerialDescriptor[] serialDescriptorArr = new SerialDescriptor[0];
                    ObjectSerializer serializer = (ObjectSerializer) obj2;
                    // Builds a serial descriptor named kotlin.Unit with no type parameters, its
                    // elements supplied by an ElementsBuilder over the serializer.
                    return DescriptorBuilder.build("kotlin.Unit", serialDescriptorArr, new ElementsBuilder(serializer, 1));
                }
            case 23:
                {
                    Object[] objArr = (Object[]) obj2;
                    Checks.checkNotNullParameter(objArr, "array");
                    // The array must be non-null before it is wrapped.
                    return new ArrayWrapper(objArr);
                }
            case 24:
                {
                    HeadersCompanion companion = Headers.Companion;
                    HeadersBuilder builder = new HeadersBuilder();
                    ReadChannelContent contentHolder = (ReadChannelContent) obj2;
                    // Copies the original content's headers through HeaderFilter(10), then sets
                    // Content-Encoding and Vary for the encoded body.
                    HeaderCopier.appendAll(builder, contentHolder.original.getTextContent(), new HeaderFilter(10));
                    List list = ContentTypes.DEFAULTS;
                    ((ContentEncoding) contentHolder.encoder).getClass();
                    builder.set("Content-Encoding", ContentEncoding.NAME);
                    // Example: an original Vary of 'Origin' becomes 'Origin, Accept-Encoding';
                    // with no Vary header the value is just 'Accept-Encoding'.
                    String existing = contentHolder.original.getTextContent().get("Vary");
                    if (existing != null) {
                        String combined = existing.concat(", Accept-Encoding");
                        if (combined != null) {
                            vary = combined;
                        }
                    }
                    builder.set("Vary", vary);
                    return builder.build();
                }
            case 25:
                {
                    // Same steps as case 24, but for EncodedChannelContent and filter 11.
                    HeadersCompanion companion = Headers.Companion;
                    HeadersBuilder builder = new HeadersBuilder();
                    EncodedChannelContent contentWrapper = (EncodedChannelContent) obj2;
                    HeaderCopier.appendAll(builder, contentWrapper.original.getTextContent(), new HeaderFilter(11));
                    List list = ContentTypes.DEFAULTS;
                    ((ContentEncoding) contentWrapper.sequence).getClass();
                    builder.set("Content-Encoding", ContentEncoding.NAME);
                    String existing = contentWrapper.original.getTextContent().get("Vary");
                    if (existing != null) {
                        String combined = existing.concat(", Accept-Encoding");
                        if (combined != null) {
                            vary = combined;
                        }
                    }
                    builder.set("Vary", vary);
                    return builder.build();
                }
            // Sets the flag's value to true.
            case 26:
                ((BooleanFlag) obj2).value = true;
                return unit;
            default:
                {
                    // Covers every other index, negative ones included: counts one more run for
                    // the worker and marks it as not running.
                    SyncWorker worker = (SyncWorker) obj2;
                    worker.runCount++;
                    worker.running = false;
                    return unit;
                }
        }
    }
}

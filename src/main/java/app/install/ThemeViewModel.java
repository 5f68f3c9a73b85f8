/*
 * Sets up and drives the screen state for theme choice, an entry list and first-run setup. The
 * constructor wires its collaborators, starts two background coroutines, and resolves the active
 * theme from two built-in themes against the stored preference. It then loads info messages and
 * starts the update check. Registry entries become ActionButton items through updateItems; diffing
 * against the previous list, removed entries are passed to deselectItem, which dispatches actions
 * through runAction. start either signals the first-run flow or calls persistState, which writes
 * one-time defaults, derives DispatcherHolder.deviceKey, makes sure an entry is selected, and
 * finally runs action 2.
 */
package app.install;

import android.content.SharedPreferences;
import android.util.Base64;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.actions3.PairingSession;
import app.actions3.UpdatePrompter;
import app.async.CoroutineLauncher;
import app.background.BackgroundDispatcher;
import app.base.LazyRef;
import app.base.LazyValue;
import app.base.VoidResult;
import app.bridge2.CertificateStore;
import app.cleanup.ContextHolder;
import app.cleanup.Requester;
import app.cleanup.TabActionDispatcher;
import app.cleanup.TabFinder;
import app.collections.Callers;
import app.collections.CollectionUtils;
import app.collections.Iterables;
import app.compat.StringDecoder;
import app.continuation.Marker;
import app.continuation.SettingsKeys;
import app.crypt.StringCodec;
import app.coroutine.BaseCoroutine;
import app.di.Injector;
import app.dispatch.Dispatcher;
import app.events.LiveEvent;
import app.exec.DispatcherHolder;
import app.icons.ResourceHelper;
import app.items.ActionButton;
import app.items.ItemSubmit;
import app.keys.KeyNames;
import app.lang.Checks;
import kotlin.reflect.KClass;
import app.lang.TypeRefs;
import app.library.Catalog;
import app.loading.LoadState;
import app.mime.MimeRepository;
import app.options.OptionItem;
import app.options.OptionSet;
import app.messagebox.DialogParams;
import app.prefs.PrefsStore;
import app.prefs2.ObjectPrefsWriter;
import app.prefs2.ReferenceHolder;
import app.prefs2.ReferenceSyncTask;
import app.prefs2.SessionRepository;
import app.prefs2.ViewBinding;
import app.records.LineFilter;
import app.session.NoSuchPendingSessionException;
import app.suspend.SuspendState;
import app.text.TextCharsets;
import app.text.TextUtils2;
import app.themes.PendingUrl;
import app.threads.ThreadPools;
import app.ui4.TextValue;
import app.wiring.AppWiring;
import org.koin.java.KoinJavaComponent;
import dev.valnono.adbappcontrol.R;
import ui.Constants;
import ui.TitleBuilder;
import ui.TitleProvider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * Observers read state from the MutableLiveData fields and one-shot signals from the LiveEvent
 * fields; most collaborators are lazy handles resolved on first getValue.
 */
public final class ThemeViewModel extends ViewModel {

    /**
     * Source of the entries: registry lists them all, findTab looks one up by name, and
     * getSelected is handled as throwing NoSuchPendingSessionException when nothing is selected.
     */
    public final TabFinder settings;
    public final ContextHolder preferences;
    /**
     * Receives each LineFilter built by runAction, keyed by the entry name.
     */
    public final TabActionDispatcher cache;
    /**
     * Passed to the info message loader at the end of the constructor, which loads messages into
     * it.
     */
    public final CertificateStore logger;
    public final AppWiring wiring;
    public final ViewBinding sessionStore;

    public final SessionRepository repository;
    public final LazyValue lazyClient;

    /**
     * Lazy injector handles, cast to kotlin.Lazy where used; getClient and getRepository unwrap
     * the first and third.
     */
    public final Object clientProvider;
    public final Object themeService;
    public final Object repositoryProvider;
    public final Object dataProvider;
    public final Object tokenProvider;

    /**
     * Holds the ActionButton list last published by updateItems; the previous value is what the
     * next update diffs against.
     */
    public final MutableLiveData itemsState;
    public final MutableLiveData selectionState;
    public final MutableLiveData messages;
    /**
     * Starts TRUE and is recomputed by updateItems as "fewer than four entries".
     */
    public final MutableLiveData validity;
    public final LiveEvent loadFlow;
    public final LiveEvent saveFlow;
    public final LiveEvent deleteFlow;
    /**
     * Carries the DialogParams posted by sendEvent.
     */
    public final LiveEvent eventChannel;
    public final MutableLiveData lastSelected;
    /**
     * Fired by start on a first run instead of calling persistState.
     */
    public final LiveEvent syncFlow;
    public final LiveEvent refreshFlow;
    public final LiveEvent resetFlow;
    public final LiveEvent dismissFlow;
    public final LinkedHashSet seenIds;

    /**
     * Set by selectName before the list is rebuilt, so toDisplayItems can mark the matching entry
     * as selected.
     */
    public String selectedName;
    public boolean loading;
    /**
     * Only read by isLargeValue.
     */
    public Object pendingValue;
    /**
     * Resolved once in the constructor; the second built-in theme is chosen only if its id matches
     * the stored preference.
     */
    public PendingUrl defaultTheme;

    public ThemeViewModel(TabFinder settings, ContextHolder preferences,
                          TabActionDispatcher logger, CertificateStore repository,
                          AppWiring wiring, ViewBinding scope,
                          SessionRepository handler) {
        super();
        PendingUrl[] themes = new PendingUrl[2];
        String[] strings = StringDecoder.primary;
        StringDecoder.decode(-64325241130154L, strings);
        StringDecoder.decode(-64591529102506L, strings);
        StringDecoder.decode(-64694608317610L, strings);
        StringDecoder.decode(-64660248579242L, strings);
        StringDecoder.decode(-64853522107562L, strings);
        StringDecoder.decode(-63861384662186L, strings);
        StringDecoder.decode(-63827024923818L, strings);
        this.settings = settings;
        this.preferences = preferences;
        this.cache = logger;
        this.logger = repository;
        this.wiring = wiring;
        this.sessionStore = scope;
        this.repository = handler;

        // Both coroutines are launched before the lazy handles and LiveData fields below are
        // assigned.
        kotlinx.coroutines.CoroutineDispatcher dispatcher = BackgroundDispatcher.INSTANCE;
        CoroutineLauncher.launch(CoroutineLauncher.scopeOf(dispatcher), null, null, new WifiSetupCoroutineA(this, null), 3);
        CoroutineLauncher.launch(CoroutineLauncher.scopeOf(dispatcher), null, null, new WifiSetupCoroutineB(this, null), 3);

        ThemeViewModelAction provider = new ThemeViewModelAction(this, 0);
        this.lazyClient = new LazyValue(provider);

        this.clientProvider = Injector.inject(ResourceHelper.class, null, null, 6);
        this.themeService = Injector.inject(PairingSession.class, null, null, 6);
        this.repositoryProvider = Injector.inject(ObjectPrefsWriter.class, null, null, 6);
        this.dataProvider = Injector.inject(ReferenceHolder.class, null, null, 6);
        // Unlike the other handles, this one receives ThemeViewModelAction code 1 as an extra
        // argument; the same Lazy is later handed to the update checker.
        this.tokenProvider = Injector.inject(UpdatePrompter.class, null, new ThemeViewModelAction(this, 1), 2);

        this.itemsState = new MutableLiveData();
        this.selectionState = new MutableLiveData();
        this.messages = new MutableLiveData();
        this.validity = new MutableLiveData(Boolean.TRUE);
        this.loadFlow = new LiveEvent();
        this.saveFlow = new LiveEvent();
        this.deleteFlow = new LiveEvent();
        this.eventChannel = new LiveEvent();
        this.lastSelected = new MutableLiveData();
        this.syncFlow = new LiveEvent();
        this.refreshFlow = new LiveEvent();
        this.resetFlow = new LiveEvent();
        this.dismissFlow = new LiveEvent();

        // getClient resolves the resource helper here, on its first use, to read the localized
        // theme titles.
        ResourceHelper cr = getClient();
        String gradientTitle = cr.getString(R.string.theme_default_gradient);
        StringDecoder.decode(-125562884836522L, strings);
        String gradientId = StringDecoder.decode(-125610129476778L, strings);
        themes[0] = new PendingUrl(gradientId, R.style.Theme_ADBAppControlMobile_Gradient, gradientTitle);
        String modernTitle = cr.getString(R.string.theme_default_modern);
        StringDecoder.decode(-125713208691882L, strings);
        String modernId = StringDecoder.decode(-125691733855402L, strings);
        themes[1] = new PendingUrl(modernId, R.style.Theme_ADBAppControlMobile, modernTitle);
        // Linear search over the two themes; the first one whose id equals the stored theme
        // preference wins. For example, a preference equal to the modern id selects themes[1]; no
        // match leaves v null.
        Iterable themeList = CollectionUtils.listOf(themes);
        String pref = ((PrefsStore) getRepository().store).getTheme();
        Iterator iterator = themeList.iterator();
        Object v = null;
        while (true) {
            if (iterator.hasNext()) {
                Object element = iterator.next();
                PendingUrl theme = (PendingUrl) element;
                if (Checks.areEqual(theme.id, pref)) {
                    v = element;
                    break;
                }
            } else break;
        }
        PendingUrl found = (PendingUrl) v;

        if (found == null) {
            // Saved theme is unknown: fall back to the first built-in theme
            PendingUrl[] fallbackThemes = new PendingUrl[2];
            ResourceHelper cr2 = getClient();
            String gradientTitle2 = cr2.getString(R.string.theme_default_gradient);
            StringDecoder.decode(-125562884836522L, strings);
            String gradientId2 = StringDecoder.decode(-125610129476778L, strings);
            fallbackThemes[0] = new PendingUrl(gradientId2, R.style.Theme_ADBAppControlMobile_Gradient, gradientTitle2);
            String modernTitle2 = cr2.getString(R.string.theme_default_modern);
            StringDecoder.decode(-125713208691882L, strings);
            String modernId2 = StringDecoder.decode(-125691733855402L, strings);
            fallbackThemes[1] = new PendingUrl(modernId2, R.style.Theme_ADBAppControlMobile, modernTitle2);
            // Rebuilds the same pair of themes and takes element 0, so an unknown preference
            // always falls back to the gradient theme.
            found = (PendingUrl) Callers.first(CollectionUtils.listOf(fallbackThemes));
        }

        this.defaultTheme = found;
        this.seenIds = new LinkedHashSet();
        // The server's info messages go into the message store (logger), which the drawer shows.
        ((dev.valnono.adbappcontrol.data.services.http.InfoMessageLoader) Injector.inject(
                dev.valnono.adbappcontrol.data.services.http.InfoMessageLoader.class, null, null, 6).getValue()).load(this.logger);
        // The automatic update check: an update on offer shows the prompter's dialog.
        ((app.update.UpdateChecker) Injector.inject(app.update.UpdateChecker.class, null, null, 6).getValue())
                .check(appinfo.AppVersion.INSTANCE.getVersionName(), (kotlin.Lazy) this.tokenProvider);
    }

    /**
     * Coroutine body: marks the repository as loading, then runs a ReferenceSyncTask on the worker
     * pool. The task receives the current language and the reference holder, and reports back
     * through ChangelogHandler code 1.
     */
    public static final Object runLoad(ThemeViewModel handler, kotlin.coroutines.Continuation continuation) {
        // The loading state is published before the worker starts, so observers see it for the
        // whole sync.
        handler.getRepository().update(LoadState.INSTANCE.create());
        ReferenceHolder value = (ReferenceHolder) ((kotlin.Lazy) handler.dataProvider).getValue();
        String name = handler.getClient().getLanguage2();
        ChangelogHandler callback = new ChangelogHandler(handler, 1);
        Object result = CoroutineLauncher.runOn(ThreadPools.worker, new ReferenceSyncTask(name, value, callback, null),
                continuation);
        Object suspended = SuspendState.COROUTINE_SUSPENDED;
        Object unit = VoidResult.INSTANCE;
        // Any finished result is collapsed to the unit value; only COROUTINE_SUSPENDED is passed
        // back unchanged, so the caller resumes later.
        if (result != suspended) {
            result = unit;
        }
        if (result == suspended) {
            return result;
        }
        return unit;
    }

    /**
     * Called by MainActivity on a fresh launch. A first run (no device id stored yet, see
     * persistState) shows the welcome screen, whose setup ends in persistState; a later start
     * applies the stored state at once.
     */
    public final void start() {
        if (((PrefsStore) wiring.store).getDeviceId() == null) {
            syncFlow.setValue(VoidResult.INSTANCE);
            return;
        }
        persistState();
    }

    /**
     * LiveData.setValue must run on the main thread, so callers from background threads have to
     * switch first.
     */
    public final void sendEvent(DialogParams event) {
        eventChannel.setValue(event);
    }

    /**
     * Posts an ItemSubmit for the selected entry's raw name; when nothing is selected the
     * exception is swallowed and no message is posted.
     */
    public final void refreshSettings() {
        try {
            if (false) {
                throw (NoSuchPendingSessionException) null;
            }
            ItemSubmit submit = new ItemSubmit(settings.getSelected().rawName,
                    StringDecoder.decode(-64230751849642L, StringDecoder.primary));
            messages.setValue(submit);
        } catch (NoSuchPendingSessionException e) {}
    }

    /**
     * Assigning selectedName first matters: updateItems builds its items from this field, so the
     * new name is already marked as selected.
     */
    public final void selectName(String text) {
        String[] strings = StringDecoder.primary;
        selectedName = text;
        TabFinder finder = settings;
        updateItems(finder.registry.getAll());
        TitleBuilder found = finder.findTab(text);
        // A missing entry and an unflagged entry both choose the second string; only a found,
        // flagged entry chooses the first.
        String msg = StringDecoder.decode(found != null && found.flagged ? -63947284008106L : -64127672634538L,
                strings);
        messages.setValue(new ItemSubmit(text, msg));
    }

    /**
     * Looks up the first registry entry with this raw name and runs its action only when it is
     * unflagged; an absent or flagged entry does nothing.
     */
    public final void deselectItem(String name) {
        Iterator it = settings.registry.getAll().iterator();
        Object v = null;
        while (true) {
            if (it.hasNext()) {
                Object t = it.next();
                TitleBuilder info = (TitleBuilder) t;
                if (Checks.areEqual(info.rawName, name)) {
                    v = t;
                    break;
                }
            } else break;
        }
        TitleBuilder entry = (TitleBuilder) v;
        if (entry != null) {
            if (!entry.flagged) {
                runAction(entry.rawName, null);
            }
        }
    }

    /**
     * Maps entries to ActionButtons in list order; the list is presized from its own size.
     */
    public final ArrayList toDisplayItems(List<TitleBuilder> list) {
        ArrayList result = new ArrayList(Iterables.collectionSizeOrDefault(list, 10));
        for (TitleBuilder info : list) {
            String name = info.rawName;
            String displayed = info.describe();
            String summary = info.summary;
            TitleProvider provider = info.provider;
            boolean supported = info.flagged;
            // An entry is selected if its name matches selectedName, or if it is the only entry.
            // For example, a one-item list shows it as selected even while selectedName is null.
            boolean selected = (Checks.areEqual(info.rawName, selectedName) || list.size() == 1);
            result.add(new ActionButton(name, displayed, summary, 0, provider, supported, selected));
        }
        return result;
    }

    public final void updateItems(List<TitleBuilder> list) {
        // Validity is true for 0 to 3 entries; with 4 or more it becomes false.
        validity.setValue(list.size() < 4);
        ArrayList items = toDisplayItems(list);
        List<ActionButton> current = (List<ActionButton>) itemsState.getValue();
        // On the first call there is no previous list, so nothing is diffed or deselected.
        if (current != null) {
            ArrayList keys = new ArrayList(Iterables.collectionSizeOrDefault(items, 10));
            for (ActionButton con : (ArrayList<ActionButton>) items) {
                keys.add(con.key);
            }
            // Keys of the new items form a set; each previous button whose key is missing from it
            // counts as removed.
            Set newKeys = Callers.toSet(keys);
            ArrayList removed = new ArrayList();
            for (ActionButton con : current) {
                if (!newKeys.contains(con.key)) {
                    removed.add(con);
                }
            }
            if (!removed.isEmpty()) {
                Iterator<ActionButton> iterator2 = removed.iterator();
                while (iterator2.hasNext()) {
                    ActionButton con = iterator2.next();
                    // Removed entries are deselected by name before the new list is published.
                    // deselectItem searches the registry, so it acts only on names still
                    // registered there.
                    deselectItem(con.name);
                }
            }
        }
        itemsState.setValue(items);
    }

    /**
     * Wraps the named entry with the callback and this view model in a LineFilter and dispatches
     * it under the same name; an unknown name is ignored.
     */
    public final void runAction(String preset, CoroutineCallbacks.Callback app) {
        TitleBuilder info = settings.findTab(preset);
        if (info != null) {
            LineFilter filter = new LineFilter(info, app, this, preset, 1);
            cache.dispatch(preset, filter);
            return;
        }
    }

    /**
     * The first call creates the writer through the injector; later calls return the same
     * instance.
     */
    public final ObjectPrefsWriter getRepository() {
        return (ObjectPrefsWriter) ((kotlin.Lazy) repositoryProvider).getValue();
    }

    /**
     * True only when pendingValue is a TextValue whose text is over 100 characters: 101 characters
     * gives true, 100 gives false. Null or any other type gives false.
     */
    public final boolean isLargeValue() {
        Object value = pendingValue;
        Object v = null;

        if (value != null) {
            StringDecoder.decode(-128307368938666L, StringDecoder.primary);
            if (value instanceof TextValue) {
                String text = ((TextValue) value).text;
                if (text != null && text.length() != 0 && text.length() > 100) {
                    v = new Object();
                }
            }
        }

        return v != null;
    }

    /** Pro features are open only with the licence state: a purchase, or an activated key. */
    public static boolean isUnlimited() {
        // A purchase short-circuits the check, so the licence checker is only consulted when
        // nothing was purchased.
        return ((app.icons.PurchaseRepository) KoinJavaComponent.get(app.icons.PurchaseRepository.class)).purchased
                || ((app.icons.LicenseChecker) KoinJavaComponent.get(app.icons.LicenseChecker.class)).isLicensed();
    }

    /**
     * Posts the licence state to the main activity's header (ReaderDefaults.permissionRequest,
     * ViewStateConsumer 3), if the activity stands: TRUE shows the Pro label, null the free banner.
     * Called at the start and whenever a purchase or a key sets the state.
     */
    public static void postLicenceState() {
        ReaderDefaults events = ((app.icons.WeakDocumentRef) KoinJavaComponent.get(app.icons.WeakDocumentRef.class)).getDocumentFile();
        if (events != null) {
            events.permissionRequest.post(isUnlimited() ? Boolean.TRUE : null);
        }
    }

    public final ResourceHelper getClient() {
        return (ResourceHelper) ((kotlin.Lazy) clientProvider).getValue();
    }

    /**
     * Writes one-time defaults, derives the device key, and ensures an entry is selected. Each
     * write is guarded by its stored value, so repeated calls keep the first install time and
     * device id.
     */
    public final void persistState() {
        AppWiring appWiring = wiring;
        long installTime = ((PrefsStore) appWiring.store).getInstallTime();
        String[] strings = StringDecoder.primary;
        Class<Long> longType = long.class;
        Class<Boolean> booleanType = boolean.class;
        Class<Float> floatType = float.class;
        Class<Integer> intType = int.class;
        // An install time of 0 means none is stored; the current time in milliseconds is then
        // written once.
        if (installTime == 0L) {
            Marker marker = appWiring.store;
            long timestamp = System.currentTimeMillis();
            PrefsStore store = (PrefsStore) marker;
            String key = KeyNames.nameOf(SettingsKeys.INSTALL_TIME);
            Long boxed = timestamp;
            SharedPreferences.Editor editor = store.preferences.edit();
            // The type is fixed to Long here, so the putLong branch stores the timestamp; the
            // other branches mirror a generic typed preference writer.
            KClass type = TypeRefs.of(Long.class);
            if (type.equals(TypeRefs.of(String.class))) {
                editor.putString(key, StringCodec.encryptString((String) (Object) boxed));
            } else if (type.equals(TypeRefs.of(intType))) {
                editor.putInt(key, (Integer) (Object) boxed);
            } else if (type.equals(TypeRefs.of(floatType))) {
                editor.putFloat(key, (Float) (Object) boxed);
            } else if (type.equals(TypeRefs.of(booleanType))) {
                editor.putBoolean(key, (Boolean) (Object) boxed);
            } else if (type.equals(TypeRefs.of(longType))) {
                editor.putLong(key, timestamp);
            } else {
                if (!((Object) boxed instanceof Set)) {
                    throw new IllegalArgumentException(StringDecoder.decode(-228633510005930L, strings)
                            + TypeRefs.of(Long.class));
                }
                editor.putStringSet(key, (Set) (Object) boxed);
            }
            editor.apply();
        }
        // A missing device id marks the first setup: a random UUID is generated and the setup
        // defaults below are applied in the same pass.
        if (((PrefsStore) appWiring.store).getDeviceId() == null) {
            Marker marker2 = appWiring.store;
            String deviceId = UUID.randomUUID().toString();
            PrefsStore store = (PrefsStore) marker2;
            String key = KeyNames.nameOf(SettingsKeys.DEVICE_ID);
            SharedPreferences.Editor editor = store.preferences.edit();
            KClass type = TypeRefs.of(String.class);
            if (type.equals(TypeRefs.of(String.class))) {
                // String values pass through StringCodec.encryptString before storage.
                editor.putString(key, StringCodec.encryptString(deviceId));
            } else if (type.equals(TypeRefs.of(intType))) {
                editor.putInt(key, (Integer) (Object) deviceId);
            } else if (type.equals(TypeRefs.of(floatType))) {
                editor.putFloat(key, (Float) (Object) deviceId);
            } else if (type.equals(TypeRefs.of(booleanType))) {
                editor.putBoolean(key, (Boolean) (Object) deviceId);
            } else if (type.equals(TypeRefs.of(longType))) {
                editor.putLong(key, (Long) (Object) deviceId);
            } else {
                if (!((Object) deviceId instanceof Set)) {
                    throw new IllegalArgumentException(StringDecoder.decode(-220851029265578L, strings)
                            + TypeRefs.of(String.class));
                }
                editor.putStringSet(key, (Set) (Object) deviceId);
            }
            editor.apply();
            ((PrefsStore) appWiring.store).setPort(25555);
            Marker marker3 = appWiring.store;
            OptionItem option = OptionItem.PRESET;
            ((PrefsStore) marker3).setOption(option);
            appWiring.config.setFlag(128L, true);
            // Flag 128 is set unconditionally, flag 4 only if it is not already set.
            if (!appWiring.config.isFlagSet(4L)) {
                appWiring.config.setFlag(4L, true);
            }
            Marker marker4 = appWiring.store;
            OptionSet options = new OptionSet();
            options.enabled = true;
            PrefsStore optionsStore = (PrefsStore) marker4;
            StringDecoder.decode(-227619897724074L, strings);
            // Connection options are stored as an object with enabled set to true.
            optionsStore.putObject(SettingsKeys.CONNECTION_OPTIONS, options);
        }
        // Re-reads the id so that one just written is used as well.
        String key2 = ((PrefsStore) appWiring.store).getDeviceId();
        if (key2 != null) {
            // The id goes through TextUtils2.truncate with 8 and MimeRepository.transform. It is
            // then Base64-encoded with flag 2 (NO_WRAP, no line breaks), and the bytes become
            // DispatcherHolder.deviceKey.
            String prefix = TextUtils2.truncate(8, key2);
            byte[] bytes = MimeRepository.transform(prefix).getBytes(TextCharsets.ENCODE_CHARSET);
            StringDecoder.decode(-238228466945194L, strings);
            String encoded2 = Base64.encodeToString(bytes, 2);
            byte[] encodedBytes = encoded2.getBytes(TextCharsets.OUTPUT_CHARSET);
            DispatcherHolder.deviceKey = encodedBytes;
        }
        // Action code 2 runs at the end of both paths below, once an entry is known to exist.
        ThemeViewModelAction prefs = new ThemeViewModelAction(this, 2);
        try {
            if (false) {
                throw (NoSuchPendingSessionException) null;
            }
            // getSelected serves only as a probe; the returned entry is discarded.
            settings.getSelected();
            prefs.invoke();
            return;
        } catch (NoSuchPendingSessionException e) {
            Requester requester = new Requester();
            ContextHolder context = preferences;
            String[] sessionStrings = StringDecoder.session;
            StringDecoder.decode(-45843996855466L, sessionStrings);
            StringDecoder.decode(-45792457247914L, sessionStrings);
            CoroutineLauncher.scopeOf(ThreadPools.worker);
            StringDecoder.decode(-8288802819242L, sessionStrings);
            // With no selection, a flagged built-in entry with a Requester provider is built and
            // subscribed to the catalog's store under the catalog name, before action 2 runs.
            TitleBuilder spec = new TitleBuilder(Constants.BUILT_IN);
            spec.provider = requester;
            spec.flagged = true;
            String summary = StringDecoder.decode(-8512141118634L, sessionStrings);
            StringDecoder.decode(-1567179001002L, sessionStrings);
            spec.summary = summary;
            Catalog spec2 = context.catalog;
            StringDecoder.decode(-11638877310122L, StringDecoder.storage);
            spec2.store.subscribe(spec, spec2.name);
            prefs.invoke();
            return;
        }
    }
}

package app.install;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.MutableLiveData;
import app.actions3.MessagePoster;
import app.bridge2.BridgeAppSync;
import app.cache.warmup.AccountStore;
import app.cache.warmup.BatchSender;
import app.cache.warmup.DownloadScheduler;
import app.cache.warmup.FileTransferRepository;
import app.cache.warmup.ItemListReader;
import app.cache.warmup.ItemMatcher;
import app.cache.warmup.ListOrdering;
import app.cache.warmup.ResultHolder;
import app.cache.warmup.Resumable;
import app.cache.warmup.SearchContext;
import app.cache.warmup.ServiceHolder2;
import app.cache.warmup.TransferItemStep;
import app.cache.warmup.TransferRequest;
import app.cleanup.TabFinder;
import app.compat.CompatWrapper;
import app.content2.UniversalFile;
import app.continuation.StateBase;
import app.events.LiveEvent;
import app.extras.api.ExtrasContract;
import app.flow.StateHolder;
import app.icons.ResourceHelper;
import app.icons.ScreenController;
import app.invalidation.FormatStrings;
import app.invalidation.InvalidationFunction;
import app.keyset.holder.MultiPurposeHolder;
import app.library.EntryStore;
import app.library.LibraryIndex;
import app.listeners.TitleCallback;
import app.messagebox.DialogParams;
import app.model2.Flag;
import app.model2.FlagSet;
import app.model2.MessageDraft;
import app.model2.MessageRecord;
import app.model2.Mode;
import app.model2.ModeSet;
import app.model2.NamedUri;
import app.model2.PayloadFactory;
import app.model2.ProtocolVersion;
import app.model2.RequestError;
import app.selection.AppGroup;
import app.transfer.AdbCommandRunner;
import app.transfer.NativeShellSession;
import app.ui.MessageConfig;
import app.ui.NamedRef;
import app.ui.PopupManager;
import app.ui.SlotSentinel;
import app.ui2.LabelResolver;
import app.ui2.PanelSlideAnimator;
import coroutines.BuildersKt;
import dev.valnono.adbappcontrol.R;
import download.DownloadContext;
import flows.SendQueue;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import org.koin.java.KoinJavaComponent;
import shell.CommandResult;
import shell.CommandStatus;
import shell.ShellSession;
import ui.SelectionState;
import ui.Status;

/**
 * View model of the device page's app list: holds the device's apps, the filters, sort mode,
 * search query and selection applied to them, and the events the list fragment observes. The
 * apps are read from the device's package manager over its ADB session (deviceSerial is the name
 * the entry store keeps the session under) and kept in the library index under the device; the
 * work itself runs in the coroutine classes beside it, launched in the view model scope.
 */
public final class AppsViewModel extends UpdateViewModel {
    /** Where files are pushed before they are installed. */
    public static final String PUSH_FOLDER = "/data/local/tmp";

    /** The device the list belongs to, and the list mode (the two positional arguments). */
    public final String deviceSerial;
    public final String listMode;

    public final LabelResolver stringProvider;
    public final FileTransferRepository packageRepository;
    public final app.cache.warmup.ServiceHolder serviceHolder;
    public final SearchContext searchContext;
    public final ItemMatcher notifier;
    public final ListOrdering listOrdering;
    public final TransferRequest permissionChecker;
    public final BridgeAppSync bridgeAppSync;
    public final ItemListReader appFormatter;
    public final ServiceHolder2 userRepository;
    public final ResultHolder appActions;
    public final app.bridge.install.BridgeInstaller bridgeInstaller;
    public final BatchSender configRepo;

    /** Lazily injected helpers (kotlin.Lazy). */
    public final Object messagePoster;
    public final Object lazyRepo;
    public final Object filterStateProvider;
    public final Object userManager;

    /** State read by the list fragment and the coroutines; the comments give what each carries. */
    /** Multi-select mode on or off (Boolean). */
    public final MutableLiveData busy = new MutableLiveData();
    /** The current user (ui.Status), shown on the user button. */
    public final MutableLiveData intentEvents = new MutableLiveData();
    public final MutableLiveData dialogState = new MutableLiveData();
    /** Text handed to the search field (String). */
    public final MutableLiveData refreshRequests = new MutableLiveData();
    /** The filter label (String) on the filter button. */
    public final MutableLiveData progress = new MutableLiveData();
    /** The sort label (String) on the sort button; progressState is the same value. */
    public final MutableLiveData messages = new MutableLiveData();
    public final MutableLiveData progressState = messages;
    /** The app shown in the detail panel (BitmapEntry), null when it is closed. */
    public final MutableLiveData done = new MutableLiveData();
    public final MutableLiveData dialogRequests = new MutableLiveData();
    public final MutableLiveData errorState = new MutableLiveData();
    public final MutableLiveData switchingUser = new MutableLiveData();
    public final MutableLiveData dialogAccepted = new MutableLiveData();
    public final MutableLiveData selectionMade = new MutableLiveData();
    /** The keys picked from a preset or the list and whether rows are selectable (ui.SelectionState). */
    public final MutableLiveData selectionState = new MutableLiveData();
    /** The fragment reads the selection changes under this name. */
    public final MutableLiveData errors = selectionState;
    /** The users to pick from (SetupSteps), handed to permissionCallback. */
    public final LiveEvent navigationEvents = new LiveEvent();
    public final LiveEvent actionEvents = new LiveEvent();
    /** The apps offered to uninstall (AppGroup). */
    public final LiveEvent filterEvents = new LiveEvent();
    /** The app whose favourite label is edited (AppSnapshot). */
    public final LiveEvent packageSelected = new LiveEvent();
    public final LiveEvent launchEvents = new LiveEvent();
    public final LiveEvent userState = new LiveEvent();
    /** Paths to load, emitted by ListLoadCoroutine. */
    public final MutableSharedFlow settings = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);

    public final LinkedHashSet selectedPackages = new LinkedHashSet();
    public final List activeFilters = new ArrayList();
    public String selectedPackage;
    public boolean hasSelection;
    public String searchQuery = "";
    public String query;
    public Mode sortMode = ModeSet.SLOW;
    public int selectedIndex;
    public int position;
    public int userId;
    public int userIdBase;
    /** The licence; it stays null until a licence check passes. */
    public Object proLicense;
    /** The device's shell session the state changes run in (see DownloadScheduler). */
    public Object pendingMessage;
    public Object resourceHelper;
    public Function1 permissionCallback;
    public TitleCallback titleCallback;
    public ExtrasContract progressView;
    /** Told of the apps whose state change failed (see DownloadScheduler). */
    public DownloadContext downloadContext;
    public SendQueue queue;
    public ScreenController screenController;
    public StateHolder appRepository;
    /** The result of the last operation, observed by the list fragment (ProgressState). */
    public final MutableLiveData lastResult = new MutableLiveData();
    /** Navigation requests (NavigationEvent). */
    public final MutableLiveData navigationRequests = new MutableLiveData();
    /** Events sent with sendEvent. */
    public final MutableLiveData events = new MutableLiveData();
    public Function0 pendingTask;
    public PopupManager quickActions;
    /** The list state (app.model2.Flag, e.g. IDLE). */
    public Flag state;
    /** The state of a list that is not loading. */
    public static final Flag IDLE = new app.model2.FlagSet();
    /** Kept here, as the preferences hold their listeners weakly. */
    public final android.content.SharedPreferences.OnSharedPreferenceChangeListener favouritesListener;
    /** The waiting panel shown during a long operation (a ProgressState, null when none): lastResult, which the list fragment shows. */
    public final MutableLiveData dialog = lastResult;

    public AppsViewModel(String deviceSerial, String listMode, LabelResolver stringProvider, FileTransferRepository packageRepository,
            app.cache.warmup.ServiceHolder serviceHolder, SearchContext searchContext, ItemMatcher notifier, ListOrdering listOrdering,
            TransferRequest permissionChecker, BridgeAppSync bridgeAppSync, ItemListReader appFormatter, ServiceHolder2 userRepository,
            ResultHolder appActions, BatchSender configRepo) {
        this.deviceSerial = deviceSerial;
        this.listMode = listMode;
        // The installed packages are observed for the device.
        this.query = deviceSerial;
        this.stringProvider = stringProvider;
        this.packageRepository = packageRepository;
        this.serviceHolder = serviceHolder;
        this.searchContext = searchContext;
        this.notifier = notifier;
        this.listOrdering = listOrdering;
        this.permissionChecker = permissionChecker;
        this.bridgeAppSync = bridgeAppSync;
        this.appFormatter = appFormatter;
        this.userRepository = userRepository;
        this.appActions = appActions;
        this.configRepo = configRepo;
        this.messagePoster = FormatStrings.inject(MessagePoster.class, null, null, 6);
        this.lazyRepo = FormatStrings.inject(DownloadScheduler.class, null, null, 6);
        this.filterStateProvider = FormatStrings.inject(AccountStore.class, null, null, 6);
        this.userManager = FormatStrings.inject(TabFinder.class, null, null, 6);
        // The shown list: DeviceListRefresher commits it, the fragment collects it from queue.
        app.flow.MutableFlowState.Adapter shown = app.flow.FlowStates.create(new ArrayList());
        this.appRepository = shown;
        this.queue = shown;
        // The list's icon cache (AppListAdapter): the device's app icons by package, with the default icon.
        this.screenController = new ScreenController(deviceSerial, new iconstore.IconRepository(this::storedIcon),
                getRepository(), new android.util.LruCache<String, android.graphics.Bitmap>(200));
        // Failed state changes are shown in one error dialog per run.
        this.downloadContext = (mode, failed) -> launch(new ChangeStateCoroutine(this, actionLabel(mode), failed, null));
        // Choosing another user is a pro feature: without a licence the pro dialog is shown.
        this.permissionCallback = new UiActionHandler(this, this.proLicense != null ? 6 : 3);
        this.messages.setValue(stringProvider.formatString(R.string.sort_by_name));
        // A favourite saved or removed in the favourite sheet shows in the list at once.
        this.favouritesListener = (preferences, key) -> publish(new ArrayList(
                (java.util.Collection) KoinJavaComponent.<LibraryIndex>get(LibraryIndex.class).listItems(deviceSerial)));
        configRepo.observe(this.favouritesListener);
        this.intentEvents.setValue(new Status(0, String.valueOf(0)));
        // The installed-package list and the session database query are collected for as long as
        // the view model lives; the device's apps are loaded once at the start.
        launch(new LaunchCollector(this, null));
        launch(new ConnectCoroutine(this, null));
        loadUserApps();
        // The bridge helper app on the device, installed for the list's user when it doesn't answer.
        this.bridgeInstaller = new app.bridge.install.BridgeInstaller(stringProvider, bridgeAppSync, this.userId,
                new StateEventRelay(this), new adb.pairing.IndexedValueSupplier(29, this));
        bridgeAppSync.installIfMissing(this.bridgeInstaller);
    }

    /** The stored icon of a package, as the icon cache reads it (PNG bytes of appFormatter's icon), or null. */
    private iconstore.IconRepository.Entry storedIcon(String owner, String packageName) {
        android.graphics.Bitmap icon = this.appFormatter.loadIcon(packageName);
        if (icon == null) {
            return null;
        }
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        icon.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, bytes);
        return new iconstore.IconRepository.Entry(bytes.toByteArray());
    }

    /** The view model scope (androidx viewModelScope). */
    public final CoroutineScope scope() {
        return ViewModelKt.getViewModelScope(this);
    }

    private void launch(kotlin.jvm.functions.Function2 block) {
        BuildersKt.launch(scope(), null, null, block, 3);
    }

    /** Runs work on the IO dispatcher of the view model scope. */
    private void launchIo(Runnable work) {
        kotlinx.coroutines.BuildersKt.launch(scope(), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, completion) -> {
                    work.run();
                    return Unit.INSTANCE;
                });
    }

    /** The device's ADB session, or null when the device is not connected. */
    public final NativeShellSession session() {
        ShellSession session = KoinJavaComponent.<EntryStore>get(EntryStore.class).loadEntry(this.deviceSerial);
        return session instanceof NativeShellSession ? (NativeShellSession) session : null;
    }

    /** Runs a command in the device's shell: its output, or null when the device can't run it. */
    public final String shell(String command) {
        return shell(session(), command);
    }

    /** Runs a command in a device session's shell: its output, or null when it can't be run. */
    public static String shell(Object session, String command) {
        if (!(session instanceof NativeShellSession)) {
            return null;
        }
        CommandResult result = (CommandResult) KoinJavaComponent.<AdbCommandRunner>get(AdbCommandRunner.class)
                .runWithSession((NativeShellSession) session, command, 30000L, null, null);
        return result.status == CommandStatus.SUCCESS ? result.output : null;
    }

    /** The `--user` option of a package manager command for a user; none (every user) below 0. */
    public static String userOption(int userId) {
        return userId < 0 ? "" : " --user " + userId;
    }

    /** Rebuilds the shown list from the given packages with the current filters, query and sort mode. */
    public final void updateList(List packages) {
        launch(new DeviceListRefresher(this, packages, null));
    }

    private void refreshList() {
        updateList(this.packageRepository.listEntries(this.deviceSerial));
    }

    public final void setQuery(String query) {
        this.searchQuery = query == null ? "" : query;
        refreshList();
    }

    /**
     * Turns a filter on, or off when it is on, then rebuilds the list; the first one (all) clears
     * the others. The filter button shows how many are on.
     */
    public final void applyFlag(Flag flag) {
        if (flag == FlagSet.FIRST) {
            this.activeFilters.clear();
        } else if (!this.activeFilters.remove(flag)) {
            this.activeFilters.add(flag);
        }
        this.progress.setValue(this.activeFilters.isEmpty() ? "" : String.valueOf(this.activeFilters.size()));
        refreshList();
    }

    /** Opens the detail panel of one package. */
    public final void selectPackage(String packageName) {
        MessageRecord record = this.packageRepository.findEntry(this.deviceSerial, packageName);
        this.selectedPackage = packageName;
        this.hasSelection = record != null;
        this.done.postValue(record == null ? null : new BitmapEntry(record, this.appFormatter.loadIcon(packageName), null));
    }

    public final void clearSelectedPackage() {
        this.selectedPackage = null;
        this.hasSelection = false;
        this.done.setValue(null);
    }

    /** Leaves multi-select mode (busy holds whether it is on). */
    public final void clearSelection() {
        this.selectedPackages.clear();
        this.busy.setValue(Boolean.FALSE);
    }

    /** Clears the filters, the query and the selection, then rebuilds the list. */
    public final void reset() {
        this.activeFilters.clear();
        this.searchQuery = "";
        this.selectedPackages.clear();
        this.progress.setValue("");
        refreshList();
    }

    /** The search form hands back its text (an empty one when it closes). */
    public final void navigate(String destination) {
        setQuery(destination);
    }

    /** Opens the app's settings page on the device. */
    public final void openAppSettings(String packageName) {
        launchIo(() -> shell("am start -a android.settings.APPLICATION_DETAILS_SETTINGS -d package:" + packageName));
    }

    /** Starts the app's launcher activity on the device; a failure is reported (UiActionHandler kind 8). */
    public final void launchApp(String packageName) {
        launchIo(() -> {
            String output = shell("monkey -p " + packageName + " -c android.intent.category.LAUNCHER 1");
            boolean started = output != null && output.contains("Events injected");
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> new UiActionHandler(this, 8).invoke(started));
        });
    }

    /** Offers the device's users to pick from (SetupSteps to permissionCallback); the choice goes to callback. */
    public final void submit(Function1 callback) {
        launchIo(() -> {
            List<Status> users = this.userRepository.loadUsers(this.deviceSerial, session());
            List<String> labels = new ArrayList<>();
            for (Status user : users) {
                labels.add(user.message);
            }
            this.navigationEvents.postValue(new SetupSteps(labels, new functions.Callback() {
                @Override
                public Object invoke(Object index) {
                    callback.invoke(index);
                    return Unit.INSTANCE;
                }
            }));
        });
    }

    /** The user at index was picked (-1 for none): the list switches to that user, then callback runs. */
    public final void selectIndex(int index, Function1 callback) {
        List<Status> users = this.userRepository.getUsers(this.deviceSerial);
        if (index < 0 || index >= users.size()) {
            return;
        }
        this.selectedIndex = index;
        switchUser(users.get(index).code, () -> callback.invoke(Integer.valueOf(index)));
    }

    /**
     * Switches the list to user code: SecurityErrorHandler checks the permission for that user,
     * then the apps are loaded and onDone runs (a BLOCKED result offers the user guide).
     */
    public final void switchUser(int code, final Function0 onDone) {
        this.userId = code;
        this.switchingUser.setValue(Boolean.TRUE);
        for (Status user : this.userRepository.getUsers(this.deviceSerial)) {
            if (user.code == code) {
                this.intentEvents.setValue(user);
            }
        }
        launch(new SecurityErrorHandler(this, new functions.Factory() {
            @Override
            public Object invoke() {
                loadUserApps();
                return onDone.invoke();
            }
        }, null));
    }

    /** Runs task after the next list load. */
    public final void startUserSwitch(Function0 task) {
        this.pendingTask = task;
    }

    /** Offers the device's users for an action on one app; onUserPicked gets the index picked. */
    public final void buildUserLabels(Function1 onUserPicked) {
        submit(onUserPicked);
    }

    /**
     * Installs the files onto the device. Installing more than one file at once is a pro feature:
     * without a licence the pro dialog is shown instead. Each file is pushed (TransferItemStep) and
     * installed with the package manager; InstallErrorReporter then lists the files that failed.
     */
    public final void installApps(Iterable files, Object options) {
        List list = new ArrayList();
        for (Object file : files) {
            list.add(file);
        }
        if (list.size() > 1 && this.proLicense == null) {
            ResourceHelper resources = getRepository();
            showProFeatureDialog(resources.getString(R.string.pro_feat_multi_install), resources.getString(R.string.pro_feat_multi_install));
            return;
        }
        ArrayList errors = new ArrayList();
        // The library hands the apps' names by package with its files.
        Map names = options instanceof Map ? (Map) options : new HashMap();
        List pending = new ArrayList(list);
        MultiPurposeHolder progress = new MultiPurposeHolder(this, names, errors, MultiPurposeHolder.TRANSFER);
        int[] failedPushes = {0};
        // After each file was sent: a pushed file is installed, then the next one is sent, or the
        // errors are reported once all were.
        progress.launcher = (Runnable) () -> {
            if (!pending.isEmpty()) {
                UniversalFile file = (UniversalFile) pending.remove(0);
                if (errors.size() == failedPushes[0]) {
                    String path = PUSH_FOLDER + "/" + file.getName();
                    String output = shell("pm install -r" + userOption(this.userId) + " " + path);
                    shell("rm -f " + path);
                    if (output == null || !output.contains("Success")) {
                        errors.add(new RequestError(file, installFailure(output), output));
                    }
                }
                failedPushes[0] = errors.size();
            }
            if (pending.isEmpty()) {
                refreshPackages();
                launch(new InstallErrorReporter(this, errors, names, null));
            } else {
                send(pending, progress, list.size() - pending.size());
            }
        };
        launchIo(() -> send(pending, progress, 0));
    }

    /** Sends the first of the files to the device (TransferItemStep); the progress holder goes on from there. */
    private void send(List files, MultiPurposeHolder progress, int transferId) {
        app.util2.AbstractViewHelper.installDefaultHandler(new TransferItemStep(new ArrayList(files), progress,
                this.userRepository, PUSH_FOLDER, transferId, null, null));
    }

    /** The kind of an install failure the package manager reports, for InstallErrorReporter; null for any other. */
    public static app.model2.Tag installFailure(String output) {
        String text = output == null ? "" : output;
        return text.contains("VERSION_DOWNGRADE") ? failures.DowngradeTag.INSTANCE
                : text.contains("NO_MATCHING_ABIS") ? app.model2.DefaultTag.INSTANCE
                : text.contains("INSUFFICIENT_STORAGE") ? app.model2.SecondaryTag.INSTANCE
                : text.contains("USER_RESTRICTED") ? app.model2.EmptyTag.INSTANCE : null;
    }

    /** Checks the content type for warnings, then goes on with proceed. */
    public final void checkWarnings(Object contentType, Function0 proceed) {
        proceed.invoke();
    }

    /** Sends an event to the fragment. */
    public final void sendEvent(Object event) {
        this.events.postValue(event);
    }

    /** Runs an action the user picked. */
    public final void runAction(Function0 action) {
        action.invoke();
    }

    /** Shows the dialog telling that a feature needs the pro version. */
    public final void showProFeatureDialog(String title, String text) {
        showDialog(new DialogParams(text, title, null, null, null, null, null, 252));
    }

    /** Shows a message with an action label; progressSetup attaches the run's progress listener. */
    public final void showSnackbar(String label, String text, boolean indefinite, Function1 progressSetup) {
        ((MessagePoster) ((kotlin.Lazy) this.messagePoster).getValue()).showMessage(label, indefinite);
    }

    /** Offers the quick actions for one package in the given popup; a pick goes to handleAction. */
    public final void showQuickActions(String packageName, PopupManager popup) {
        this.quickActions = popup;
        ResourceHelper resources = getRepository();
        popup.addItems(new MessageConfig(SlotSentinel.SLOT_1, R.drawable.minus_box_outline, resources.getString(R.string.pro_feat_multiselect), null, false, false, 0, 504));
        popup.addDefault();
        popup.addItems(new MessageConfig(SlotSentinel.SLOT_3, R.drawable.outline_check_24, resources.getString(R.string.action_enable), null, false, false, 0, 504),
                new MessageConfig(SlotSentinel.SLOT_2, R.drawable.outline_ac_unit_24, resources.getString(R.string.action_disable), null, false, false, 0, 504),
                new MessageConfig(SlotSentinel.SLOT_4, R.drawable.outline_ac_unit_24, resources.getString(R.string.action_suspend), null, false, false, 0, 504),
                new MessageConfig(SlotSentinel.SLOT_5, R.drawable.outline_delete_24, resources.getString(R.string.action_uninstall), null, false, false, 0, 504));
        popup.addDefault();
        popup.addItems(new MessageConfig(PanelSlideAnimator.primaryInstance, 0, resources.getString(R.string.action_launch), null, false, false, 0, 504),
                new MessageConfig(PanelSlideAnimator.quinaryInstance, R.drawable.baseline_save_alt_24, resources.getString(R.string.action_save), null, false, false, 0, 504),
                new MessageConfig(PanelSlideAnimator.senaryInstance, 0, resources.getString(R.string.action_favorite), null, false, false, 0, 504));
        popup.shown = false;
        popup.buildPopup(packageName, new InvalidationFunction(1, this, AppsViewModel.class, "handleAction", "handleAction", 0, 2)).addDefault();
    }

    /** Loads the apps of the current user again; the state goes back to IDLE 300 ms later. */
    public final void loadUserApps() {
        launchIo(() -> loadApps(this, null, null));
        launch(new DelayedFlagCoroutine(this, null));
    }

    public final void updateState(Flag state) {
        this.state = state;
    }

    /** Refreshes one package's entry (SettingUpdater on the IO context). */
    public final void refreshPackage(String packageName) {
        launch(new PageLoadCoroutine(this, packageName, null));
    }

    /** Reads the device's packages again into the library index and rebuilds the list. */
    public final void refreshPackages() {
        List<MessageDraft> drafts = readPackages();
        if (drafts != null) {
            publish(drafts);
            // The apps' icons are read from their APKs once; the rows show those read when the list is shown again.
            List<String> names = new ArrayList<>();
            for (MessageDraft draft : drafts) {
                names.add(draft.key);
            }
            if (this.appFormatter.readIcons(session(), names)) {
                // Shown again as the list stands now: a refresh may have published newer states meanwhile.
                showList();
            }
        }
    }

    /**
     * Keeps the drafts in the library index under the device, each with its favourite label and
     * comment, and hands the device's entries to the list (the favourites count is selectedIndex).
     */
    public final void publish(List<MessageDraft> drafts) {
        Map<String, NamedUri> favourites = this.configRepo.favourites();
        int count = 0;
        for (MessageDraft draft : drafts) {
            NamedUri favourite = favourites.get(draft.key);
            // The label is shown on the row and read by the favourite sheet, with its comment.
            draft.header = favourite != null ? favourite.host : null;
            draft.footer = draft.header;
            draft.note = favourite != null ? favourite.path : null;
            draft.extra = favourite;
            count += favourite != null ? 1 : 0;
        }
        this.selectedIndex = count;
        KoinJavaComponent.<LibraryIndex>get(LibraryIndex.class).replaceItems(this.deviceSerial, drafts);
        showList();
    }

    /** Hands the device's entries, as the library index holds them, to the list. */
    private void showList() {
        ((kotlinx.coroutines.flow.MutableStateFlow) this.packageRepository.filesFlow)
                .setValue(new app.continuation.NonNullList(this.packageRepository.listEntries(this.deviceSerial)));
    }

    /** The records of the given package names that the list holds. */
    public final List<MessageRecord> records(Collection packageNames) {
        List<MessageRecord> found = new ArrayList<>();
        for (Object name : packageNames) {
            MessageRecord record = this.packageRepository.findEntry(this.deviceSerial, (String) name);
            if (record != null) {
                found.add(record);
            }
        }
        return found;
    }

    /** The label of a state change, as the run's snackbar shows it. */
    public final String actionLabel(StateBase mode) {
        if (mode.equals(ProtocolVersion.UNINSTALLED)) {
            return this.stringProvider.getActionLabel(PanelSlideAnimator.quaternaryInstance);
        }
        return this.stringProvider.getActionLabel(mode.equals(ProtocolVersion.TERTIARY) ? PanelSlideAnimator.tertiaryInstance
                : mode.equals(ProtocolVersion.SEPTENARY) ? PanelSlideAnimator.septenaryInstance
                : mode.equals(ProtocolVersion.SENARY) ? PanelSlideAnimator.senaryInstance : PanelSlideAnimator.secondaryInstance);
    }

    /**
     * Offers apps to uninstall in the uninstall sheet: its confirm uninstalls them as a whole, for
     * every user (keeping their data when asked), its per-user button for the list's user alone,
     * whose id it shows. A device lets a system app go only for a user (the sheet shows it no user
     * button): the confirm uninstalls those for the list's user.
     */
    public final void offerUninstall(List<MessageRecord> apps) {
        AppGroup group = new AppGroup(apps, apps.size() == 1 ? this.appFormatter.loadIcon(apps.get(0).key) : null, this.userId);
        DownloadScheduler scheduler = (DownloadScheduler) ((kotlin.Lazy) this.lazyRepo).getValue();
        group.confirmAction = keepData -> {
            List<MessageRecord> system = new ArrayList<>();
            List<MessageRecord> others = new ArrayList<>();
            for (MessageRecord app : apps) {
                (app.payload == PayloadFactory.SYSTEM ? system : others).add(app);
            }
            if (!others.isEmpty()) {
                runStateChange(scheduler, others, ProtocolVersion.UNINSTALLED, -1, keepData);
            }
            if (!system.isEmpty()) {
                runStateChange(scheduler, system, ProtocolVersion.UNINSTALLED, this.userId, keepData);
            }
            return Unit.INSTANCE;
        };
        group.cancelAction = () -> {
            runStateChange(scheduler, apps, ProtocolVersion.UNINSTALLED, this.userId, false);
            return Unit.INSTANCE;
        };
        this.filterEvents.setValue(group);
    }

    private void runStateChange(DownloadScheduler scheduler, List apps, StateBase mode, int user, boolean keepData) {
        this.pendingMessage = session();
        scheduler.enqueueDownload(apps, this.pendingMessage, user, mode, false, keepData, new java.util.concurrent.atomic.AtomicBoolean(false),
                new ScreenController(this.downloadContext, this.stringProvider, new handlers.ViewModelAction(this, 5), new DeferredAction(this, 1)));
    }

    /** Applies the result of SettingUpdater: the package's entry is read again and the list rebuilt. */
    public static void applyResult(AppsViewModel viewModel, Resumable result) {
        viewModel.refreshPackages();
    }

    /** showWaiting with its defaults: shows the waiting panel with title and text, without a progress bar. */
    public static void showWaiting(AppsViewModel viewModel, String title, String text, int mask) {
        app.progress.ProgressState state = new app.progress.ProgressState();
        state.title = title;
        state.caption = text;
        viewModel.dialog.postValue(state);
    }

    /** confirmApp with its defaults: refreshes the package's entry after an action was confirmed. */
    public static void confirmApp(AppsViewModel viewModel, String packageName, ProtocolVersion state, boolean loading, int mask) {
        viewModel.refreshPackage(packageName);
    }

    /**
     * Runs the action picked in a popup: ref.owner is the entry picked, ref.label the popup's name,
     * the package for the quick actions, else the selection's bulk popup.
     */
    public static void handleAction(AppsViewModel viewModel, NamedRef ref) {
        List<MessageRecord> apps = viewModel.records(java.util.Collections.singletonList(ref.label));
        boolean bulk = apps.isEmpty();
        if (bulk) {
            apps = viewModel.records(new ArrayList(viewModel.selectedPackages));
        }
        Object action = ref.owner;
        if (action == SlotSentinel.SLOT_1) {
            if (bulk) {
                viewModel.clearSelection();
            } else if (viewModel.proLicense == null) {
                ResourceHelper resources = viewModel.getRepository();
                viewModel.showProFeatureDialog(resources.getString(R.string.pro_feat_multiselect), resources.getString(R.string.pro_feat_multiselect));
            } else {
                viewModel.selectedPackages.add(ref.label);
                viewModel.selectionState.setValue(new SelectionState(viewModel.selectedPackages, true));
            }
        } else if (action == SlotSentinel.SLOT_5) {
            if (!apps.isEmpty()) {
                viewModel.offerUninstall(apps);
            }
        } else if (action == SlotSentinel.SLOT_2 || action == SlotSentinel.SLOT_3 || action == SlotSentinel.SLOT_4) {
            StateBase mode = action == SlotSentinel.SLOT_2 ? ProtocolVersion.TERTIARY
                    : action == SlotSentinel.SLOT_3 ? ProtocolVersion.SECONDARY : ProtocolVersion.SEPTENARY;
            viewModel.pendingMessage = viewModel.session();
            new UpdateTask(viewModel, mode, apps, false).invoke();
        } else if (action == PanelSlideAnimator.primaryInstance) {
            viewModel.launchApp(ref.label);
        } else if (action == PanelSlideAnimator.quinaryInstance) {
            new UiActionHandler(viewModel, 4).invoke(ref.label);
        } else if (action == PanelSlideAnimator.senaryInstance) {
            viewModel.packageSelected.setValue(new AppSnapshot(viewModel, ref.label));
        }
    }

    /** Applies the action confirmed for packageName. */
    public static void applyAction(AppsViewModel viewModel, String packageName) {
        viewModel.refreshPackage(packageName);
    }

    /**
     * Suspend function (frame InstallContinuation): loads the device's apps into the library index
     * and the list; without an answer from the device the list stays as it was.
     */
    public static Object loadApps(AppsViewModel viewModel, Object unused, Continuation continuation) {
        viewModel.pendingMessage = viewModel.session();
        viewModel.refreshPackages();
        viewModel.refreshList();
        Function0 task = viewModel.pendingTask;
        if (task != null) {
            viewModel.pendingTask = null;
            task.invoke();
        }
        return Unit.INSTANCE;
    }

    /**
     * The device's packages for the current user as the package manager lists them: every package
     * it knows (uninstalled ones too), which are system apps, which are disabled and which are
     * installed for the user; with the favourite label and comment kept for each. Null when the
     * device doesn't answer.
     */
    private List<MessageDraft> readPackages() {
        NativeShellSession session = session();
        String user = userOption(this.userId);
        String all = shell(session, "pm list packages -u -U --show-versioncode -i" + user);
        if (all == null) {
            return null;
        }
        Set<String> system = packageNames(shell(session, "pm list packages -s -u" + user));
        Set<String> disabled = packageNames(shell(session, "pm list packages -d" + user));
        Set<String> installed = packageNames(shell(session, "pm list packages" + user));
        Set<String> suspended = suspendedPackages(shell(session, "dumpsys package packages"), this.userId);
        List<MessageDraft> drafts = new ArrayList<>();
        for (String line : all.split("\n")) {
            Map<String, String> fields = fields(line);
            String name = fields.get("package");
            if (name == null || name.isEmpty()) {
                continue;
            }
            ProtocolVersion state = !installed.contains(name) ? ProtocolVersion.PROTOCOL_EXTENDED
                    : disabled.contains(name) ? ProtocolVersion.PROTOCOL_LEGACY
                    : suspended.contains(name) ? ProtocolVersion.SUSPENDED : ProtocolVersion.PROTOCOL_COMPACT;
            String uid = fields.get("uid");
            MessageDraft draft = PayloadFactory.create(name, system.contains(name) ? PayloadFactory.SYSTEM : PayloadFactory.USER,
                    new CompatWrapper(state), name, null, null, null, null, null, null,
                    uid != null && uid.matches("\\d+") ? Integer.valueOf(uid) : null, null, 0);
            draft.alias = fields.get("versionCode");
            drafts.add(draft);
        }
        return drafts;
    }

    /** The package names a `pm list packages` output lists. */
    private static Set<String> packageNames(String output) {
        Set<String> names = new HashSet<>();
        if (output != null) {
            for (String line : output.split("\n")) {
                String name = fields(line).get("package");
                if (name != null) {
                    names.add(name);
                }
            }
        }
        return names;
    }

    /** The packages the package manager's dump shows suspended for the user: a `User N:` line with suspended=true under its `Package [name]` line. */
    private static Set<String> suspendedPackages(String dump, int userId) {
        Set<String> names = new HashSet<>();
        String current = null;
        for (String line : dump == null ? new String[0] : dump.split("\n")) {
            String text = line.trim();
            if (text.startsWith("Package [") && text.indexOf(']') > 0) {
                current = text.substring("Package [".length(), text.indexOf(']'));
            } else if (current != null && text.startsWith("User " + userId + ":") && "true".equals(fields(text).get("suspended"))) {
                names.add(current);
            }
        }
        return names;
    }

    /** The `key:value` and `key=value` fields of one output line. */
    private static Map<String, String> fields(String line) {
        Map<String, String> fields = new HashMap<>();
        for (String token : line.trim().split("\\s+")) {
            int separator = token.indexOf(':');
            int equals = token.indexOf('=');
            if (separator < 0 || equals >= 0 && equals < separator) {
                separator = equals;
            }
            if (separator > 0) {
                fields.put(token.substring(0, separator).toLowerCase(Locale.ROOT).equals("versioncode") ? "versionCode"
                        : token.substring(0, separator), token.substring(separator + 1));
            }
        }
        return fields;
    }

    /** Suspend function (frame ResumeContinuation): refreshes the app list. */
    public static Object refreshAppList(AppsViewModel viewModel, Object unused, Continuation continuation) {
        return loadApps(viewModel, null, continuation);
    }

    /**
     * Suspend function: saves the APKs of the selected apps (packageName when none is selected) to
     * the library: each app's APK (the first path `pm path` gives) is read from the device and
     * imported as a file from the device.
     */
    public static Object saveSelectedApps(AppsViewModel viewModel, String packageName, Continuation continuation) {
        List packages = viewModel.selectedPackages.isEmpty() ? java.util.Collections.singletonList(packageName)
                : new ArrayList(viewModel.selectedPackages);
        android.content.Context context = KoinJavaComponent.get(android.content.Context.class);
        app.share.FileImporter importer = KoinJavaComponent.get(app.share.FileImporter.class);
        for (Object name : packages) {
            java.io.File local = new java.io.File(context.getCacheDir(), name + ".apk");
            if (!pullApk(viewModel.session(), (String) name, local)) {
                continue;
            }
            UniversalFile file = factory.UriNameResolver.resolveName(context, android.net.Uri.fromFile(local));
            app.util2.AbstractViewHelper.installDefaultHandler((scope, completion) -> {
                try {
                    return importer.saveToFile(file, viewModel.deviceSerial, (String) name, true, (Continuation) completion);
                } catch (java.io.IOException e) {
                    return null;
                }
            });
        }
        return Unit.INSTANCE;
    }

    /** Copies a package's APK (the first path `pm path` gives) from the session's device into local; false when it can't. */
    public static boolean pullApk(NativeShellSession session, String packageName, java.io.File local) {
        String paths = shell(session, "pm path " + packageName);
        if (paths == null || !paths.trim().startsWith("package:")) {
            return false;
        }
        String path = paths.trim().split("\n")[0].substring("package:".length()).trim();
        try (java.io.OutputStream target = new java.io.FileOutputStream(local)) {
            session.connection(30000).pull(path, target, 30000L);
            return true;
        } catch (java.io.IOException e) {
            app.locale.ErrorLog.log(e);
            local.delete();
            return false;
        }
    }
}

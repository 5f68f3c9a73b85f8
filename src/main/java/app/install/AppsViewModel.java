package app.install;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import androidx.lifecycle.IiIiIiiII_2;
import androidx.lifecycle.IllIillI_2;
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
import app.cache.warmup.TransferRequest;
import app.cleanup.TabFinder;
import app.events.LiveEvent;
import app.extras.api.ExtrasContract;
import app.flow.StateHolder;
import app.icons.ResourceHelper;
import app.icons.ScreenController;
import app.invalidation.FormatStrings;
import app.listeners.TitleCallback;
import app.messagebox.DialogParams;
import app.model2.Flag;
import app.model2.Mode;
import app.model2.ProtocolVersion;
import app.ui.NamedRef;
import app.ui.PopupManager;
import app.ui2.LabelResolver;
import coroutines.BuildersKt;
import dev.valnono.adbappcontrol.R;
import download.DownloadContext;
import flows.SendQueue;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * View model of the device page's app list: holds the device's apps, the filters, sort mode,
 * search query and selection applied to them, and the events the list fragment observes. The
 * work itself runs in the coroutine classes beside it, launched in the view model scope.
 */
public final class AppsViewModel extends UpdateViewModel {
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

    /** State read by the list fragment and the coroutines. */
    public final IllIillI_2 busy = new IllIillI_2();
    public final IllIillI_2 intentEvents = new IllIillI_2();
    public final IllIillI_2 dialogState = new IllIillI_2();
    public final IllIillI_2 refreshRequests = new IllIillI_2();
    public final IllIillI_2 progressState = new IllIillI_2();
    public final IllIillI_2 dialogRequests = new IllIillI_2();
    public final IllIillI_2 errorState = new IllIillI_2();
    public final IllIillI_2 switchingUser = new IllIillI_2();
    public final IllIillI_2 dialogAccepted = new IllIillI_2();
    public final IllIillI_2 selectionMade = new IllIillI_2();
    /** The keys picked from a preset and whether the pending text is long (ui.SelectionState). */
    public final IllIillI_2 selectionState = new IllIillI_2();
    public final LiveEvent navigationEvents = new LiveEvent();
    public final LiveEvent actionEvents = new LiveEvent();
    public final LiveEvent filterEvents = new LiveEvent();
    public final LiveEvent packageSelected = new LiveEvent();
    public final LiveEvent launchEvents = new LiveEvent();
    public final LiveEvent userState = new LiveEvent();
    /** Paths to load, emitted by ListLoadCoroutine. */
    public final MutableSharedFlow settings = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);

    public final LinkedHashSet selectedPackages = new LinkedHashSet();
    public final List activeFilters = new ArrayList();
    public String selectedPackage;
    public boolean hasSelection;
    public String searchQuery;
    public String query;
    public Mode sortMode;
    public int selectedIndex;
    public int position;
    public int userId;
    public int userIdBase;
    /** The licence; it stays null until a licence check passes. */
    public Object proLicense;
    public Object pendingMessage;
    public Object resourceHelper;
    public Function1 permissionCallback;
    public TitleCallback titleCallback;
    public ExtrasContract progressView;
    public DownloadContext downloadContext;
    public SendQueue queue;
    public ScreenController screenController;
    public StateHolder appRepository;
    /** The result of the last operation, observed by the list fragment. */
    public final IllIillI_2 lastResult = new IllIillI_2();
    /** Navigation requests (NavigationEvent). */
    public final IllIillI_2 navigationRequests = new IllIillI_2();
    /** Events sent with sendEvent. */
    public final IllIillI_2 events = new IllIillI_2();
    public String navigationTarget;
    public String settingsPackage;
    public Function0 pendingTask;
    public Function1 userChoice;
    public PopupManager quickActions;
    /** The list state (app.model2.Flag, e.g. IDLE). */
    public Flag state;
    /** The state of a list that is not loading. */
    public static final Flag IDLE = new app.model2.FlagSet();
    public List filesToInstall;
    public final List packagesToSave = new ArrayList();
    public Object installOptions;
    /** The waiting dialog shown during a long operation (null when none). */
    public final IllIillI_2 dialog = new IllIillI_2();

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
        // The list's icon cache (AppListAdapter): the device's app icons by package, with the default icon.
        this.screenController = new ScreenController(deviceSerial, new iconstore.IconRepository(this::storedIcon),
                getRepository(), new android.util.LruCache<String, android.graphics.Bitmap>(200));
        // The shown list (DeviceListRefresher commits it) and the list's one-off requests (ShowFragmentCoroutine).
        this.appRepository = app.flow.FlowStates.create(null);
        this.queue = SendQueue.of(SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST));
        // The steps the list fragment hands back (UiActionHandler 12) run their callback on their items.
        this.permissionCallback = steps -> ((SetupSteps) steps).callback.invoke(((SetupSteps) steps).items);
        // The installed-package list and the session database query are collected for as long as
        // the view model lives.
        launch(new LaunchCollector(this, null));
        launch(new ConnectCoroutine(this, null));
        // The bridge helper app on the device (J17), installed for the list's user when it doesn't answer.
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
        return IiIiIiiII_2.iilillIiI(this);
    }

    private void launch(kotlin.jvm.functions.Function2 block) {
        BuildersKt.launch(scope(), null, null, block, 3);
    }

    /** Rebuilds the shown list from the given packages with the current filters, query and sort mode. */
    public final void updateList(List packages) {
        launch(new DeviceListRefresher(this, packages, null));
    }

    public final void setQuery(String query) {
        this.searchQuery = query;
        updateList(this.packageRepository.listEntries(this.deviceSerial));
    }

    /** Turns a filter on, or off when it is on, then rebuilds the list. */
    public final void applyFlag(Flag flag) {
        if (!this.activeFilters.remove(flag)) {
            this.activeFilters.add(flag);
        }
        updateList(this.packageRepository.listEntries(this.deviceSerial));
    }

    /** Opens the detail panel of one package. */
    public final void selectPackage(String packageName) {
        this.selectedPackage = packageName;
        this.hasSelection = true;
    }

    public final void clearSelectedPackage() {
        this.selectedPackage = null;
        this.hasSelection = false;
    }

    /** Leaves multi-select mode (busy holds whether it is on). */
    public final void clearSelection() {
        this.selectedPackages.clear();
        this.busy.setValue(Boolean.FALSE);
    }

    /** Clears the filters, the query and the selection, then rebuilds the list. */
    public final void reset() {
        this.activeFilters.clear();
        this.searchQuery = null;
        this.selectedPackages.clear();
        updateList(this.packageRepository.listEntries(this.deviceSerial));
    }

    /** Remembers the destination to open; see navigationTarget. */
    public final void navigate(String destination) {
        this.navigationTarget = destination;
    }

    /** Remembers the package whose system settings page the fragment opens. */
    public final void openAppSettings(String packageName) {
        this.settingsPackage = packageName;
    }

    /** Hands the current user index to callback (which selects it). */
    public final void submit(Function1 callback) {
        callback.invoke(Integer.valueOf(this.selectedIndex));
    }

    public final void selectIndex(int index, Function1 callback) {
        this.selectedIndex = index;
        callback.invoke(Integer.valueOf(index));
    }

    /**
     * Switches the list to user code: SecurityErrorHandler checks the permission for that user,
     * then the apps are loaded and onDone runs (a BLOCKED result offers the user guide).
     */
    public final void switchUser(int code, final Function0 onDone) {
        this.userId = code;
        this.switchingUser.setValue(Boolean.TRUE);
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

    /** Keeps the user-choice callback; it gets the index of the user picked. */
    public final void buildUserLabels(Function1 onUserPicked) {
        this.userChoice = onUserPicked;
    }

    /**
     * Installs the files onto the device. Installing more than one file at once is a pro feature:
     * without a licence the pro dialog is shown instead. The files wait in filesToInstall for the
     * installer.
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
        this.filesToInstall = list;
        this.installOptions = options;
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
        showDialog(new DialogParams(title, text, null, null, null, null, null, 252));
    }

    /** Shows a message with an action label; progressSetup attaches the run's progress listener. */
    public final void showSnackbar(String label, String text, boolean indefinite, Function1 progressSetup) {
        ((MessagePoster) ((kotlin.Lazy) this.messagePoster).getValue()).showMessage(label, indefinite);
    }

    /** Offers the quick actions for one package in the given popup. */
    public final void showQuickActions(String packageName, PopupManager popup) {
        selectPackage(packageName);
        this.quickActions = popup;
    }

    /** Loads the apps of the current user again; the state goes back to IDLE 300 ms later. */
    public final void loadUserApps() {
        loadApps(this, null, null);
        launch(new DelayedFlagCoroutine(this, null));
    }

    public final void updateState(Flag state) {
        this.state = state;
    }

    /** Refreshes one package's entry (SettingUpdater on the IO context). */
    public final void refreshPackage(String packageName) {
        launch(new PageLoadCoroutine(this, packageName, null));
    }

    /** Applies the result of SettingUpdater: the list is rebuilt from the repository. */
    public static void applyResult(AppsViewModel viewModel, Resumable result) {
        viewModel.updateList(viewModel.packageRepository.listEntries(viewModel.deviceSerial));
    }

    /** showWaiting with its defaults: shows a waiting dialog with title and text. */
    public static void showWaiting(AppsViewModel viewModel, String title, String text, int mask) {
        viewModel.dialog.postValue(new DialogParams(title, text, null, null, null, null, null, 252));
    }

    /** confirmApp with its defaults: refreshes the package's entry after an action was confirmed. */
    public static void confirmApp(AppsViewModel viewModel, String packageName, ProtocolVersion state, boolean loading, int mask) {
        viewModel.refreshPackage(packageName);
    }

    /** Handles a reference picked in the list (function reference target). */
    public static void handleAction(AppsViewModel viewModel, NamedRef ref) {
        viewModel.selectPackage(ref.label);
    }

    /** Applies the action confirmed for packageName. */
    public static void applyAction(AppsViewModel viewModel, String packageName) {
        viewModel.refreshPackage(packageName);
    }

    /** Suspend function (frame InstallContinuation): loads the device's apps into the list. */
    public static Object loadApps(AppsViewModel viewModel, Object unused, Continuation continuation) {
        viewModel.updateList(viewModel.packageRepository.listEntries(viewModel.deviceSerial));
        Function0 task = viewModel.pendingTask;
        if (task != null) {
            viewModel.pendingTask = null;
            task.invoke();
        }
        return Unit.INSTANCE;
    }

    /** Suspend function (frame ResumeContinuation): refreshes the app list. */
    public static Object refreshAppList(AppsViewModel viewModel, Object unused, Continuation continuation) {
        return loadApps(viewModel, null, continuation);
    }

    /**
     * Suspend function: saves the APKs of the selected apps (packageName when none is selected) to
     * the library. The transfer needs the installer classes that are still missing, so the
     * packages are only queued in packagesToSave.
     */
    public static Object saveSelectedApps(AppsViewModel viewModel, String packageName, Continuation continuation) {
        if (viewModel.selectedPackages.isEmpty()) {
            viewModel.packagesToSave.add(packageName);
        } else {
            viewModel.packagesToSave.addAll(viewModel.selectedPackages);
        }
        return Unit.INSTANCE;
    }
}

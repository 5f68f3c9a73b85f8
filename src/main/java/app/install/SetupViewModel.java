/*
 * Builds the state behind one app's setup screen. The constructor looks up the app entry for
 * packageName, gets services lazily through Injector, and fills LiveData with the header labels,
 * the license-prompt flag and a version string. It also starts two coroutines in viewModelScope.
 * For one mode value, it shows a terms dialog when the stored accepted agreement version differs
 * from the current one. continueSetup either asks for usage-stats access first or logs an event
 * and calls finishSetup, which starts a finishing coroutine and then applyPermissions.
 * setPendingValue checks an entered license key against a hash of the device id and then hides the
 * prompt.
 */
package app.install;

import android.content.SharedPreferences;

import adb.pairing.IndexedCallback;
import adb.pairing.IndexedValueSupplier;
import androidx.lifecycle.MutableLiveData;
import app.actions.ActivityLauncher;
import app.bridge2.CacheFileManager;
import app.actions3.AdbSetupPresenter;
import app.teldafen.UsageStatsDialogCallback;
import app.bridge2.EventBridge;
import app.bridge2.SetupPresenter;
import app.cache.warmup.IndexingService;
import app.cache.warmup.TransferRequest;
import app.cleanup.TabFinder;
import app.actions3.MessagePoster;
import app.cleanup.GrantPermissionCoroutine;
import app.cleanup.PermissionRepository;
import app.cleanup.PrefsRepository;
import app.cleanup.SessionHolder;
import app.cleanup.StatsRepository;
import app.continuation.PrefKey;
import app.coroutine.LicenseConstants;
import app.crypt.PrefCipher;
import app.icons.ResourceProvider;
import app.invalidation.Injector;
import app.invalidation.InvalidationFunction;
import app.library.EventLogger;
import app.messagebox.DialogOption;
import app.messagebox.DialogParams;
import app.prefs.PrefsStore;
import app.prefs2.AgreementRepository;
import app.prefs2.LicenseStatusRepository;
import app.prefs2.LicenseValidator;
import app.prefs2.UsageStatsRepository;
import app.security.UsageStatsChecker;
import app.storage.SecureStorage;
import app.timing.TimingConfig;
import app.ui4.LicenseEntered;
import appinfo.AppVersion;
import collections.Maps;
import core.LazyValue;
import core.SyncLazy;
import kotlin.Pair;
import coroutines.DispatcherSet;
import coroutines.Launcher;
import dev.valnono.adbappcontrol.R;
import di.NamedQualifier;
import dispatch.BackgroundDispatchers;
import dispatch.Dispatcher;
import events.EventChannel;
import functions.UnaryFunction;
import hashing.Hashes;
import app.keys.KeyNames;
import runtime.Checks;
import kotlin.reflect.KClass;
import runtime.TypeRefs;
import scope.Scope;
import strings.StringPool;
import text.TextUtil;
import ui.AppDetails;
import ui.AppItem;
import ui.TitleBuilder;
import ui.UiSettings;
import usage.UsageStatsSetupHelper;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Extends UpdateViewModel, which supplies getRepository, showDialog and the pendingValue field
 * that this class uses without defining them.
 */
public final class SetupViewModel extends UpdateViewModel {
    public boolean initialized;
    public final String packageName;
    public final String mode;
    public final TabFinder appRepository;
    public final PrefsRepository prefsRepository;
    public final StatsRepository statsRepository;
    public final PermissionRepository permissionRepository;
    public final TransferRequest scopeProvider;
    public final UsageStatsChecker usageStatsChecker;
    /**
     * Result of appRepository.findTab(packageName) and may be null; every read below checks it,
     * and its source, before use and falls back to pooled defaults.
     */
    public final TitleBuilder packageInfo;
    /**
     * Each Object holder here stores the kotlin.Lazy returned by Injector.inject; users cast it
     * back and call getValue, so the service is resolved on first use.
     */
    public final Object sessionHolder;
    public final Object agreementHolder;
    public final Object stateHolder;
    public final Object dataHolder;
    public final Object cacheHolder;
    public final Object analyticsHolder;
    public final Object indexingHolder;
    public final Object setupPresenter;
    public final SyncLazy configHolder;
    /**
     * Built from the resource helper and the ScreenStateController produced by controllerLazy in
     * the constructor.
     */
    public final AdbSetupPresenter setupController;
    public final androidx.lifecycle.MutableLiveData dialogEvent;
    /** The pairing this screen's setup starts and stops; dialogEvent holds the loading flag. */
    public final app.actions3.PairingController pairingController = new app.actions3.PairingController();
    /**
     * Holds the AppInfoState with the two upper-cased labels, the path text and the flagged state
     * of the looked-up entry.
     */
    public final MutableLiveData uiState;
    public final androidx.lifecycle.MutableLiveData navigationEvent;
    public final androidx.lifecycle.MutableLiveData errorMessage;
    public final androidx.lifecycle.MutableLiveData messageEvent;
    /**
     * True means the license prompt should show; setPendingValue sets it to false once a
     * LicenseEntered event arrives.
     */
    public final androidx.lifecycle.MutableLiveData termsRequired;
    public final EventChannel firstLaunchFlow;
    public final EventChannel resultEvent;
    public final EventChannel pendingAction;

    public SetupViewModel(
        String packageName,
        String mode,
        TabFinder appRepository,
        PrefsRepository prefsRepository,
        StatsRepository statsRepository,
        PermissionRepository permissionRepository,
        TransferRequest scopeProvider,
        UsageStatsChecker usageStatsChecker,
        ActivityLauncher activityLauncher
    ) {
        super();
        String[] pool = StringPool.POOL;
        this.packageName = packageName;
        this.mode = mode;
        this.appRepository = appRepository;
        this.prefsRepository = prefsRepository;
        this.statsRepository = statsRepository;
        this.permissionRepository = permissionRepository;
        this.scopeProvider = scopeProvider;
        this.usageStatsChecker = usageStatsChecker;
        this.packageInfo = appRepository.findTab(packageName);
        // The ConnectTask factory runs only when controllerLazy.getValue is first called, which
        // happens once, in the cast below.
        ConnectTask controllerFactory = new ConnectTask(this, 0);
        SyncLazy controllerLazy = new SyncLazy(controllerFactory);
        Class<UiSettings> uiSettingsType = UiSettings.class;
        NamedQualifier qualifier = Injector.named(StringPool.decode(-67490632027306L, pool));
        Integer versionCode = null;
        Injector.inject(uiSettingsType, qualifier, null, 4);
        this.sessionHolder = Injector.inject(SessionHolder.class, null, null, 6);
        this.agreementHolder = Injector.inject(LicenseValidator.class, null, null, 6);
        this.stateHolder = Injector.inject(AgreementRepository.class, null, null, 6);
        this.dataHolder = Injector.inject(LicenseStatusRepository.class, null, null, 6);
        this.cacheHolder = Injector.inject(MessagePoster.class, null, null, 6);
        this.analyticsHolder = Injector.inject(CacheFileManager.class, null, null, 6);
        this.indexingHolder = Injector.inject(IndexingService.class, null, new ConnectTask(this, 1), 2);
        this.setupPresenter = Injector.inject(SetupPresenter.class, null, null, 6);
        IndexedValueSupplier configFactory = new IndexedValueSupplier(14);
        this.configHolder = new SyncLazy(configFactory);
        app.icons.ResourceHelper resources = getRepository();
        // Calling getValue here creates the controller, so setupController and controllerLazy
        // share that one instance.
        ScreenStateController screenState = (ScreenStateController) controllerLazy.getValue();
        this.setupController = new AdbSetupPresenter(resources, screenState);
        this.dialogEvent = new androidx.lifecycle.MutableLiveData();
        AppItem primaryInfo;
        String primaryLabel;
        // A missing entry or a missing source gives the pooled default. Locale.ROOT keeps the
        // upper-casing independent of the device locale; for example, "i" stays "I" even under a
        // Turkish locale.
        if (packageInfo != null && (primaryInfo = packageInfo.source) != null) {
            primaryLabel = primaryInfo.getName().toUpperCase(Locale.ROOT);
        } else {
            primaryLabel = StringPool.decode(-66631638568106L, pool);
        }
        AppItem secondaryInfo;
        String secondaryLabel;
        if (packageInfo != null && (secondaryInfo = packageInfo.source) != null) {
            secondaryLabel = secondaryInfo.getDescription().toUpperCase(Locale.ROOT);
        } else {
            secondaryLabel = StringPool.decode(-66730422815914L, pool);
        }
        AppItem detailsInfo;
        String details;
        if (packageInfo != null && (detailsInfo = packageInfo.source) != null) {
            details = detailsInfo.getPath();
        } else {
            details = StringPool.decode(-66764782554282L, pool);
        }
        // With no entry the header is shown as not flagged.
        boolean active = packageInfo != null ? packageInfo.flagged : false;
        AppInfoState appState = new AppInfoState(primaryLabel, secondaryLabel, details, active);
        this.uiState = new MutableLiveData(appState);
        new MutableLiveData();
        this.navigationEvent = new androidx.lifecycle.MutableLiveData();
        this.errorMessage = new androidx.lifecycle.MutableLiveData();
        this.messageEvent = new androidx.lifecycle.MutableLiveData();

        // The license prompt stays hidden while a key is stored or the last check is less than a day old.
        PrefsStore licenseStore = (PrefsStore) ((LicenseStatusRepository) ((kotlin.Lazy) this.dataHolder)
                .getValue()).store;
        String licenseKey = licenseStore.getLicenseKey();
        // Primitive class tokens that the typed preference reads below compare against the
        // requested type.
        Class<Long> longType = long.class;
        Class<Boolean> booleanType = boolean.class;
        Class<Float> floatType = float.class;
        Class<Integer> intType = int.class;
        boolean licensed;
        if (licenseKey == null) {
            String timingTag = TimingConfig.TAG;
            List keys = PrefsStore.KEYS;
            String checkKey = KeyNames.nameOf(PrefKey.LAST_CHECK_TIME);
            KClass type = TypeRefs.forClass(Long.class);
            boolean equals = type.equals(TypeRefs.forClass(String.class));
            SharedPreferences preferences = licenseStore.preferences;
            Long storedTime;
            // Only the long branch yields a stored time. Every other matching branch reads and
            // drops its value, leaving storedTime null, and a type that matches no branch throws
            // with the key name.
            if (equals) {
                String string = preferences.getString(checkKey, null);
                if (string != null) {
                    PrefCipher.decrypt(string);
                }
                storedTime = null;
            } else if (type.equals(TypeRefs.forClass(intType))) {
                preferences.getInt(checkKey, 0);
                storedTime = null;
            } else if (type.equals(TypeRefs.forClass(floatType))) {
                preferences.getFloat(checkKey, 0.0F);
                storedTime = null;
            } else if (!type.equals(TypeRefs.forClass(booleanType))) {
                if (!type.equals(TypeRefs.forClass(longType))) {
                    throw new IllegalArgumentException(checkKey);
                }
                storedTime = preferences.getLong(checkKey, 0L);
            } else {
                preferences.getBoolean(checkKey, false);
                storedTime = null;
            }
            // A missing value counts as 0, so the sum below is already in the past and the prompt
            // shows. For example, lastCheck 1,000,000 and now 50,000,000 give 50,000,000 <
            // 87,400,000, so licensed is true.
            long lastCheck = storedTime != null ? storedTime.longValue() : 0L;
            if (System.currentTimeMillis() >= lastCheck + 86400000) {
                licensed = false;
            } else {
                licensed = true;
            }
        } else {
            licensed = true;
        }
        Boolean showPrompt = !licensed;
        this.termsRequired = new androidx.lifecycle.MutableLiveData(showPrompt);
        this.firstLaunchFlow = new EventChannel();
        this.resultEvent = new EventChannel();
        this.pendingAction = new EventChannel();

        // Both coroutines are started in viewModelScope before any mode check, so they run in
        // every mode and are cancelled when the ViewModel is cleared.
        Launcher.launch(
            androidx.lifecycle.ViewModelKt.getViewModelScope(this),
            null,
            null,
            new SavedHostsPersister(this, null),
            3
        );
        Launcher.launch(
            androidx.lifecycle.ViewModelKt.getViewModelScope(this),
            null, null,
            new UsageStatsPermissionCoroutine(this, null),
            3
        );
        // The agreement check and dialog run only when mode equals this pooled value.
        if (mode.equals(StringPool.decode(-67061135297706L, pool))) {
            String userAgreementVersion = getRepository().getString(R.string.user_agreement_version);
            AgreementRepository agreementRepository = (AgreementRepository) ((kotlin.Lazy) this.stateHolder).getValue();
            PrefsStore agreementStore = (PrefsStore) agreementRepository.store;
            List keys = PrefsStore.KEYS;
            String versionKey = KeyNames.nameOf(PrefKey.ACCEPTED_AGREEMENT_VERSION);
            KClass type = TypeRefs.forClass(String.class);
            boolean equals = type.equals(TypeRefs.forClass(String.class));
            SharedPreferences preferences = agreementStore.preferences;
            String acceptedVersion;
            // Only the String branch can produce an accepted version, by decrypting the stored
            // text with PrefCipher. A missing entry, or any other branch, leaves null.
            if (equals) {
                String string = preferences.getString(versionKey, null);
                if (string != null) {
                    acceptedVersion = PrefCipher.decrypt(string);
                } else {
                    acceptedVersion = null;
                }
                if (acceptedVersion == null) {
                    acceptedVersion = null;
                }
            } else {
                if (type.equals(TypeRefs.forClass(intType))) {
                    preferences.getInt(versionKey, 0);
                } else if (type.equals(TypeRefs.forClass(floatType))) {
                    preferences.getFloat(versionKey, 0.0F);
                } else if (type.equals(TypeRefs.forClass(booleanType))) {
                    preferences.getBoolean(versionKey, false);
                } else {
                    if (!type.equals(TypeRefs.forClass(longType))) {
                        throw new IllegalArgumentException(versionKey);
                    }
                    preferences.getLong(versionKey, 0L);
                }
                acceptedVersion = null;
            }
            // equals is called on the resource string, so a null acceptedVersion is compared
            // without error and counts as different; this makes a first run show the dialog as
            // well.
            if (!userAgreementVersion.equals(acceptedVersion)) {
                // The agreement text and the privacy-policy text are joined into one string, which
                // fills the single format argument of the message.
                Object[] formatArgs = {getRepository().getString(R.string.user_agreement_text)
                        .concat(getRepository().getString(R.string.privacy_policy_standalone))};
                String title = getRepository().getString(R.string.msg_terms_and_conditions_updated_title);
                String formattedMessage = getRepository().getFormattedString(
                    R.string.msg_terms_and_conditions_updated_text,
                    formatArgs
                );
                DialogOption style = DialogOption.PRIMARY_STYLE;
                DialogOption acceptButton = DialogOption.POSITIVE;
                Integer acceptText = R.string.accept;
                // The dialog has one button, the positive accept option with the accept label.
                Map buttons = Maps.mapOf(new Pair(acceptButton, acceptText));
                // The accept callback gets this view model and the version string that was
                // compared above.
                IndexedCallback onAccept = new IndexedCallback(14, this, userAgreementVersion);
                this.showDialog(
                    new DialogParams(
                        formattedMessage,
                        title,
                        style,
                        null,
                        null,
                        buttons,
                        onAccept,
                        56
                    )
                );
            }
        }

        // Produces "v<versionName>/<versionCode>"; for example, name 2.0 and code 15 give
        // "v2.0/15". When no entry or source exists, versionCode stays null and StringBuilder
        // appends it as "null".
        StringBuilder builder = new StringBuilder("v").append(AppVersion.INSTANCE.getVersionName()).append('/');
        if (this.packageInfo != null) {
            AppItem versionInfo = this.packageInfo.source;
            if (versionInfo != null) {
                versionCode = versionInfo.getVersionCode();
            }
        }
        this.messageEvent.setValue(builder.append(versionCode).toString());
    }

    /**
     * Continues setup for the given view model. In debug mode without usage-stats access, it shows
     * a usage-stats dialog and stops there; otherwise it logs an event and finishes setup.
     */
    public static final void continueSetup(SetupViewModel viewModel) {
        boolean debugMode = viewModel.isDebugMode();
        String[] pool = StringPool.POOL;
        // isDebugMode is checked first, so hasPermission is queried only in debug mode.
        if (debugMode && !viewModel.usageStatsChecker.hasPermission()) {
            UsageStatsSetupHelper helper = new UsageStatsSetupHelper(viewModel.getRepository(),
                    new InvalidationFunction(1, viewModel, SetupViewModel.class,
                    StringPool.decode(-55627932355754L, pool),
                    StringPool.decode(-55632227323050L, pool), 0, 4));
            // This task and packageName go to UsageStatsDialogCallback, so any continuation of
            // this path runs through that dialog callback.
            ConnectTask onGranted = new ConnectTask(viewModel, 2);
            String packageName = viewModel.packageName;
            ((UsageStatsRepository) ((kotlin.Lazy) helper.repository).getValue()).tracker.refresh();
            DialogOption style = DialogOption.SECONDARY_STYLE;
            ResourceProvider resources = (ResourceProvider) helper.resources;
            String title = resources.getString(R.string.setup_debug_usage_stats_title);
            String caption = resources.getString(R.string.setup_debug_usage_stats_caption);
            Map buttons = Maps.mapOf(new Pair(DialogOption.CONFIRM,
                    R.string.setup_debug_usage_stats_button));
            DialogParams dialog = new DialogParams(caption, title, style, null, null, buttons,
                    new UsageStatsDialogCallback(helper, packageName, onGranted, 3), 56);
            ((UnaryFunction) helper.onShowDialog).invoke(dialog);
            // finishSetup is not reached on this path.
            return;
        }
        // The EventBridge is resolved on each call; its logger records the pooled event name for
        // the logger's owner before setup finishes.
        kotlin.Lazy bridgeLazy = Injector.inject(EventBridge.class, null, null, 6);
        String eventName = StringPool.decode(-163388661812394L, pool);
        EventBridge bridge = (EventBridge) bridgeLazy.getValue();
        EventLogger logger = bridge.logger;
        logger.sink.record(logger.owner, eventName);
        viewModel.finishSetup();
    }

    /**
     * Looks up the app through the permission repository. When no details are found, nothing is
     * launched and the SetupCallback is never handed on.
     */
    public static final void applyPermissions(SetupViewModel viewModel) {
        PermissionRepository repository = viewModel.permissionRepository;
        SetupCallback callback = new SetupCallback(viewModel, 2);
        String packageName = viewModel.packageName;
        AppDetails details = repository.apps.findApp(packageName);
        if (details != null) {
            kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = DispatcherSet.DEFAULT;
            // The grant runs on a scope built from the worker dispatcher, not in viewModelScope,
            // and receives the details, repository, package name and callback.
            Launcher.launch(Launcher.scopeOf(BackgroundDispatchers.WORKER), null, null,
                    new GrantPermissionCoroutine(details, repository, packageName, callback, null), 3);
        }
    }

    /**
     * Starts FinishSetupCoroutine in viewModelScope on the worker dispatcher. applyPermissions is
     * called as soon as the launch call returns, without waiting for that coroutine.
     */
    public final void finishSetup() {
        kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(this);
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = DispatcherSet.DEFAULT;
        Launcher.launch(scope, BackgroundDispatchers.WORKER, null, new FinishSetupCoroutine(this, null), 2);
        applyPermissions(this);
    }

    @Override
    public final void setPendingValue(Object event) {
        this.pendingValue = event;
        if (event instanceof LicenseEntered) {
            LicenseEntered licenseEvent = (LicenseEntered) event;
            String enteredKey = licenseEvent.key;
            LicenseValidator validator = (LicenseValidator) ((kotlin.Lazy) this.agreementHolder).getValue();
            String licenseKey = licenseEvent.key;
            String salt = LicenseConstants.SALT;
            String[] shared = StringPool.SHARED_POOL;
            StringBuilder builder = new StringBuilder();
            PrefsStore store = (PrefsStore) validator.store;
            String customId = store.getCustomDeviceId();
            // The expected key is the hex hash of the custom device id, or of the device id when
            // no custom one is stored, with SALT appended.
            String expected = Hashes.hashHex(builder.append(customId == null ? store.getDeviceId() : customId)
                    .append(salt).toString());
            // Only the first 64 characters of the entered key are compared, so a 70-character
            // input is judged by its first 64.
            String actual = TextUtil.truncate(64, licenseKey);
            String firstKey = StringPool.decode(-27547436174506L, shared);
            String secondKey = StringPool.decode(-27702054997162L, shared);
            // When the hash and the entered key differ, the two pooled entries are removed from
            // secure storage.
            if (!Checks.areEqual(expected, actual)) {
                SecureStorage storage = validator.storage;
                storage.remove(firstKey);
                storage.remove(secondKey);
            }
            // Runs after the comparison whatever its outcome, so the prompt is hidden in both
            // cases.
            this.termsRequired.setValue(Boolean.FALSE);
        }
    }

    /**
     * Reports whether mode equals the pooled debug value; continueSetup uses it to decide whether
     * to ask for usage-stats access.
     */
    public final boolean isDebugMode() {
        String debugMode = StringPool.decode(-66966646017194L, StringPool.POOL);
        return Checks.areEqual(this.mode, debugMode);
    }
}

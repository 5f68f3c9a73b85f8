/*
 * Builds objects for a Koin-style container, one type per branch. Each ServiceFactory2 instance
 * fixes an index when it is constructed, and invoke switches on that index. invoke first converts
 * the receiver into a scope through IiIiiiii.IllIiIll_2.of and casts the second argument to a Koin
 * ParametersHolder. Each branch then null-checks both of these. Most branches ask scope.IiiIllIlli
 * for each constructor argument by Kotlin class and pass the cast results to a constructor. A few
 * branches read positional String values from the parameters, and one forwards them in new
 * parameter lists. Nothing but the final index survives between calls, so every invocation returns
 * a newly constructed object.
 */
package app.di;


import feature.ItemFilter;
import feature.ItemSource;

import kotlin.jvm.functions.Function2;

import data.SettingsDataSource;

import android.content.Context;
import android.content.SharedPreferences;

import ui.ContentPresenter;
import ui.MainPresenter;
import ui.Navigator;
import ui.UiStateHolder;
import ui.ItemPresenter;

import config.ConfigMode;
import config.DefaultCallback;

import kotlin.jvm.internal.Reflection;

import home.HomeViewModel;

import session.SessionController;

/**
 * Implements Kotlin's two-argument function type with Object in every position, so this one class
 * serves as the factory for every branch below. The caller gets back a plain Object and has to
 * cast it to the type that its index builds.
 */
public final class ServiceFactory2 implements Function2<Object, Object, Object> {
    /**
     * Selects the branch that invoke runs. It is final and set once, so a given instance always
     * builds the same type. Values 0 through 28 each have their own case, and any other int,
     * negative values included, falls to the default branch.
     */
    public final int index;

    /**
     * Stores the index without a range check, because values outside 0 through 28 are still
     * handled by the default branch rather than rejected.
     */
    public ServiceFactory2(int index) {
        this.index = index;
    }

    // Each index builds one dependency from the scope and its parameters.
    @Override
    public final Object invoke(Object receiver, Object args) {
        int index = this.index;
        // The receiver is converted before the index is looked at. This conversion therefore runs
        // for every branch, including the ones that use scope only for its null check and never
        // look anything up on it.
        IiIiiiii.IllIiIll_2 scope = IiIiiiii.IllIiIll_2.of(receiver);
        // This is an unchecked cast. A second argument that is not a ParametersHolder throws
        // ClassCastException here, before any branch runs, even when the chosen branch never reads
        // its parameters.
        org.koin.core.parameter.ParametersHolder parameters = (org.koin.core.parameter.ParametersHolder) args;
        // Each case is wrapped in its own block. That lets locals such as pool, first, second and
        // the repository variables be declared again in every branch without clashing.
        switch (index) {
            case 0:
                {
                    // Every branch opens the same way: it fetches the POOL array, then applies
                    // Kotlin's non-null parameter check to scope and to parameters, with the
                    // message taken from the pool. A null in either one throws before any lookup
                    // or construction happens.
                    String[] pool = strings.StringPool.POOL;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, strings.StringPool.lookup(-13855080434858L, pool));
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, strings.StringPool.lookup(-13794950892714L, pool));
                    // Each lookup passes null in the first two slots and the wanted type's Kotlin
                    // class last. The result comes back as Object and is cast to that type, so a
                    // binding of a different type fails here with ClassCastException.
                    dispatch.Dispatcher dispatcher = (dispatch.Dispatcher) scope.IiiIllIlli(null, null,
                            Reflection.getOrCreateKotlinClass(dispatch.Dispatcher.class));
                    prefs.PreferenceStore preferenceStore = (prefs.PreferenceStore) scope.IiiIllIlli(null, null,
                            Reflection.getOrCreateKotlinClass(prefs.PreferenceStore.class));
                    // The view model receives the dispatcher and the preference store in the same
                    // order in which they were looked up. The same PreferenceStore type is also
                    // requested by cases 18 and 20.
                    return new HomeViewModel(dispatcher, preferenceStore);
                }
            case 1:
                {
                    String[] pool = strings.StringPool.POOL;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, strings.StringPool.lookup(-13782065990826L, pool));
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, strings.StringPool.lookup(-13996814355626L, pool));
                    // Needs a single dependency, so this branch makes exactly one lookup before
                    // constructing the interactor.
                    storage.StorageRepository storageRepository = (storage.StorageRepository) scope.IiiIllIlli(null, null,
                            Reflection.getOrCreateKotlinClass(storage.StorageRepository.class));
                    return new home.HomeInteractor(storageRepository);
                }
            case 2:
                {
                    String[] pool = strings.StringPool.POOL;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, strings.StringPool.lookup(-9130616409258L, pool));
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, strings.StringPool.lookup(-9345364774058L, pool));
                    // Takes nothing from scope or parameters. A new holder is created on every
                    // call.
                    return new UiStateHolder();
                }
            case 3:
                {
                    String[] pool = strings.StringPool.POOL;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, strings.StringPool.lookup(-13915209977002L, pool));
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, strings.StringPool.lookup(-13923799911594L, pool));
                    // Four lookups run in the written order before construction. If any of them
                    // throws, no MainController is built and the remaining lookups are never made.
                    sync.SyncManager syncManager = (sync.SyncManager) scope.IiiIllIlli(null, null,
                            Reflection.getOrCreateKotlinClass(sync.SyncManager.class));
                    events.EventBus eventBus = (events.EventBus) scope.IiiIllIlli(null, null,
                            Reflection.getOrCreateKotlinClass(events.EventBus.class));
                    data.LocalDataSource localDataSource = (data.LocalDataSource) scope.IiiIllIlli(null, null,
                            Reflection.getOrCreateKotlinClass(data.LocalDataSource.class));
                    monitor.ErrorReporter errorReporter = (monitor.ErrorReporter) scope.IiiIllIlli(null, null,
                            Reflection.getOrCreateKotlinClass(monitor.ErrorReporter.class));
                    return new controller.MainController(syncManager, eventBus, localDataSource, errorReporter);
                }
            case 4:
                {
                    String[] pool = strings.StringPool.POOL;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, strings.StringPool.lookup(-14117073439914L, pool));
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, strings.StringPool.lookup(-14125663374506L, pool));
                    // Lookups run as LocalDataSource, EventBus, SyncScheduler, which matches the
                    // constructor's parameter order. This branch shares two dependency types with
                    // case 3.
                    data.LocalDataSource localDataSource = (data.LocalDataSource) scope.IiiIllIlli(null, null,
                            Reflection.getOrCreateKotlinClass(data.LocalDataSource.class));
                    events.EventBus eventBus = (events.EventBus) scope.IiiIllIlli(null, null,
                            Reflection.getOrCreateKotlinClass(events.EventBus.class));
                    sync.SyncScheduler syncScheduler = (sync.SyncScheduler) scope.IiiIllIlli(null, null,
                            Reflection.getOrCreateKotlinClass(sync.SyncScheduler.class));
                    return new controller.ListController(localDataSource, eventBus, syncScheduler);
                }
            case 5:
                {
                    String[] pool = strings.StringPool.POOL;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, strings.StringPool.lookup(-14044058995882L, pool));
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, strings.StringPool.lookup(-14258807360682L, pool));
                    // LocalDataSource and EventBus are requested here as in case 4. MediaLoader is
                    // looked up between them, and the constructor receives the three in that same
                    // order.
                    data.LocalDataSource localDataSource = (data.LocalDataSource) scope.IiiIllIlli(null, null,
                            Reflection.getOrCreateKotlinClass(data.LocalDataSource.class));
                    media.MediaLoader mediaLoader = (media.MediaLoader) scope.IiiIllIlli(null, null,
                            Reflection.getOrCreateKotlinClass(media.MediaLoader.class));
                    events.EventBus eventBus = (events.EventBus) scope.IiiIllIlli(null, null,
                            Reflection.getOrCreateKotlinClass(events.EventBus.class));
                    return new controller.DetailController(localDataSource, mediaLoader, eventBus);
                }
            case 6:
                {
                    String[] pool = strings.StringPool.POOL;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, strings.StringPool.lookup(-14245922458794L, pool));
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, strings.StringPool.lookup(-14185792916650L, pool));
                    // The account manager, dispatcher and remote data source are all looked up
                    // without parameters. The loader gets them in lookup order.
                    account.AccountManager accountManager = (account.AccountManager) scope.IiiIllIlli(null, null,
                            Reflection.getOrCreateKotlinClass(account.AccountManager.class));
                    dispatch.Dispatcher dispatcher = (dispatch.Dispatcher) scope.IiiIllIlli(null, null,
                            Reflection.getOrCreateKotlinClass(dispatch.Dispatcher.class));
                    data.RemoteDataSource remoteDataSource = (data.RemoteDataSource) scope.IiiIllIlli(null, null,
                            Reflection.getOrCreateKotlinClass(data.RemoteDataSource.class));
                    return new feature.FeatureLoader(accountManager, dispatcher, remoteDataSource);
                }
            case 7:
                {
                    String[] pool = strings.StringPool.POOL;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, strings.StringPool.lookup(-17522982505642L, pool));
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, strings.StringPool.lookup(-16569499765930L, pool));
                    // Reads positional values 0 and 1 as Strings. The caller must supply them in
                    // this order, and a value of another type fails at the cast.
                    String first = (String) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(String.class));
                    String second = (String) parameters.elementAt(1, Reflection.getOrCreateKotlinClass(String.class));
                    // filterArgs has room for one value while sourceArgs holds both strings. As a
                    // result, ItemSource receives first and second, but ItemFilter receives only
                    // second.
                    Object[] filterArgs = new Object[1];
                    Object[] sourceArgs = {first, second};
                    kotlin.reflect.KClass sourceClass = Reflection.getOrCreateKotlinClass(ItemSource.class);
                    // The slot is filled before either lookup runs. By the time the filter's
                    // parameter lambda is evaluated, the array already holds second rather than
                    // null.
                    filterArgs[0] = second;
                    // Instead of null, the second lookup argument here is a lambda that wraps
                    // sourceArgs with parametersOf. The array is handed over as the varargs array,
                    // so the two strings arrive as separate values at positions 0 and 1. For
                    // example, a call made with "a" and "b" gives ItemSource a holder of two
                    // values, "a" then "b".
                    ItemSource itemSource = (ItemSource) scope.IiiIllIlli(null, () -> org.koin.core.parameter.ParametersHolderKt.parametersOf(sourceArgs), sourceClass);
                    kotlin.reflect.KClass filterClass = Reflection.getOrCreateKotlinClass(ItemFilter.class);
                    // Same pattern as the source lookup, but with the one-element array. The
                    // filter therefore sees a holder whose only value, at position 0, is the
                    // caller's second string.
                    ItemFilter itemFilter = (ItemFilter) scope.IiiIllIlli(null, () -> org.koin.core.parameter.ParametersHolderKt.parametersOf(filterArgs), filterClass);
                    // first goes straight into the presenter as well as into ItemSource. second
                    // reaches the presenter only indirectly, through the source and the filter.
                    return new ItemPresenter(first, itemSource, itemFilter);
                }
            case 8:
                {
                    String[] pool = strings.StringPool.POOL;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, strings.StringPool.lookup(-14172908014762L, pool));
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, strings.StringPool.lookup(-13288144751786L, pool));
                    // Same two-String positional contract as case 7. Here, though, both values are
                    // handed directly to the presenter, and none of the three lookups below
                    // receives any parameters.
                    String first = (String) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(String.class));
                    String second = (String) parameters.elementAt(1, Reflection.getOrCreateKotlinClass(String.class));
                    session.SessionManager sessionManager = (session.SessionManager) scope.IiiIllIlli(null, null,
                            Reflection.getOrCreateKotlinClass(session.SessionManager.class));
                    data.ContentRepository contentRepository = (data.ContentRepository) scope.IiiIllIlli(null, null,
                            Reflection.getOrCreateKotlinClass(data.ContentRepository.class));
                    dispatch.Dispatcher dispatcher = (dispatch.Dispatcher) scope.IiiIllIlli(null, null,
                            Reflection.getOrCreateKotlinClass(dispatch.Dispatcher.class));
                    return new ContentPresenter(first, second, sessionManager, contentRepository, dispatcher);
                }
            case 9:
                {
                    String[] pool = strings.StringPool.POOL;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, strings.StringPool.lookup(-13309619588266L, pool));
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, strings.StringPool.lookup(-13249490046122L, pool));
                    // Reads nothing from parameters, so any values the caller passes are ignored.
                    // The three lookups feed the presenter in the order made.
                    catalog.CatalogRepository catalogRepository = (catalog.CatalogRepository) scope.IiiIllIlli(null, null,
                            Reflection.getOrCreateKotlinClass(catalog.CatalogRepository.class));
                    data.RemoteDataSource remoteDataSource = (data.RemoteDataSource) scope.IiiIllIlli(null, null,
                            Reflection.getOrCreateKotlinClass(data.RemoteDataSource.class));
                    monitor.ErrorReporter errorReporter = (monitor.ErrorReporter) scope.IiiIllIlli(null, null,
                            Reflection.getOrCreateKotlinClass(monitor.ErrorReporter.class));
                    return new detail.DetailPresenter(catalogRepository, remoteDataSource, errorReporter);
                }
            case 10:
                {
                    String[] pool = strings.StringPool.POOL;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, strings.StringPool.lookup(-13236605144234L, pool));
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, strings.StringPool.lookup(-13451353509034L, pool));
                    // Only position 0 is read and cast to String. Extra values are ignored, and
                    // the SearchQuery is built without any lookup on scope.
                    String query = (String) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(String.class));
                    return new search.SearchQuery(query);
                }
            case 11:
                {
                    String[] pool = strings.StringPool.POOL;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, strings.StringPool.lookup(-13335389392042L, pool));
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, strings.StringPool.lookup(-13550137756842L, pool));
                    // Built entirely from fixed values, without touching scope or parameters. The
                    // name comes from SECONDARY_POOL rather than POOL, and the mode is always
                    // ConfigMode.DEFAULT.
                    config.ClientConfig clientConfig = new config.ClientConfig();
                    clientConfig.name = strings.StringPool.lookup(-13060511485098L, strings.StringPool.SECONDARY_POOL);
                    clientConfig.mode = ConfigMode.DEFAULT;
                    // Every ClientConfig made here gets its own new CallbackHandler, but all of
                    // those handlers wrap the one shared DefaultCallback.INSTANCE.
                    DefaultCallback defaultCallback = DefaultCallback.INSTANCE;
                    clientConfig.handler = new handler.CallbackHandler(defaultCallback);
                    return clientConfig;
                }
            case 12:
                {
                    String[] pool = strings.StringPool.POOL;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, strings.StringPool.lookup(-13605972331690L, pool));
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, strings.StringPool.lookup(-13477123312810L, pool));
                    // Constructed with no arguments. scope and parameters are only null-checked,
                    // never used.
                    system.AppMonitor appMonitor = new system.AppMonitor();
                    strings.StringPool.resolve(-196833572146346L);
                    return appMonitor;
                }
            case 13:
                {
                    String[] pool = strings.StringPool.POOL;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, strings.StringPool.lookup(-13532957887658L, pool));
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, strings.StringPool.lookup(-13678986775722L, pool));
                    // Like case 12, the handler is built with no arguments and returned without
                    // any lookup on scope.
                    system.CrashHandler crashHandler = new system.CrashHandler();
                    strings.StringPool.resolve(-197765580049578L);
                    return crashHandler;
                }
            case 14:
                {
                    String[] pool = strings.StringPool.POOL;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, strings.StringPool.lookup(-9332479872170L, pool));
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, strings.StringPool.lookup(-9272350330026L, pool));
                    // The first positional String decides which ApiService is returned. It goes
                    // through FormatStrings.named into the first lookup slot, which every other
                    // lookup in this class leaves null. ContentRepository and UserRepository are
                    // requested without it.
                    String name = (String) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(String.class));
                    data.ContentRepository contentRepository = (data.ContentRepository) scope.IiiIllIlli(null, null,
                            Reflection.getOrCreateKotlinClass(data.ContentRepository.class));
                    data.UserRepository userRepository = (data.UserRepository) scope.IiiIllIlli(null, null,
                            Reflection.getOrCreateKotlinClass(data.UserRepository.class));
                    remote.ApiService apiService = (remote.ApiService) scope.IiiIllIlli(app.invalidation.FormatStrings.named(name), null,
                            Reflection.getOrCreateKotlinClass(remote.ApiService.class));
                    return new ui.ProfilePresenter(contentRepository, userRepository, apiService);
                }
            case 15:
                {
                    String[] pool = strings.StringPool.POOL;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, strings.StringPool.lookup(-13734821350570L, pool));
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, strings.StringPool.lookup(-13674691808426L, pool));
                    // Needs no dependencies. Each call returns a separate formatter.
                    return new util.DateFormatter();
                }
            case 16:
                {
                    String[] pool = strings.StringPool.POOL;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, strings.StringPool.lookup(-13661806906538L, pool));
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, strings.StringPool.lookup(-3980950621354L, pool));
                    // Context is requested from scope by its Kotlin class, in the same way as the
                    // non-platform types.
                    Context context = (Context) scope.IiiIllIlli(null, null, Reflection.getOrCreateKotlinClass(Context.class));
                    return new system.ResourceProvider(context);
                }
            case 17:
                {
                    String[] pool = strings.StringPool.POOL;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, strings.StringPool.lookup(-3968065719466L, pool));
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, strings.StringPool.lookup(-3907936177322L, pool));
                    // Returns a fresh SessionState with no lookups. Callers share one state object
                    // only if they keep the returned instance.
                    return new session.SessionState();
                }
            case 18:
                {
                    String[] pool = strings.StringPool.POOL;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, strings.StringPool.lookup(-16522255125674L, pool));
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, strings.StringPool.lookup(-16530845060266L, pool));
                    // The repository is given both a settings data source and the preference
                    // store. Both are looked up before construction, in constructor order.
                    SettingsDataSource settingsDataSource = (SettingsDataSource) scope.IiiIllIlli(null, null, Reflection.getOrCreateKotlinClass(SettingsDataSource.class));
                    prefs.PreferenceStore preferenceStore = (prefs.PreferenceStore) scope.IiiIllIlli(null, null,
                            Reflection.getOrCreateKotlinClass(prefs.PreferenceStore.class));
                    return new settings.SettingsRepository(settingsDataSource, preferenceStore);
                }
            case 19:
                {
                    String[] pool = strings.StringPool.POOL;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, strings.StringPool.lookup(-3895051275434L, pool));
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, strings.StringPool.lookup(-4109799640234L, pool));
                    // Reading the static field makes sure the class is initialized.
                    Object defaults = prefs.PreferenceConfig.DEFAULTS;
                    // PreferenceProvider is the only thing requested from scope. Both fields of
                    // the returned config are derived from this one instance.
                    prefs.PreferenceProvider preferenceProvider = (prefs.PreferenceProvider) scope.IiiIllIlli(null, null,
                            Reflection.getOrCreateKotlinClass(prefs.PreferenceProvider.class));
                    strings.StringPool.lookup(-221456619654314L, pool);
                    // The config is created empty and filled field by field, so its fields stay
                    // unset until the two assignments below run.
                    prefs.PreferenceConfig preferenceConfig = new prefs.PreferenceConfig();
                    // The provider's preferences value is obtained through getValue and cast to
                    // SharedPreferences. A value of any other type fails at this cast.
                    preferenceConfig.preferences = (SharedPreferences) preferenceProvider.preferences.getValue();
                    // The store is constructed here around the same provider rather than requested
                    // from scope. This ties the config's store and its preferences to a single
                    // PreferenceProvider.
                    preferenceConfig.store = new prefs.PreferenceStore(preferenceProvider);
                    return preferenceConfig;
                }
            case 20:
                {
                    String[] pool = strings.StringPool.POOL;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, strings.StringPool.lookup(-4096914738346L, pool));
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, strings.StringPool.lookup(-4036785196202L, pool));
                    // Six lookups run in constructor order, tying with case 22 for the most
                    // dependencies. A failure in any of them stops the controller from being
                    // built.
                    data.RemoteDataSource remoteDataSource = (data.RemoteDataSource) scope.IiiIllIlli(null, null,
                            Reflection.getOrCreateKotlinClass(data.RemoteDataSource.class));
                    data.UserRepository userRepository = (data.UserRepository) scope.IiiIllIlli(null, null,
                            Reflection.getOrCreateKotlinClass(data.UserRepository.class));
                    cache.CacheManager cacheManager = (cache.CacheManager) scope.IiiIllIlli(null, null,
                            Reflection.getOrCreateKotlinClass(cache.CacheManager.class));
                    prefs.PreferenceStore preferenceStore = (prefs.PreferenceStore) scope.IiiIllIlli(null, null,
                            Reflection.getOrCreateKotlinClass(prefs.PreferenceStore.class));
                    dispatch.Dispatcher dispatcher = (dispatch.Dispatcher) scope.IiiIllIlli(null, null,
                            Reflection.getOrCreateKotlinClass(dispatch.Dispatcher.class));
                    feature.FeatureFlags featureFlags = (feature.FeatureFlags) scope.IiiIllIlli(null, null,
                            Reflection.getOrCreateKotlinClass(feature.FeatureFlags.class));
                    return new SessionController(remoteDataSource, userRepository, cacheManager, preferenceStore, dispatcher, featureFlags);
                }
            case 21:
                {
                    String[] pool = strings.StringPool.POOL;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, strings.StringPool.lookup(-4023900294314L, pool));
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, strings.StringPool.lookup(-4238648659114L, pool));
                    // Needs no dependencies and reads no parameters.
                    return new time.TimeProvider();
                }
            case 22:
                {
                    String[] pool = strings.StringPool.POOL;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, strings.StringPool.lookup(-17127845514410L, pool));
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, strings.StringPool.lookup(-17067715972266L, pool));
                    // Six lookups again. Each is cast to its type and passed to MainPresenter in
                    // exactly the order in which it was requested.
                    remote.ApiClient apiClient = (remote.ApiClient) scope.IiiIllIlli(null, null,
                            Reflection.getOrCreateKotlinClass(remote.ApiClient.class));
                    monitor.ErrorReporter errorReporter = (monitor.ErrorReporter) scope.IiiIllIlli(null, null,
                            Reflection.getOrCreateKotlinClass(monitor.ErrorReporter.class));
                    device.DeviceInfo deviceInfo = (device.DeviceInfo) scope.IiiIllIlli(null, null,
                            Reflection.getOrCreateKotlinClass(device.DeviceInfo.class));
                    permissions.PermissionChecker permissionChecker = (permissions.PermissionChecker) scope.IiiIllIlli(null, null,
                            Reflection.getOrCreateKotlinClass(permissions.PermissionChecker.class));
                    // MainController is requested from scope rather than built with case 3's code
                    // directly. Whether the result is the same object as another caller's depends
                    // on how the scope answers the lookup.
                    controller.MainController mainController = (controller.MainController) scope.IiiIllIlli(null, null,
                            Reflection.getOrCreateKotlinClass(controller.MainController.class));
                    data.UserRepository userRepository = (data.UserRepository) scope.IiiIllIlli(null, null,
                            Reflection.getOrCreateKotlinClass(data.UserRepository.class));
                    return new MainPresenter(apiClient, errorReporter, deviceInfo, permissionChecker, mainController, userRepository);
                }
            case 23:
                {
                    String[] pool = strings.StringPool.POOL;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, strings.StringPool.lookup(-17054831070378L, pool));
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, strings.StringPool.lookup(-17269579435178L, pool));
                    // A single repository lookup supplies the adapter.
                    data.ContentRepository contentRepository = (data.ContentRepository) scope.IiiIllIlli(null, null,
                            Reflection.getOrCreateKotlinClass(data.ContentRepository.class));
                    return new ui.ContentAdapter(contentRepository);
                }
            case 24:
                {
                    String[] pool = strings.StringPool.POOL;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, strings.StringPool.lookup(-17256694533290L, pool));
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, strings.StringPool.lookup(-17196564991146L, pool));
                    // Built with no arguments. Each call produces a separate navigator.
                    return new Navigator();
                }
            case 25:
                {
                    String[] pool = strings.StringPool.POOL;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, strings.StringPool.lookup(-17183680089258L, pool));
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, strings.StringPool.lookup(-17398428454058L, pool));
                    // Only the ApiFactory is looked up. The presenter receives the factory itself,
                    // not an object made from it.
                    remote.ApiFactory apiFactory = (remote.ApiFactory) scope.IiiIllIlli(null, null,
                            Reflection.getOrCreateKotlinClass(remote.ApiFactory.class));
                    return new ui.RemotePresenter(apiFactory);
                }
            case 26:
                {
                    String[] pool = strings.StringPool.POOL;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, strings.StringPool.lookup(-16724118588586L, pool));
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, strings.StringPool.lookup(-16663989046442L, pool));
                    // Looks up SessionManager, the same type case 8 requests, and passes it as the
                    // presenter's only argument.
                    session.SessionManager sessionManager = (session.SessionManager) scope.IiiIllIlli(null, null,
                            Reflection.getOrCreateKotlinClass(session.SessionManager.class));
                    return new settings.SettingsPresenter(sessionManager);
                }
            case 27:
                {
                    String[] pool = strings.StringPool.POOL;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, strings.StringPool.lookup(-16651104144554L, pool));
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, strings.StringPool.lookup(-16865852509354L, pool));
                    // UserRepository is the only dependency, requested without parameters.
                    data.UserRepository userRepository = (data.UserRepository) scope.IiiIllIlli(null, null,
                            Reflection.getOrCreateKotlinClass(data.UserRepository.class));
                    return new feature.UserFeature(userRepository);
                }
            case 28:
                {
                    String[] pool = strings.StringPool.POOL;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, strings.StringPool.lookup(-16852967607466L, pool));
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, strings.StringPool.lookup(-16792838065322L, pool));
                    // UserRepository is looked up before RemoteDataSource, but SyncFeature takes
                    // them in the opposite order. The constructor call follows the constructor's
                    // signature, not the lookup order.
                    data.UserRepository userRepository = (data.UserRepository) scope.IiiIllIlli(null, null,
                            Reflection.getOrCreateKotlinClass(data.UserRepository.class));
                    data.RemoteDataSource remoteDataSource = (data.RemoteDataSource) scope.IiiIllIlli(null, null,
                            Reflection.getOrCreateKotlinClass(data.RemoteDataSource.class));
                    return new feature.SyncFeature(remoteDataSource, userRepository);
                }
            default:
                {
                    String[] pool = strings.StringPool.POOL;
                    // Both arguments are still null-checked here, even though neither is used
                    // afterward.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, strings.StringPool.lookup(-16779953163434L, pool));
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, strings.StringPool.lookup(-16994701528234L, pool));
                    // Reached by any index without its own case. For example, both 29 and -1
                    // produce a new FeatureRegistry.
                    return new feature.FeatureRegistry();
                }
        }
    }
}

package app.modules;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.preference.PreferenceManager;

import app.di.DefinitionFactory;
import app.di.ObjectFactory;
import app.di.ServiceFactory;
import app.dispatch.LambdaDispatcher;
import app.prefs.PrefsStore;
import app.prefs.SignedLongStore;
import app.prefs2.PrefsHolder;
import app.util.StringDecoder;

import functions.Callback;

import java.util.Locale;
import java.util.function.IntFunction;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.MatchResult;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.ScopedInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;

/**
 * Several small lambdas merged into one class, chosen by kind: 18 to 21 fill the app's Koin modules
 * with what the app/di factories build; the others are callbacks their callers hand on.
 */
public final class AppModules implements Callback {
    /** Products of ObjectFactory ids 0 to 28, then its default branch. */
    private static final Class<?>[] OBJECTS = {
            app.records.MediaConverter.class, app.records.StringChecker.class, app.keystore.DefaultKeyStore.class,
            app.transfer.ClientHolder.class, app.prefs.SignedLongStore.class, app.profile.install.ProfileInstallerCore.class,
            app.adb.loader.ArchiveServices.class, app.apkinfo.ApkInfoParser.class, app.library.EntryStore.class,
            app.apkinfo.FileResolver.class, app.discovery.NsdHelper.class, app.apkinfo.UriDocumentSource.class,
            app.apkinfo.StorageSync.class, app.keystore.ProviderKeyStore.class, app.library.Constants.class,
            app.library.LibraryFolderResolver.class, app.library.CatalogSession.class, app.library.RecordRepository.class,
            app.library.SessionLookup.class, app.keystore.KeyPairProvider.class, app.keystore.CheckedKeyStore.class,
            app.keystore.SoftKeyStore.class, app.keystore.SeededKeyStore.class, app.keystore.DelegatingKeyStore.class,
            app.cleanup.RequestFetcher.class, app.cleanup.SubtitleSource.class, app.records.EmptyMarker.class,
            app.cleanup.ContextHolder.class, app.cleanup.PrefsRepository.class, app.cleanup.TabActionDispatcher.class};
    /** Products of ServiceFactory ids 0 to 28, then its default branch. */
    private static final Class<?>[] SERVICES = {
            app.install.AppsViewModel.class, app.icons.ContextHolder.class, app.install.SetupViewModel.class,
            app.install.ConsoleViewModel.class, app.install.ConnectViewModel.class, app.install.AdbServiceContainer.class,
            app.install.ProViewModel.class, app.icons.ResourceHelper.class, app.install.ControlViewModel.class,
            app.install.ProgressViewModel.class, app.install.AppViewModel.class, app.teldafen.LibraryViewModel.class,
            app.install.AppDetailViewModel.class, app.icons.AppIconSource.class, app.install.PageViewModel.class,
            app.cache.warmup.ListOrdering.class, app.teldafen.UpdateState.class, app.prefs.AppSession.class,
            app.ui2.LabelResolver.class, app.icons.WeakDocumentRef.class, app.content2.ContextHolder.class,
            app.icons.PersistedUriManager.class, app.content2.DocumentTreeLister.class, app.exec.RemoteConfigLoader.class,
            app.actions3.MessagePoster.class, app.icons.DownloadJob.class, app.icons.AppListLoader.class,
            app.actions.BitmapConverter.class, app.storage.StorageProvider.class, app.actions.AppContextHolder.class};
    /** Products of DefinitionFactory ids 0 to 9 (its later ids are header checks, not definitions). */
    private static final Class<?>[] DEFINITIONS = {
            app.actions3.UpdatePrompter.class, app.update.core.UpdateManager.class, app.update.UpdateInstaller.class,
            app.update.UpdateContext.class, app.control.loader.TaskLoader.class, app.plugin.PluginLoader.class,
            app.plugin.PluginRegistry.class, app.plugin.PluginFactory.class, app.icons.ListAdapter.class,
            app.records.ConfigLoader.class};
    /** Products of LambdaDispatcher ids 17 to 28, then its default branch (id 16 is CoreModule's). */
    private static final Class<?>[] DISPATCHED = {
            app.foreground.ForegroundLauncher.class, app.content2.EmptyHolder.class, app.security.DeviceSecurityChecks.class,
            app.icons.ResourceHelper.class, app.content2.DownloadHelper.class, config.ConfigLoader.class,
            app.icons.ContextOwner.class, placeholder.EmptyMarker.class, app.actions3.PairingSession.class,
            app.context.ContextHolder.class, app.install.ThemeViewModel.class, app.install.ReaderViewModel.class,
            app.install.ReaderDefaults.class};

    public final int kind;

    public AppModules(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 18:
                define((Module) value, OBJECTS, 0, ObjectFactory::new);
                // The settings (the app's default preferences) and their holder, which no factory builds.
                single((Module) value, PrefsStore.class, (scope, params) -> new PrefsStore(
                        PreferenceManager.getDefaultSharedPreferences(scope.get(kotlinClass(Context.class), null, null))));
                single((Module) value, PrefsHolder.class, (scope, params) -> new PrefsHolder(
                        scope.get(kotlinClass(PrefsStore.class), null, null), scope.get(kotlinClass(SignedLongStore.class), null, null)));
                single((Module) value, app.cache.warmup.BatchSender.class, (scope, params) -> new app.cache.warmup.BatchSender(
                        scope.get(kotlinClass(app.library.SessionLookup.class), null, null)));
                single((Module) value, app.cache.warmup.ServiceHolder2.class, (scope, params) -> new app.cache.warmup.ServiceHolder2(
                        scope.get(kotlinClass(app.records.RequestDispatcher.class), null, null)));
                // The request dispatchers: files to a device over its session, and the app's ADB key store.
                single((Module) value, app.records.RequestDispatcher.class, (scope, params) -> new app.records.DeviceFileDispatcher(
                        scope.get(kotlinClass(app.library.EntryStore.class), null, null)));
                single((Module) value, app.control.tasks.RequestDispatcher.class, (scope, params) -> new app.control.tasks.KeyStoreDispatcher());
                // What the device page's and the apps tab's view models are built with (ServiceFactory 0 and 2).
                factory((Module) value, app.cache.warmup.TransferRequest.class, (scope, params) -> new app.cache.warmup.TransferRequest(
                        (String) params.get(0),
                        scope.get(kotlinClass(app.cleanup.SubtitleSource.class), null, () -> params),
                        scope.get(kotlinClass(app.cleanup.RequestFetcher.class), null, () -> params)));
                single((Module) value, app.cache.warmup.SearchContext.class, (scope, params) -> new app.cache.warmup.SearchContext(
                        scope.get(kotlinClass(app.records.MediaConverter.class), null, null), scope.get(kotlinClass(app.storage.FileStore.class), null, null),
                        scope.get(kotlinClass(app.content2.EmptyHolder.class), null, null), scope.get(kotlinClass(app.foreground.ForegroundLauncher.class), null, null),
                        scope.get(kotlinClass(app.share.FileImporter.class), null, null), scope.get(kotlinClass(app.library.Catalog.class), null, null)));
                single((Module) value, app.cache.warmup.ResultHolder.class, (scope, params) -> new app.cache.warmup.ResultHolder(new app.result.PresetSource()));
                // The named finders and providers of ObjectFactory 24 and 25, under the qualifiers they are looked up with.
                single((Module) value, app.bridge2.BridgeAppList.class, (scope, params) -> new app.bridge2.BridgeAppList(
                        scope.get(kotlinClass(dev.valnono.adbappcontrol.data.services.http.HttpController.class), null, null),
                        scope.get(kotlinClass(Context.class), null, null)));
                named((Module) value, ui.Finder.class, -16161477872810L, (scope, params) -> scope.get(kotlinClass(app.icons.AppListLoader.class), null, null));
                named((Module) value, ui.Finder.class, -16204427545770L, (scope, params) -> scope.get(kotlinClass(app.bridge2.BridgeAppList.class), null, null));
                named((Module) value, app.model2.NamedProvider.class, -16943161920682L, (scope, params) -> scope.get(kotlinClass(app.bridge2.BridgeAppList.class), null, null));
                named((Module) value, app.model2.NamedProvider.class, -16024038919338L, (scope, params) -> new app.model2.ShellAppsProvider(
                        scope.get(kotlinClass(app.library.EntryStore.class), null, null), scope.get(kotlinClass(app.transfer.AdbCommandRunner.class), null, null)));
                single((Module) value, ui.Tagged.class, (scope, params) -> scope.get(kotlinClass(app.records.ConfigLoader.class), null, null));
                single((Module) value, app.prefs2.PrefsFolderResolver.class, (scope, params) -> new app.prefs2.PrefsFolderResolver());
                // What the device page's view model injects as it goes (SetupViewModel, UsageStatsSetupHelper).
                single((Module) value, app.bridge2.EventBridge.class, (scope, params) -> new app.bridge2.EventBridge(
                        new app.library.EventLogger(app.bridge2.EventBridge.class.getSimpleName())));
                single((Module) value, app.prefs2.UsageStatsRepository.class, (scope, params) -> new app.prefs2.UsageStatsRepository(
                        scope.get(kotlinClass(Context.class), null, null)));
                single((Module) value, app.prefs2.LicenseValidator.class, (scope, params) -> {
                    PrefsStore store = scope.get(kotlinClass(PrefsStore.class), null, null);
                    return new app.prefs2.LicenseValidator(store, new app.storage.SecureStorage(store.preferences));
                });
                single((Module) value, settings.Settings.class, (scope, params) -> scope.get(kotlinClass(settings.SettingsFacade.class), null, null));
                // What the main screen and its view model look up that no factory builds.
                single((Module) value, network.NetworkMonitor.class, (scope, params) -> new network.NetworkMonitorImpl(
                        scope.get(kotlinClass(Context.class), null, null)));
                single((Module) value, app.library.Catalog.class, (scope, params) -> new app.library.Catalog(
                        topics(scope), app.library.Catalog.class.getName()));
                single((Module) value, app.library.LibraryIndex.class, (scope, params) -> new app.library.LibraryIndex(topics(scope)));
                // The console's lines stand apart from the device registry, which keeps sessions under the same names.
                single((Module) value, app.library.ConfigStore.class, (scope, params) -> new app.library.ConfigStore(
                        new app.data.WrappedTask(new bus.SubscriptionStore())));
                single((Module) value, app.library.LibraryRepository.class, (scope, params) -> new app.library.LibraryRepository());
                single((Module) value, app.cleanup.TabFinder.class, (scope, params) -> new app.cleanup.TabFinder(
                        scope.get(kotlinClass(app.library.Catalog.class), null, null)));
                single((Module) value, app.transfer.Placeholder.class, (scope, params) -> new app.transfer.Placeholder());
                single((Module) value, app.profile.install.ContinuationMarker.class, (scope, params) -> new app.profile.install.ContinuationMarker());
                single((Module) value, app.bridge2.CertificateStore.class, (scope, params) -> new app.bridge2.CertificateStore(
                        scope.get(kotlinClass(app.library.LibraryFolderResolver.class), null, null), scope.get(kotlinClass(PrefsStore.class), null, null)));
                single((Module) value, app.wiring.AppWiring.class, (scope, params) -> new app.wiring.AppWiring(
                        scope.get(kotlinClass(PrefsStore.class), null, null), scope.get(kotlinClass(SignedLongStore.class), null, null)));
                // One writer of the settings store: the agreement repository is it (ActionClickListener 6).
                single((Module) value, app.prefs2.ObjectPrefsWriter.class, (scope, params) ->
                        scope.get(kotlinClass(app.prefs2.AgreementRepository.class), null, null));
                single((Module) value, app.prefs2.ViewBinding.class, (scope, params) -> new app.prefs2.ViewBinding());
                single((Module) value, app.prefs2.SessionRepository.class, (scope, params) -> new app.prefs2.SessionRepository());
                single((Module) value, services.SharedService.class, (scope, params) -> new services.SharedService());
                single((Module) value, settings.SettingsFacade.class, (scope, params) -> new settings.SettingsFacade(
                        scope.get(kotlinClass(Context.class), null, null)));
                // The changelog, on the maker's server (address: app.server.ServerSettings).
                single((Module) value, app.prefs2.ReferenceHolder.class, (scope, params) -> new app.prefs2.ReferenceHolder(
                        scope.get(kotlinClass(dev.valnono.adbappcontrol.data.services.http.HttpController.class), null, null),
                        app.server.ServerSettings.baseUrl(scope.get(kotlinClass(Context.class), null, null)) + app.prefs2.ReferenceHolder.PATH));
                // What the drawer's screens and their view models look up that no factory builds.
                single((Module) value, app.prefs2.ScreenBinding.class, (scope, params) -> new app.prefs2.ScreenBinding(
                        scope.get(kotlinClass(PrefsStore.class), null, null)));
                single((Module) value, app.net.conn.NetworkState.class, (scope, params) -> new app.net.conn.NetworkState());
                single((Module) value, app.storage.FileStore.class, (scope, params) -> scope.get(kotlinClass(app.storage.StorageProvider.class), null, null));
                single((Module) value, app.cleanup.CoroutineLauncher.class, (scope, params) -> new app.cleanup.CoroutineLauncher(
                        scope.get(kotlinClass(app.profile.install.ProfileInstallerCore.class), null, null)));
                // The drawer's tcpip follow-up (ClientBundle): reconnect through the launcher on the tcpip port.
                single((Module) value, app.service.WriteService.class, (scope, params) -> scope.get(kotlinClass(app.cleanup.CoroutineLauncher.class), null, null));
                single((Module) value, app.service.ChannelInfo.class, (scope, params) -> scope.get(kotlinClass(app.cleanup.NativeAccessChecker.class), null, null));
                single((Module) value, app.cleanup.ServiceBundle.class, (scope, params) -> new app.cleanup.ServiceBundle(
                        scope.get(kotlinClass(PrefsStore.class), null, null), scope.get(kotlinClass(app.library.EntryStore.class), null, null)));
                single((Module) value, ui.CategoryModel.class, (scope, params) -> new ui.CategoryModel(
                        scope.get(kotlinClass(app.cleanup.TabFinder.class), null, null), scope.get(kotlinClass(app.discovery.NsdHelper.class), null, null)));
                single((Module) value, app.cleanup.CacheCleaner.class, (scope, params) -> new app.cleanup.CacheCleaner(
                        scope.get(kotlinClass(ui.CategoryModel.class), null, null)));
                single((Module) value, app.cache.warmup.ItemMatcher.class, (scope, params) -> new app.cache.warmup.ItemMatcher(
                        scope.get(kotlinClass(app.library.LibraryIndex.class), null, null)));
                single((Module) value, app.cache.warmup.FileTransferRepository.class, (scope, params) -> new app.cache.warmup.FileTransferRepository(
                        scope.get(kotlinClass(app.library.LibraryIndex.class), null, null), scope.get(kotlinClass(app.library.SessionLookup.class), null, null)));
                single((Module) value, app.network.ValuePair.class, (scope, params) -> new app.network.ValuePair(
                        scope.get(kotlinClass(SignedLongStore.class), null, null), scope.get(kotlinClass(app.library.ConfigStore.class), null, null)));
                // One per device: AppsViewModel's factory (ServiceFactory) hands the device's serial.
                ((Module) value).indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                        kotlinClass(app.bridge2.BridgeAppSync.class), null, (Function2<Scope, ParametersHolder, Object>) (scope, params) -> new app.bridge2.BridgeAppSync(
                        scope.get(kotlinClass(PrefsStore.class), null, null), (String) params.elementAt(0, kotlinClass(String.class))),
                        Kind.Factory, CollectionsKt.emptyList())));
                single((Module) value, app.prefs2.LicenseStatusRepository.class, (scope, params) -> new app.prefs2.LicenseStatusRepository(
                        scope.get(kotlinClass(PrefsStore.class), null, null)));
                // The runner for this phone, through the helper daemon's service once the provider has it.
                single((Module) value, app.exec.ProcessRunner.class, (scope, params) -> new app.exec.ProcessRunner(30000L));
                single((Module) value, app.transfer.SyncWorker.class, (scope, params) -> new app.transfer.SyncWorker(
                        scope.get(kotlinClass(Context.class), null, null), scope.get(kotlinClass(app.cleanup.CoroutineLauncher.class), null, null),
                        scope.get(kotlinClass(PrefsStore.class), null, null)));
                single((Module) value, app.bridge2.CacheFileManager.class, (scope, params) -> new app.bridge2.CacheFileManager());
                single((Module) value, setup.SetupConfig.class, (scope, params) -> new setup.SetupConfig());
                single((Module) value, setup.SetupState.class, (scope, params) -> new setup.SetupState());
                single((Module) value, app.setup.AuthInfoBuilder.class, (scope, params) -> new app.setup.AuthInfoBuilder());
                single((Module) value, app.actions.ActivityLauncher.class, (scope, params) -> new app.actions.ActivityLauncher());
                single((Module) value, app.cache.warmup.ServiceHolder.class, (scope, params) -> new app.cache.warmup.ServiceHolder());
                single((Module) value, app.network.ServiceHolder.class, (scope, params) -> new app.network.ServiceHolder());
                single((Module) value, app.cache.warmup.ItemListReader.class, (scope, params) -> new app.cache.warmup.ItemListReader());
                single((Module) value, app.settings.SettingsResolver.class, (scope, params) -> new app.settings.SettingsResolver());
                single((Module) value, app.cleanup.StatsRepository.class, (scope, params) -> new app.cleanup.StatsRepository(
                        scope.get(kotlinClass(app.library.EntryStore.class), null, null)));
                single((Module) value, app.icons.PurchaseRepository.class, (scope, params) -> new app.icons.PurchaseRepository());
                single((Module) value, app.icons.LicenseChecker.class, (scope, params) -> new app.icons.LicenseChecker());
                single((Module) value, app.support.SharedState.class, (scope, params) -> new app.support.SharedState(
                        scope.get(kotlinClass(Context.class), null, null)));
                single((Module) value, app.cleanup.NativeAccessChecker.class, (scope, params) ->
                        scope.get(kotlinClass(app.prefs2.LicenseStatusRepository.class), null, null));
                single((Module) value, app.prefs2.AgreementRepository.class, (scope, params) -> new app.prefs2.AgreementRepository(
                        scope.get(kotlinClass(PrefsStore.class), null, null)));
                single((Module) value, app.storage.StorageRepository.class, (scope, params) -> new app.storage.StorageRepository());
                single((Module) value, app.cache.warmup.IndexingService.class, (scope, params) -> new app.cache.warmup.IndexingService());
                single((Module) value, app.bridge2.SetupPresenter.class, (scope, params) -> new app.bridge2.SetupPresenter());
                single((Module) value, app.cache.warmup.DownloadScheduler.class, (scope, params) -> new app.cache.warmup.DownloadScheduler());
                single((Module) value, app.cache.warmup.AccountStore.class, (scope, params) -> new app.cache.warmup.AccountStore(
                        scope.get(kotlinClass(PrefsStore.class), null, null)));
                single((Module) value, app.cleanup.AppRepository.class, (scope, params) -> new app.cleanup.AppRepository(
                        scope.get(kotlinClass(Context.class), null, null)));
                single((Module) value, app.cleanup.PermissionRepository.class, (scope, params) -> new app.cleanup.PermissionRepository(
                        scope.get(kotlinClass(app.cleanup.AppRepository.class), null, null)));
                single((Module) value, app.session.CountdownController.class, (scope, params) -> new app.session.CountdownController(
                        new app.session.SessionController(), scope.get(kotlinClass(app.discovery.NsdHelper.class), null, null)));
                single((Module) value, library.LibraryFiles.class, (scope, params) -> new library.LibraryFiles(
                        scope.get(kotlinClass(app.library.RecordRepository.class), null, null), scope.get(kotlinClass(app.apkinfo.FileResolver.class), null, null)));
                // Interfaces the factories look up, bound to the class that implements them.
                single((Module) value, app.continuation.Marker.class, (scope, params) -> scope.get(kotlinClass(PrefsStore.class), null, null));
                single((Module) value, app.headers.Marker.class, (scope, params) -> scope.get(kotlinClass(app.apkinfo.UriDocumentSource.class), null, null));
                single((Module) value, model.ImportStorage.class, (scope, params) -> scope.get(kotlinClass(app.apkinfo.FileResolver.class), null, null));
                single((Module) value, app.transfer.AdbCommandRunner.class, (scope, params) -> new app.transfer.AdbCommandRunner());
                single((Module) value, app.transfer.Helpers.class, (scope, params) -> new app.transfer.Helpers());
                single((Module) value, app.keystore.KeyStoreHolder.class, (scope, params) -> new app.keystore.KeyStoreHolder());
                single((Module) value, app.share.FileImporter.class, (scope, params) -> new app.share.FileImporter(
                        scope.get(kotlinClass(app.apkinfo.ApkInfoParser.class), null, null), scope.get(kotlinClass(model.ImportStorage.class), null, null),
                        scope.get(kotlinClass(app.library.RecordRepository.class), null, null), scope.get(kotlinClass(app.storage.FileStore.class), null, null)));
                single((Module) value, app.profile.install.HostContext.class, (scope, params) -> new app.profile.install.CacheDelegate());
                single((Module) value, app.share.FileSharer.class, (scope, params) -> new app.share.FileSharer(
                        scope.get(kotlinClass(app.library.RecordRepository.class), null, null), scope.get(kotlinClass(app.context.ContextHolder.class), null, null),
                        scope.get(kotlinClass(app.apkinfo.FileResolver.class), null, null)));
                single((Module) value, app.cleanup.SessionHolder.class, (scope, params) -> new app.cleanup.SessionHolder(
                        scope.get(kotlinClass(app.session.CountdownController.class), null, null), scope.get(kotlinClass(app.cleanup.TabFinder.class), null, null)));
                single((Module) value, crypto.CodecEngine.class, (scope, params) -> new crypto.CodecEngine());
                // The maker's server (address: app.server.ServerSettings) and the check of what is downloaded from it.
                single((Module) value, dev.valnono.adbappcontrol.data.services.http.HttpController.class, (scope, params) ->
                        new dev.valnono.adbappcontrol.data.services.http.HttpController());
                single((Module) value, dev.valnono.adbappcontrol.data.services.http.InfoMessageLoader.class, (scope, params) ->
                        new dev.valnono.adbappcontrol.data.services.http.InfoMessageLoader(
                                scope.get(kotlinClass(dev.valnono.adbappcontrol.data.services.http.HttpController.class), null, null),
                                app.server.ServerSettings.baseUrl(scope.get(kotlinClass(Context.class), null, null))));
                single((Module) value, app.model2.VerifierSource.class, (scope, params) -> new app.signature.DigestSignatureVerifier());
                single((Module) value, app.net.fetch.FileSyncWorker.class, (scope, params) -> new app.net.fetch.FileSyncWorker());
                // The update prompter is handed the app's preferences.
                single((Module) value, launch.Launcher.class, (scope, params) -> scope.get(kotlinClass(PrefsStore.class), null, null));
                single((Module) value, app.update.UpdateChecker.class, (scope, params) -> new app.update.UpdateChecker(
                        scope.get(kotlinClass(dev.valnono.adbappcontrol.data.services.http.HttpController.class), null, null),
                        app.server.ServerSettings.baseUrl(scope.get(kotlinClass(Context.class), null, null))));
                // The connect sheet's request sender: the app's key store.
                single((Module) value, app.bridge2.CertHolder.class, (scope, params) -> new app.bridge2.CertHolder(
                        scope.get(kotlinClass(app.control.tasks.RequestDispatcher.class), null, null)));
                // The library: its Room database, the sync of its folder and its icon cache.
                single((Module) value, app.share.LibraryRepository.class, (scope, params) -> {
                    Context context = scope.get(kotlinClass(Context.class), null, null);
                    return new app.share.LibraryRepository(scope.get(kotlinClass(PrefsHolder.class), null, null),
                            new app.share.LibraryRepository.Database(new app.database.AppDaoImpl(
                                    app.database.callback.DatabaseAccess.instance.open(context))),
                            scope.get(kotlinClass(app.apkinfo.StorageSync.class), null, null),
                            new icons.IconStore(scope.get(kotlinClass(app.storage.FileStore.class), null, null)),
                            scope.get(kotlinClass(library.LibraryFiles.class), null, null));
                });
                break;
            case 19:
                define((Module) value, SERVICES, 0, ServiceFactory::new);
                // The device page and its apps tab each ask the device's scope for the page view model
                // (DispatchLambda 9): one instance for both, kept in that scope.
                BeanDefinition page = new BeanDefinition(new TypeQualifier(kotlinClass(app.util2.AbstractViewHelper.class)),
                        kotlinClass(app.install.PageViewModel.class), null, new ServiceFactory(14), Kind.Scoped,
                        CollectionsKt.emptyList());
                ((Module) value).indexPrimaryType(new ScopedInstanceFactory(page));
                break;
            case 20:
                define((Module) value, DEFINITIONS, 0, DefinitionFactory::new);
                break;
            case 21:
                define((Module) value, DISPATCHED, 17, LambdaDispatcher::new);
                break;
            case 26: {
                // A sensitive match is masked, one star per character.
                int length = ((MatchResult) value).getValue().length();
                return new String(new char[length]).replace('\0', '*');
            }
            case 27: {
                // One byte as two upper-case hex digits.
                int b = ((Byte) value) & 0xff;
                return Integer.toHexString(b | 0x100).substring(1).toUpperCase(Locale.ROOT);
            }
            default:
                // 7 to 10 and 22 (ServiceFactory2's products are other versions' classes) add
                // nothing to what their caller built.
                break;
        }
        return Unit.INSTANCE;
    }

    /** The value passed on to the lambda of this kind, from a coroutine (PairingContinuation 22). */
    public Object invokeSuspend(String value) {
        return invoke(value);
    }

    private static kotlin.reflect.KClass<?> kotlinClass(Class<?> type) {
        return JvmClassMappingKt.getKotlinClass(type);
    }

    /** A store of topic lists over the soft key store's map, as EntryStore keeps its own. */
    private static app.data.WrappedTask topics(Scope scope) {
        return new app.data.WrappedTask(new bus.SubscriptionStore(scope.get(kotlinClass(app.keystore.SoftKeyStore.class), null, null)));
    }

    /** Adds one definition, built once by the given lambda. */
    private static void single(Module module, Class<?> type, Function2<Scope, ParametersHolder, Object> build) {
        BeanDefinition definition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                kotlinClass(type), null, build, Kind.Singleton, CollectionsKt.emptyList());
        module.indexPrimaryType(new SingleInstanceFactory(definition));
    }

    /** Adds one definition, built anew on each lookup with the caller's parameters. */
    private static void factory(Module module, Class<?> type, Function2<Scope, ParametersHolder, Object> build) {
        BeanDefinition definition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                kotlinClass(type), null, build, Kind.Factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory(definition));
    }

    /** Adds one definition, built once, under the qualifier the callers look it up with (a hidden name, as decoded). */
    private static void named(Module module, Class<?> type, long nameId, Function2<Scope, ParametersHolder, Object> build) {
        BeanDefinition definition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                kotlinClass(type), QualifierKt.named(StringDecoder.decode(nameId, StringDecoder.strings)), build,
                Kind.Singleton, CollectionsKt.emptyList());
        module.indexPrimaryType(new SingleInstanceFactory(definition));
    }

    /**
     * Adds one definition per type, built by the factory with id first + index: a view model anew
     * on each lookup, anything else once.
     */
    private static void define(Module module, Class<?>[] types, int first, IntFunction<Function2> factory) {
        for (int i = 0; i < types.length; i++) {
            // A view model, and a product that reads its call parameters (ObjectFactory 24, 25), is built on each lookup.
            boolean viewModel = ViewModel.class.isAssignableFrom(types[i])
                    || types[i] == app.cleanup.RequestFetcher.class || types[i] == app.cleanup.SubtitleSource.class;
            BeanDefinition definition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                    JvmClassMappingKt.getKotlinClass(types[i]), null, factory.apply(first + i),
                    viewModel ? Kind.Factory : Kind.Singleton, CollectionsKt.emptyList());
            module.indexPrimaryType(viewModel ? new FactoryInstanceFactory(definition) : new SingleInstanceFactory(definition));
        }
    }
}

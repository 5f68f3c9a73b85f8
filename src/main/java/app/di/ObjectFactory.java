/*
 * Builds one object per call for a dependency-injection scope; the int given to the constructor
 * picks which type invoke produces. Each call wraps its first argument as a DependencyScope and
 * its second as a ParameterSource and passes both to Checks.verify. It then pulls the needed
 * collaborators from the scope by ClassKeys class key and passes them straight into the product's
 * constructor. Ids 0 through 28 each have their own branch, and any other id falls to the default,
 * which builds a TabActionDispatcher. Several products, such as EntryStore, SignedLongStore and
 * ProfileInstallerCore, are themselves looked up by other branches, so one branch's output is
 * often another's input.
 */
package app.di;

import android.content.Context;

import app.actions.BitmapConverter;
import app.adb.loader.ArchiveServices;
import app.apkinfo.ApkInfoParser;
import app.apkinfo.FileResolver;
import app.apkinfo.StorageSync;
import app.apkinfo.UriDocumentSource;
import app.bridge2.CacheFileManager;
import app.checks.Checks;
import app.checks.ClassKeys;
import app.cleanup.ContextHolder;
import app.cleanup.RequestFetcher;
import app.cleanup.PrefsRepository;
import app.cleanup.SubtitleSource;
import app.cleanup.TabActionDispatcher;
import app.cleanup.TabIndicatorHelper;
import app.content2.DocumentTreeLister;
import app.control.tasks.RequestDispatcher;
import app.database.callback.DatabaseAccess;
import app.discovery.NsdHelper;
import app.exec.RemoteConfigLoader;
import app.headers.Marker;
import app.icons.AppIconSource;
import app.icons.PersistedUriManager;
import app.inject.DependencyScope;
import app.invalidation.FormatStrings;
import app.bridge2.HostContext;
import app.keystore.CheckedKeyStore;
import app.keystore.DefaultKeyStore;
import app.keystore.DelegatingKeyStore;
import app.keystore.SeededKeyStore;
import app.keystore.KeyPairProvider;
import app.keystore.KeyStoreHolder;
import app.keystore.ProviderKeyStore;
import app.keystore.SoftKeyStore;
import app.library.Catalog;
import app.library.CatalogSession;
import app.library.ConfigStore;
import app.library.Constants;
import app.library.EntryStore;
import app.library.LibraryFolderResolver;
import app.library.LibraryIndex;
import app.library.LibraryRepository;
import app.library.RecordRepository;
import app.library.SessionLookup;
import app.model2.NamedProvider;
import app.params.ParameterSource;
import app.prefs.AppSession;
import app.prefs.SignedLongStore;
import app.prefs2.ObjectPrefsWriter;
import app.prefs2.PrefsFolderResolver;
import app.profile.install.ContinuationMarker;
import app.profile.install.ProfileInstallerCore;
import app.profile.install.ProfileInstallerImpl;
import app.records.EmptyMarker;
import app.records.MediaConverter;
import app.records.StringChecker;
import app.security.DeviceSecurityChecks;
import app.setup.AuthInfoBuilder;
import app.share.FileImporter;
import app.storage.FileStore;
import app.transfer.AdbCommandRunner;
import app.transfer.ClientHolder;
import app.transfer.Helpers;
import app.transfer.Placeholder;
import app.transfer.SyncWorker;
import app.util.StringDecoder;
import ui.Finder;
import ui.Tagged;

import CoroutineCallbacks.CacheContinuation;

import java.util.HashMap;

/** Builds dependency instances; the id passed to the constructor selects which one. */
public final class ObjectFactory implements CacheContinuation {
    /**
     * Branch selector read by invoke on every call. It is set once in the constructor and is
     * final, so a given instance always builds the same type; building a different type takes a
     * separate ObjectFactory.
     */
    public final int ObjectFactory;

    /**
     * Any int is accepted and nothing is range-checked here. An id outside 0 to 28, negative ones
     * included, still makes a valid instance whose invoke runs the default branch.
     */
    public ObjectFactory(int i) {
        this.ObjectFactory = i;
    }

    /**
     * The result is typed Object, so callers cast it to the type their id selects. The first
     * argument must be something DependencyScope.of accepts and the second something
     * ParameterSource.of accepts, because every branch converts both before anything else.
     */
    @Override // CoroutineCallbacks.CacheContinuation
    public final Object invoke(Object obj, Object obj2) {
        // Every branch, default included, ends in a return, so the method never falls out of the
        // switch. Adding a branch means keeping its id distinct and its return type matching what
        // callers of that id cast to.
        switch (this.ObjectFactory) {
            case 0: {
                DependencyScope scope = DependencyScope.of(obj);
                ParameterSource params = ParameterSource.of(obj2);
                // Both verify calls come before any lookup in every branch, so a rejected scope or
                // parameter source stops the call before any collaborator is resolved or
                // constructed.
                Checks.verify(scope, StringDecoder.decode(-7910845697194L, StringDecoder.strings));
                Checks.verify(params, StringDecoder.decode(-7850716155050L, StringDecoder.strings));
                // An unqualified lookup: the first slot is null and only the class key selects the
                // binding. Branches 24 and 25 put a FormatStrings.named value in that slot where
                // they need two bindings of the same class.
                Helpers helpers = (Helpers) scope.get(null, null, ClassKeys.keyOf(Helpers.class));
                AuthInfoBuilder authInfoBuilder = (AuthInfoBuilder) scope.get(null, null, ClassKeys.keyOf(AuthInfoBuilder.class));
                LibraryIndex libraryIndex = (LibraryIndex) scope.get(null, null, ClassKeys.keyOf(LibraryIndex.class));
                LibraryRepository libraryRepository = (LibraryRepository) scope.get(null, null, ClassKeys.keyOf(LibraryRepository.class));
                BitmapConverter bitmapConverter = (BitmapConverter) scope.get(null, null, ClassKeys.keyOf(BitmapConverter.class));
                // The five collaborators are passed in the same order they were looked up.
                // Reordering these arguments would only compile if the types still line up, so
                // keep the lookup order and the constructor signature in step.
                return new MediaConverter(helpers, authInfoBuilder, libraryIndex, libraryRepository, bitmapConverter);
            }
            case 1: {
                DependencyScope scope = DependencyScope.of(obj);
                ParameterSource params = ParameterSource.of(obj2);
                Checks.verify(scope, StringDecoder.decode(-7837831253162L, StringDecoder.strings));
                Checks.verify(params, StringDecoder.decode(-8052579617962L, StringDecoder.strings));
                Helpers helpers = (Helpers) scope.get(null, null, ClassKeys.keyOf(Helpers.class));
                // Needs only the scope's Helpers binding. Branches 0 and 25 take the same Helpers
                // from the scope.
                return new StringChecker(helpers);
            }
            case 2: {
                DependencyScope scope = DependencyScope.of(obj);
                ParameterSource params = ParameterSource.of(obj2);
                Checks.verify(scope, StringDecoder.decode(-1219286650026L, StringDecoder.strings));
                Checks.verify(params, StringDecoder.decode(-1163452075178L, StringDecoder.strings));
                // No collaborators are looked up. Each call returns a new DefaultKeyStore, so
                // sharing one instance depends on how the scope caches the result.
                return new DefaultKeyStore();
            }
            case 3: {
                DependencyScope scope = DependencyScope.of(obj);
                ParameterSource params = ParameterSource.of(obj2);
                Checks.verify(scope, StringDecoder.decode(-8108414192810L, StringDecoder.strings));
                Checks.verify(params, StringDecoder.decode(-7979565173930L, StringDecoder.strings));
                // Reads the Android Context bound in the scope. Branches 3, 7, 10, 17 and 18 all
                // depend on that binding being present.
                Context context = (Context) scope.get(null, null, ClassKeys.keyOf(Context.class));
                return new ClientHolder(context);
            }
            case 4: {
                DependencyScope scope = DependencyScope.of(obj);
                ParameterSource params = ParameterSource.of(obj2);
                Checks.verify(scope, StringDecoder.decode(-8035399748778L, StringDecoder.strings));
                Checks.verify(params, StringDecoder.decode(-8181428636842L, StringDecoder.strings));
                AppSession appSession = (AppSession) scope.get(null, null, ClassKeys.keyOf(AppSession.class));
                // The SignedLongStore built here is the type that branch 6 looks up for
                // ArchiveServices.
                return new SignedLongStore(appSession);
            }
            case 5: {
                DependencyScope scope = DependencyScope.of(obj);
                ParameterSource params = ParameterSource.of(obj2);
                Checks.verify(scope, StringDecoder.decode(-8237263211690L, StringDecoder.strings));
                Checks.verify(params, StringDecoder.decode(-8177133669546L, StringDecoder.strings));
                Catalog catalog = (Catalog) scope.get(null, null, ClassKeys.keyOf(Catalog.class));
                EntryStore entryStore = (EntryStore) scope.get(null, null, ClassKeys.keyOf(EntryStore.class));
                AdbCommandRunner adbCommandRunner = (AdbCommandRunner) scope.get(null, null, ClassKeys.keyOf(AdbCommandRunner.class));
                ContinuationMarker continuationMarker = (ContinuationMarker) scope.get(null, null, ClassKeys.keyOf(ContinuationMarker.class));
                Placeholder placeholder = (Placeholder) scope.get(null, null, ClassKeys.keyOf(Placeholder.class));
                // Written fully qualified because the imported HostContext is the app.bridge2 one.
                // This lookup must ask for the app.profile.install class, which is a different
                // key.
                app.profile.install.HostContext cacheDelegate = (app.profile.install.HostContext) scope.get(null, null, ClassKeys.keyOf(app.profile.install.HostContext.class));
                // ProfileInstallerCore is the type the default branch looks up for
                // TabActionDispatcher, so that branch depends on this type's six collaborators as
                // well.
                return new ProfileInstallerCore(catalog, entryStore, adbCommandRunner, continuationMarker, placeholder, cacheDelegate);
            }
            case 6: {
                DependencyScope scope = DependencyScope.of(obj);
                ParameterSource params = ParameterSource.of(obj2);
                Checks.verify(scope, StringDecoder.decode(-8164248767658L, StringDecoder.strings));
                Checks.verify(params, StringDecoder.decode(-7279485504682L, StringDecoder.strings));
                RequestDispatcher requestDispatcher = (RequestDispatcher) scope.get(null, null, ClassKeys.keyOf(RequestDispatcher.class));
                // Same type branch 4 produces, built around the scope's AppSession.
                SignedLongStore signedLongStore = (SignedLongStore) scope.get(null, null, ClassKeys.keyOf(SignedLongStore.class));
                DeviceSecurityChecks deviceSecurityChecks = (DeviceSecurityChecks) scope.get(null, null, ClassKeys.keyOf(DeviceSecurityChecks.class));
                return new ArchiveServices(requestDispatcher, signedLongStore, deviceSecurityChecks);
            }
            case 7: {
                DependencyScope scope = DependencyScope.of(obj);
                ParameterSource params = ParameterSource.of(obj2);
                Checks.verify(scope, StringDecoder.decode(-7266600602794L, StringDecoder.strings));
                Checks.verify(params, StringDecoder.decode(-7206471060650L, StringDecoder.strings));
                Context context = (Context) scope.get(null, null, ClassKeys.keyOf(Context.class));
                BitmapConverter bitmapConverter = (BitmapConverter) scope.get(null, null, ClassKeys.keyOf(BitmapConverter.class));
                // Takes the scope's Context and BitmapConverter, the same converter type that
                // branches 0 and 9 request.
                return new ApkInfoParser(context, bitmapConverter);
            }
            case 8: {
                DependencyScope scope = DependencyScope.of(obj);
                ParameterSource params = ParameterSource.of(obj2);
                Checks.verify(scope, StringDecoder.decode(-1700322987178L, StringDecoder.strings));
                Checks.verify(params, StringDecoder.decode(-1919366319274L, StringDecoder.strings));
                SoftKeyStore softKeyStore = (SoftKeyStore) scope.get(null, null, ClassKeys.keyOf(SoftKeyStore.class));
                RemoteConfigLoader remoteConfigLoader = (RemoteConfigLoader) scope.get(null, null, ClassKeys.keyOf(RemoteConfigLoader.class));
                // EntryStore wraps a SoftKeyStore, the type branch 21 builds, together with a
                // RemoteConfigLoader. Branches 5, 27 and the default all look up EntryStore, so
                // they depend on this chain.
                return new EntryStore(softKeyStore, remoteConfigLoader);
            }
            case 9: {
                DependencyScope scope = DependencyScope.of(obj);
                ParameterSource params = ParameterSource.of(obj2);
                Checks.verify(scope, StringDecoder.decode(-7193586158762L, StringDecoder.strings));
                Checks.verify(params, StringDecoder.decode(-7408334523562L, StringDecoder.strings));
                Marker marker = (Marker) scope.get(null, null, ClassKeys.keyOf(Marker.class));
                FileStore fileStore = (FileStore) scope.get(null, null, ClassKeys.keyOf(FileStore.class));
                BitmapConverter bitmapConverter = (BitmapConverter) scope.get(null, null, ClassKeys.keyOf(BitmapConverter.class));
                // The app.content2 ContextHolder is a different class from the imported
                // app.cleanup ContextHolder that branch 27 builds, so the fully qualified key is
                // needed here and in branch 11.
                app.content2.ContextHolder documentHelper = (app.content2.ContextHolder) scope.get(null, null, ClassKeys.keyOf(app.content2.ContextHolder.class));
                return new FileResolver(marker, fileStore, bitmapConverter, documentHelper);
            }
            case 10: {
                DependencyScope scope = DependencyScope.of(obj);
                ParameterSource params = ParameterSource.of(obj2);
                Checks.verify(scope, StringDecoder.decode(-7395449621674L, StringDecoder.strings));
                Checks.verify(params, StringDecoder.decode(-7335320079530L, StringDecoder.strings));
                Context context = (Context) scope.get(null, null, ClassKeys.keyOf(Context.class));
                return new NsdHelper(context);
            }
            case 11: {
                DependencyScope scope = DependencyScope.of(obj);
                ParameterSource params = ParameterSource.of(obj2);
                Checks.verify(scope, StringDecoder.decode(-7322435177642L, StringDecoder.strings));
                Checks.verify(params, StringDecoder.decode(-7537183542442L, StringDecoder.strings));
                // Uses the app.continuation Marker, not the imported app.headers Marker that
                // branch 9 asks for. The two are separate keys and must not be swapped.
                app.continuation.Marker crashReporter = (app.continuation.Marker) scope.get(null, null, ClassKeys.keyOf(app.continuation.Marker.class));
                FileStore fileStore = (FileStore) scope.get(null, null, ClassKeys.keyOf(FileStore.class));
                PersistedUriManager persistedUriManager = (PersistedUriManager) scope.get(null, null, ClassKeys.keyOf(PersistedUriManager.class));
                app.content2.ContextHolder documentHelper = (app.content2.ContextHolder) scope.get(null, null, ClassKeys.keyOf(app.content2.ContextHolder.class));
                return new UriDocumentSource(crashReporter, fileStore, persistedUriManager, documentHelper);
            }
            case 12: {
                DependencyScope scope = DependencyScope.of(obj);
                ParameterSource params = ParameterSource.of(obj2);
                Checks.verify(scope, StringDecoder.decode(-7455579163818L, StringDecoder.strings));
                Checks.verify(params, StringDecoder.decode(-7464169098410L, StringDecoder.strings));
                RecordRepository recordRepository = (RecordRepository) scope.get(null, null, ClassKeys.keyOf(RecordRepository.class));
                DocumentTreeLister documentTreeLister = (DocumentTreeLister) scope.get(null, null, ClassKeys.keyOf(DocumentTreeLister.class));
                FileImporter fileImporter = (FileImporter) scope.get(null, null, ClassKeys.keyOf(FileImporter.class));
                Marker marker = (Marker) scope.get(null, null, ClassKeys.keyOf(Marker.class));
                PersistedUriManager persistedUriManager = (PersistedUriManager) scope.get(null, null, ClassKeys.keyOf(PersistedUriManager.class));
                app.continuation.Marker crashReporter = (app.continuation.Marker) scope.get(null, null, ClassKeys.keyOf(app.continuation.Marker.class));
                // Needs both Marker classes: the app.headers one goes in fourth and the
                // app.continuation one last. RecordRepository is the type branch 17 creates from
                // the database.
                return new StorageSync(recordRepository, documentTreeLister, fileImporter, marker, persistedUriManager, crashReporter);
            }
            case 13: {
                DependencyScope scope = DependencyScope.of(obj);
                ParameterSource params = ParameterSource.of(obj2);
                Checks.verify(scope, StringDecoder.decode(-1150567173290L, StringDecoder.strings));
                Checks.verify(params, StringDecoder.decode(-1369610505386L, StringDecoder.strings));
                // The ProfileInstallerImpl is constructed here rather than taken from the scope,
                // so each ProviderKeyStore gets its own new instance and shares none with other
                // scope users.
                ProfileInstallerImpl profileInstaller = new ProfileInstallerImpl();
                return new ProviderKeyStore(profileInstaller);
            }
            case 14: {
                DependencyScope scope = DependencyScope.of(obj);
                ParameterSource params = ParameterSource.of(obj2);
                Checks.verify(scope, StringDecoder.decode(-1906481417386L, StringDecoder.strings));
                Checks.verify(params, StringDecoder.decode(-1850646842538L, StringDecoder.strings));
                app.continuation.Marker crashReporter = (app.continuation.Marker) scope.get(null, null, ClassKeys.keyOf(app.continuation.Marker.class));
                StringDecoder.decode(-11935230053546L, StringDecoder.keys);
                // Constants is built with no arguments, so the result does not depend on anything
                // in the scope.
                return new Constants();
            }
            case 15: {
                DependencyScope scope = DependencyScope.of(obj);
                ParameterSource params = ParameterSource.of(obj2);
                Checks.verify(scope, StringDecoder.decode(-1837761940650L, StringDecoder.strings));
                Checks.verify(params, StringDecoder.decode(-2056805272746L, StringDecoder.strings));
                DelegatingKeyStore delegatingKeyStore = (DelegatingKeyStore) scope.get(null, null, ClassKeys.keyOf(DelegatingKeyStore.class));
                // DelegatingKeyStore is the type branch 23 builds.
                return new LibraryFolderResolver(delegatingKeyStore);
            }
            case 16: {
                DependencyScope scope = DependencyScope.of(obj);
                ParameterSource params = ParameterSource.of(obj2);
                Checks.verify(scope, StringDecoder.decode(-2043920370858L, StringDecoder.strings));
                Checks.verify(params, StringDecoder.decode(-1988085796010L, StringDecoder.strings));
                KeyStoreHolder keyStoreHolder = (KeyStoreHolder) scope.get(null, null, ClassKeys.keyOf(KeyStoreHolder.class));
                Catalog catalog = (Catalog) scope.get(null, null, ClassKeys.keyOf(Catalog.class));
                LibraryIndex libraryIndex = (LibraryIndex) scope.get(null, null, ClassKeys.keyOf(LibraryIndex.class));
                // Combines a KeyStoreHolder with the Catalog and LibraryIndex bindings that
                // branches 0, 5, 25 and the default also request.
                return new CatalogSession(keyStoreHolder, catalog, libraryIndex);
            }
            case 17: {
                DependencyScope scope = DependencyScope.of(obj);
                ParameterSource params = ParameterSource.of(obj2);
                Checks.verify(scope, StringDecoder.decode(-1975200894122L, StringDecoder.strings));
                Checks.verify(params, StringDecoder.decode(-2194244226218L, StringDecoder.strings));
                // Goes through the static DatabaseAccess.instance rather than a scope binding.
                // Branch 18 does the same.
                DatabaseAccess databaseAccess = DatabaseAccess.instance;
                Context context = (Context) scope.get(null, null, ClassKeys.keyOf(Context.class));
                StringDecoder.decode(-85207372123306L, StringDecoder.keys);
                // Opens the database with the scope's Context and hands only its library DAO to
                // RecordRepository. Branch 18 repeats the open call but takes the app-info DAO
                // instead.
                return new RecordRepository(databaseAccess.open(context).libraryDao());
            }
            case 18: {
                DependencyScope scope = DependencyScope.of(obj);
                ParameterSource params = ParameterSource.of(obj2);
                Checks.verify(scope, StringDecoder.decode(-2181359324330L, StringDecoder.strings));
                Checks.verify(params, StringDecoder.decode(-2125524749482L, StringDecoder.strings));
                DatabaseAccess databaseAccess = DatabaseAccess.instance;
                Context context = (Context) scope.get(null, null, ClassKeys.keyOf(Context.class));
                StringDecoder.decode(-85104292908202L, StringDecoder.keys);
                // Same open path as branch 17, but SessionLookup receives appInfoDao rather than
                // libraryDao.
                return new SessionLookup(databaseAccess.open(context).appInfoDao());
            }
            case 19: {
                DependencyScope scope = DependencyScope.of(obj);
                ParameterSource params = ParameterSource.of(obj2);
                Checks.verify(scope, StringDecoder.decode(-1356725603498L, StringDecoder.strings));
                Checks.verify(params, StringDecoder.decode(-1300891028650L, StringDecoder.strings));
                AppIconSource appIconSource = (AppIconSource) scope.get(null, null, ClassKeys.keyOf(AppIconSource.class));
                StringDecoder.decode(-32709986864298L, StringDecoder.keys);
                StringDecoder.decode(-33289807449258L, StringDecoder.keys);
                KeyPairProvider keyPairProvider = new KeyPairProvider();
                StringDecoder.decode(-32585432812714L, StringDecoder.keys);
                // Returns the new KeyPairProvider itself. Branch 20 builds the same class and
                // hides it inside a CheckedKeyStore instead.
                return keyPairProvider;
            }
            case 20: {
                DependencyScope scope = DependencyScope.of(obj);
                ParameterSource params = ParameterSource.of(obj2);
                Checks.verify(scope, StringDecoder.decode(-1288006126762L, StringDecoder.strings));
                Checks.verify(params, StringDecoder.decode(-1507049458858L, StringDecoder.strings));
                KeyPairProvider tabIndicatorHelper = new KeyPairProvider();
                // The KeyPairProvider created here is owned only by this CheckedKeyStore. It is
                // new on every call and is not taken from the scope.
                return new CheckedKeyStore(tabIndicatorHelper);
            }
            case 21: {
                DependencyScope scope = DependencyScope.of(obj);
                ParameterSource params = ParameterSource.of(obj2);
                Checks.verify(scope, StringDecoder.decode(-1494164556970L, StringDecoder.strings));
                Checks.verify(params, StringDecoder.decode(-1438329982122L, StringDecoder.strings));
                // HostContext is built from an int id here. This branch passes 13 and branch 23
                // passes 14, so the two key stores receive resolvers made with different ids.
                HostContext keyResolver = new HostContext(13);
                return new SoftKeyStore(keyResolver);
            }
            case 22: {
                DependencyScope scope = DependencyScope.of(obj);
                ParameterSource params = ParameterSource.of(obj2);
                Checks.verify(scope, StringDecoder.decode(-1425445080234L, StringDecoder.strings));
                Checks.verify(params, StringDecoder.decode(-1644488412330L, StringDecoder.strings));
                // The SeededKeyStore needs no collaborators and is returned as is.
                SeededKeyStore inMemoryKeyStore = new SeededKeyStore();
                new HashMap<>();
                return inMemoryKeyStore;
            }
            case 23: {
                DependencyScope scope = DependencyScope.of(obj);
                ParameterSource params = ParameterSource.of(obj2);
                Checks.verify(scope, StringDecoder.decode(-1631603510442L, StringDecoder.strings));
                Checks.verify(params, StringDecoder.decode(-1575768935594L, StringDecoder.strings));
                HostContext keyResolver = new HostContext(14);
                // DelegatingKeyStore gets its own new HostContext on every call. Branch 15 looks
                // this type up for LibraryFolderResolver.
                return new DelegatingKeyStore(keyResolver);
            }
            case 24: {
                DependencyScope scope = DependencyScope.of(obj);
                ParameterSource params = ParameterSource.of(obj2);
                Checks.verify(scope, StringDecoder.decode(-16981816626346L, StringDecoder.strings));
                Checks.verify(params, StringDecoder.decode(-16921687084202L, StringDecoder.strings));
                // Takes the positional parameter at index 0 and casts it to String. A non-String
                // value there throws ClassCastException, while a null passes the cast. The caller
                // must supply this value when resolving this id.
                String str = (String) params.argument(0, ClassKeys.keyOf(String.class));
                LibraryRepository libraryRepository = (LibraryRepository) scope.get(null, null, ClassKeys.keyOf(LibraryRepository.class));
                // The two NamedProvider lookups use the same class key and differ only in the
                // named qualifier. This keeps them as distinct bindings, so their order in the
                // RequestFetcher constructor matters.
                NamedProvider firstProvider = (NamedProvider) scope.get(FormatStrings.named(StringDecoder.decode(-16943161920682L, StringDecoder.strings)), null, ClassKeys.keyOf(NamedProvider.class));
                NamedProvider secondProvider = (NamedProvider) scope.get(FormatStrings.named(StringDecoder.decode(-16024038919338L, StringDecoder.strings)), null, ClassKeys.keyOf(NamedProvider.class));
                return new RequestFetcher(str, libraryRepository, firstProvider, secondProvider);
            }
            case 25: {
                DependencyScope scope = DependencyScope.of(obj);
                ParameterSource params = ParameterSource.of(obj2);
                Checks.verify(scope, StringDecoder.decode(-16062693625002L, StringDecoder.strings));
                Checks.verify(params, StringDecoder.decode(-16002564082858L, StringDecoder.strings));
                // Two positional Strings at indexes 0 and 1. Because both are String, swapping
                // them at the call site would still compile and run but reach SubtitleSource in
                // the wrong slots.
                String str = (String) params.argument(0, ClassKeys.keyOf(String.class));
                String str2 = (String) params.argument(1, ClassKeys.keyOf(String.class));
                // As in branch 24, two Finder bindings are told apart only by their named
                // qualifiers. The first goes in third position and the second in fourth.
                Finder firstFinder = (Finder) scope.get(FormatStrings.named(StringDecoder.decode(-16161477872810L, StringDecoder.strings)), null, ClassKeys.keyOf(Finder.class));
                Finder secondFinder = (Finder) scope.get(FormatStrings.named(StringDecoder.decode(-16204427545770L, StringDecoder.strings)), null, ClassKeys.keyOf(Finder.class));
                Catalog catalog = (Catalog) scope.get(null, null, ClassKeys.keyOf(Catalog.class));
                LibraryIndex libraryIndex = (LibraryIndex) scope.get(null, null, ClassKeys.keyOf(LibraryIndex.class));
                Helpers helpers = (Helpers) scope.get(null, null, ClassKeys.keyOf(Helpers.class));
                Tagged tagged = (Tagged) scope.get(null, null, ClassKeys.keyOf(Tagged.class));
                EmptyMarker emptyMarker = (EmptyMarker) scope.get(null, null, ClassKeys.keyOf(EmptyMarker.class));
                PrefsFolderResolver prefsFolderResolver = (PrefsFolderResolver) scope.get(null, null, ClassKeys.keyOf(PrefsFolderResolver.class));
                FileStore fileStore = (FileStore) scope.get(null, null, ClassKeys.keyOf(FileStore.class));
                // The eleven arguments follow the lookup order above: the two parameters first,
                // then the two named finders, then the unqualified bindings.
                return new SubtitleSource(str, str2, firstFinder, secondFinder, catalog, libraryIndex, helpers, tagged, emptyMarker, prefsFolderResolver, fileStore);
            }
            case 26: {
                DependencyScope scope = DependencyScope.of(obj);
                ParameterSource params = ParameterSource.of(obj2);
                Checks.verify(scope, StringDecoder.decode(-9070486867114L, StringDecoder.strings));
                Checks.verify(params, StringDecoder.decode(-8945932815530L, StringDecoder.strings));
                // EmptyMarker takes no arguments. It is the type branch 25 looks up for
                // SubtitleSource.
                return new EmptyMarker();
            }
            case 27: {
                DependencyScope scope = DependencyScope.of(obj);
                ParameterSource params = ParameterSource.of(obj2);
                Checks.verify(scope, StringDecoder.decode(-16105643297962L, StringDecoder.strings));
                Checks.verify(params, StringDecoder.decode(-16320391662762L, StringDecoder.strings));
                Catalog catalog = (Catalog) scope.get(null, null, ClassKeys.keyOf(Catalog.class));
                EntryStore entryStore = (EntryStore) scope.get(null, null, ClassKeys.keyOf(EntryStore.class));
                Placeholder placeholder = (Placeholder) scope.get(null, null, ClassKeys.keyOf(Placeholder.class));
                // This is the imported app.cleanup ContextHolder, built from Catalog, EntryStore
                // and Placeholder. Branches 9 and 11 request the app.content2 ContextHolder, which
                // is a different class.
                return new ContextHolder(catalog, entryStore, placeholder);
            }
            case 28: {
                DependencyScope scope = DependencyScope.of(obj);
                ParameterSource params = ParameterSource.of(obj2);
                Checks.verify(scope, StringDecoder.decode(-16307506760874L, StringDecoder.strings));
                Checks.verify(params, StringDecoder.decode(-16247377218730L, StringDecoder.strings));
                SyncWorker syncWorker = (SyncWorker) scope.get(null, null, ClassKeys.keyOf(SyncWorker.class));
                CacheFileManager cacheFileManager = (CacheFileManager) scope.get(null, null, ClassKeys.keyOf(CacheFileManager.class));
                ObjectPrefsWriter objectPrefsWriter = (ObjectPrefsWriter) scope.get(null, null, ClassKeys.keyOf(ObjectPrefsWriter.class));
                // Gathers SyncWorker, CacheFileManager and ObjectPrefsWriter from the scope, with
                // no positional parameters.
                return new PrefsRepository(syncWorker, cacheFileManager, objectPrefsWriter);
            }
            // Catches every id not listed above, so an unexpected id still yields a
            // TabActionDispatcher rather than an error.
            default: {
                DependencyScope scope = DependencyScope.of(obj);
                ParameterSource params = ParameterSource.of(obj2);
                Checks.verify(scope, StringDecoder.decode(-16234492316842L, StringDecoder.strings));
                Checks.verify(params, StringDecoder.decode(-16449240681642L, StringDecoder.strings));
                Catalog catalog = (Catalog) scope.get(null, null, ClassKeys.keyOf(Catalog.class));
                EntryStore entryStore = (EntryStore) scope.get(null, null, ClassKeys.keyOf(EntryStore.class));
                LibraryIndex libraryIndex = (LibraryIndex) scope.get(null, null, ClassKeys.keyOf(LibraryIndex.class));
                ConfigStore configStore = (ConfigStore) scope.get(null, null, ClassKeys.keyOf(ConfigStore.class));
                LibraryRepository libraryRepository = (LibraryRepository) scope.get(null, null, ClassKeys.keyOf(LibraryRepository.class));
                ProfileInstallerCore profileInstallerCore = (ProfileInstallerCore) scope.get(null, null, ClassKeys.keyOf(ProfileInstallerCore.class));
                // Needs six bindings, including the ProfileInstallerCore from branch 5 and the
                // EntryStore from branch 8. Resolving this type therefore pulls in both of those
                // chains.
                return new TabActionDispatcher(catalog, entryStore, libraryIndex, configStore, libraryRepository, profileInstallerCore);
            }
        }
    }
}

/*
 * Builds one object per call for a dependency container, and the integer id fixed at construction
 * picks which of thirty branches invoke runs. Each branch wraps the two raw arguments as a
 * SessionEntry and an Arguments and passes both to Checks.check. It then reads any positional
 * String arguments, resolves each further dependency from the SessionEntry by its KClass, and
 * calls the constructor. Arguments are read and dependencies resolved in the order the constructor
 * takes them, and the new object is returned as a plain Object. Instances share no state; each one
 * holds only its own id.
 */
package app.di;

import app.cleanup.PrefsRepository;
import app.cleanup.PermissionRepository;
import app.cleanup.TabFinder;
import app.cleanup.StatsRepository;
import app.cleanup.CoroutineLauncher;
import app.cleanup.CacheCleaner;
import app.cleanup.ServiceBundle;
import app.cleanup.SessionHolder;

import app.icons.AppListLoader;
import app.icons.PersistedUriManager;
import app.icons.ContextHolder;
import app.icons.ResourceHelper;
import app.icons.AppIconSource;
import app.icons.WeakDocumentRef;
import app.icons.DownloadJob;

import CoroutineCallbacks.CacheContinuation;

import app.results.ResultChecks;

import app.session.SessionEntry;
import app.args.Arguments;
import app.util.StringDecoder;
import app.lang.Checks;
import app.lang.ClassKeys;
import kotlin.reflect.KClass;

import android.content.Context;

import app.install.ControlViewModel;
import app.install.PageViewModel;
import app.install.ProViewModel;
import app.install.ConsoleViewModel;
import app.install.AppViewModel;
import app.install.AppsViewModel;
import app.install.ProgressViewModel;
import app.install.SetupViewModel;
import app.install.ConnectViewModel;
import app.install.AdbServiceContainer;
import app.install.AppDetailViewModel;

import app.teldafen.LibraryViewModel;
import app.teldafen.UpdateState;

import app.security.DeviceSecurityChecks;

import app.actions.BitmapConverter;
import app.actions.ActivityLauncher;
import app.actions.AppContextHolder;

import app.actions3.MessagePoster;

import app.share.LibraryRepository;
import app.share.FileSharer;
import app.share.FileImporter;

import app.network.ValuePair;
import app.network.ServiceHolder;

import app.ui2.LabelResolver;

import app.prefs.AppSession;
import app.prefs.SignedLongStore;

import app.prefs2.PrefsHolder;
import app.prefs2.ScreenBinding;

import app.bridge2.BridgeAppSync;

import app.cache.warmup.SearchContext;
import app.cache.warmup.ResultHolder;
import app.cache.warmup.ListOrdering;
import app.cache.warmup.ServiceHolder2;
import app.cache.warmup.FileTransferRepository;
import app.cache.warmup.TransferRequest;
import app.cache.warmup.ItemMatcher;
import app.cache.warmup.ItemListReader;
import app.cache.warmup.BatchSender;

import app.storage.StorageProvider;


import app.exec.RemoteConfigLoader;

import app.content2.DocumentTreeLister;


/**
 * One class serves many definitions: each instance is tied to one product by its id, and the same
 * invoke body holds the construction code for every product.
 */
public final class ServiceFactory implements CacheContinuation {
    /**
     * Selects the switch branch in invoke. It is final and set once, so an instance always builds
     * the same kind of object. Ids 0 to 28 have their own cases, and any other value, negative or
     * above 28, falls to the default branch.
     */
    public final int id;

    /**
     * No range check is made here, so an id such as 29 or -5 is accepted and later builds an
     * AppContextHolder through the default branch.
     */
    public ServiceFactory(int i) {
        this.id = i;
    }

    /**
     * Implements the two-argument callback of CacheContinuation. The static result type is Object,
     * so the caller must know from the id which type to cast to: id 0 yields an AppsViewModel, and
     * id 18 yields a LabelResolver. Nothing is cached in this method, and every call runs the
     * chosen constructor again.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case takes obj as a SessionEntry and obj2 as Arguments before anything else; of()
        // wraps the scope and parameters Koin passes.
        switch (this.id) {
            // Builds an AppsViewModel from two positional String arguments plus twelve
            // dependencies resolved by type, giving fourteen constructor arguments in all.
            case 0:
                SessionEntry sessionEntry = SessionEntry.of(obj);
                Arguments arguments = Arguments.of(obj2);
                // The entry and argument checks run before any argument is read. If either check
                // throws, no dependency below is resolved and nothing is constructed.
                String strDecode = StringDecoder.decode(-10951682542762L, StringDecoder.strings);
                app.lang.Checks.check(sessionEntry, strDecode);
                Checks.check(arguments, StringDecoder.decode(-10882963066026L, StringDecoder.strings));
                KClass objTypeOf = ClassKeys.typeOf(String.class);
                // Index 0 and index 1 are read as Strings, so the caller must supply at least two
                // parameters in that order. Swapping them would swap both the first two
                // constructor arguments and the pair forwarded to the resolves below.
                String str = (String) arguments.get(0, objTypeOf);
                KClass objTypeOf2 = ClassKeys.typeOf(String.class);
                String str2 = (String) arguments.get(1, objTypeOf2);
                KClass objTypeOf3 = ClassKeys.typeOf(LabelResolver.class);
                // The plain dependencies are resolved with null for both leading arguments, each
                // by the type it is cast to.
                LabelResolver labelResolver = (LabelResolver) sessionEntry.resolve(null, null, objTypeOf3);
                KClass objTypeOf4 = ClassKeys.typeOf(FileTransferRepository.class);
                FileTransferRepository fileTransferRepository = (FileTransferRepository) sessionEntry.resolve(null, null, objTypeOf4);
                // This is the ServiceHolder from app.cache.warmup, not the app.network
                // ServiceHolder imported at the top. The fully qualified name keeps the two types
                // apart.
                KClass objTypeOf5 = ClassKeys.typeOf(app.cache.warmup.ServiceHolder.class);
                app.cache.warmup.ServiceHolder serviceHolder = (app.cache.warmup.ServiceHolder) sessionEntry.resolve(null, null, objTypeOf5);
                KClass objTypeOf6 = ClassKeys.typeOf(SearchContext.class);
                SearchContext searchContext = (SearchContext) sessionEntry.resolve(null, null, objTypeOf6);
                KClass objTypeOf7 = ClassKeys.typeOf(ItemMatcher.class);
                ItemMatcher itemMatcher = (ItemMatcher) sessionEntry.resolve(null, null, objTypeOf7);
                KClass objTypeOf8 = ClassKeys.typeOf(ListOrdering.class);
                ListOrdering listOrdering = (ListOrdering) sessionEntry.resolve(null, null, objTypeOf8);
                KClass objTypeOf9 = ClassKeys.typeOf(TransferRequest.class);
                // Unlike the other dependencies, TransferRequest is resolved with a parameter
                // holder built from the same two strings. Its definition therefore receives the
                // pair this view model was created with, not a null holder.
                TransferRequest transferRequest = (TransferRequest) sessionEntry.resolve(null, ResultChecks.of(new Object[]{str, str2}), objTypeOf9);
                KClass objTypeOf10 = ClassKeys.typeOf(BridgeAppSync.class);
                // BridgeAppSync gets the same two strings, but a fresh array and holder are built
                // for this call rather than reusing the one made for TransferRequest.
                BridgeAppSync bridgeAppSync = (BridgeAppSync) sessionEntry.resolve(null, ResultChecks.of(new Object[]{str, str2}), objTypeOf10);
                KClass objTypeOf11 = ClassKeys.typeOf(ItemListReader.class);
                ItemListReader itemListReader = (ItemListReader) sessionEntry.resolve(null, null, objTypeOf11);
                KClass objTypeOf12 = ClassKeys.typeOf(ServiceHolder2.class);
                ServiceHolder2 serviceHolder2 = (ServiceHolder2) sessionEntry.resolve(null, null, objTypeOf12);
                KClass objTypeOf13 = ClassKeys.typeOf(ResultHolder.class);
                ResultHolder resultHolder = (ResultHolder) sessionEntry.resolve(null, null, objTypeOf13);
                KClass objTypeOf14 = ClassKeys.typeOf(BatchSender.class);
                // BatchSender is resolved inline as the last constructor argument, so it is
                // fetched after every other dependency of this case.
                return new AppsViewModel(str, str2, labelResolver, fileTransferRepository, serviceHolder, searchContext, itemMatcher, listOrdering, transferRequest, bridgeAppSync, itemListReader, serviceHolder2, resultHolder, (BatchSender) sessionEntry.resolve(null, null, objTypeOf14));
            // Builds the app.icons ContextHolder around the resolved Context and reads no
            // positional arguments.
            case 1:
                SessionEntry sessionEntry2 = SessionEntry.of(obj);
                Arguments arguments2 = Arguments.of(obj2);
                String strDecode2 = StringDecoder.decode(-12158568352938L, StringDecoder.strings);
                app.lang.Checks.check(sessionEntry2, strDecode2);
                Checks.check(arguments2, StringDecoder.decode(-12308892208298L, StringDecoder.strings));
                KClass objTypeOf15 = ClassKeys.typeOf(Context.class);
                Context context4 = (Context) sessionEntry2.resolve(null, null, objTypeOf15);
                // decoded values are not used
                StringDecoder.decode(-242300095941802L, StringDecoder.strings);
                // This ContextHolder is the imported app.icons type. Case 20 builds the
                // app.content2 class of the same simple name, a different type that a resolve by
                // KClass would not confuse with this one.
                ContextHolder contextHolder = new ContextHolder(context4);
                StringDecoder.decode(-242197016726698L, StringDecoder.strings);
                return contextHolder;
            // Builds a SetupViewModel. It takes the same two leading String arguments as case 0
            // and resolves seven dependencies.
            case 2:
                SessionEntry sessionEntry3 = SessionEntry.of(obj);
                Arguments arguments3 = Arguments.of(obj2);
                String strDecode3 = StringDecoder.decode(-10904437902506L, StringDecoder.strings);
                app.lang.Checks.check(sessionEntry3, strDecode3);
                Checks.check(arguments3, StringDecoder.decode(-10011084704938L, StringDecoder.strings));
                KClass objTypeOf16 = ClassKeys.typeOf(String.class);
                String str3 = (String) arguments3.get(0, objTypeOf16);
                KClass objTypeOf17 = ClassKeys.typeOf(String.class);
                String str4 = (String) arguments3.get(1, objTypeOf17);
                KClass objTypeOf18 = ClassKeys.typeOf(TabFinder.class);
                TabFinder tabFinder = (TabFinder) sessionEntry3.resolve(null, null, objTypeOf18);
                KClass objTypeOf19 = ClassKeys.typeOf(PrefsRepository.class);
                // Only the KClass passed to resolve decides what is fetched, and local variable
                // names play no part. PrefsRepository, StatsRepository and PermissionRepository
                // fill the fourth to sixth constructor positions, after the two strings and
                // TabFinder.
                PrefsRepository snapshotSyncer = (PrefsRepository) sessionEntry3.resolve(null, null, objTypeOf19);
                KClass objTypeOf20 = ClassKeys.typeOf(StatsRepository.class);
                StatsRepository pageLoader = (StatsRepository) sessionEntry3.resolve(null, null, objTypeOf20);
                KClass objTypeOf21 = ClassKeys.typeOf(PermissionRepository.class);
                PermissionRepository coroutineBuilderKt = (PermissionRepository) sessionEntry3.resolve(null, null, objTypeOf21);
                KClass objTypeOf22 = ClassKeys.typeOf(TransferRequest.class);
                // The pair from index 0 and 1 is forwarded to TransferRequest just as in case 0,
                // so this TransferRequest is built with parameters taken from this view model's
                // own strings.
                TransferRequest transferRequest2 = (TransferRequest) sessionEntry3.resolve(null, ResultChecks.of(new Object[]{str3, str4}), objTypeOf22);
                KClass objTypeOf23 = ClassKeys.typeOf(DeviceSecurityChecks.class);
                DeviceSecurityChecks deviceSecurityChecks = (DeviceSecurityChecks) sessionEntry3.resolve(null, null, objTypeOf23);
                KClass objTypeOf24 = ClassKeys.typeOf(ActivityLauncher.class);
                return new SetupViewModel(str3, str4, tabFinder, snapshotSyncer, pageLoader, coroutineBuilderKt, transferRequest2, deviceSecurityChecks, (ActivityLauncher) sessionEntry3.resolve(null, null, objTypeOf24));
            // Builds a ConsoleViewModel from one String at index 0. Only that index is read, so
            // any further argument has no effect.
            case 3:
                SessionEntry sessionEntry4 = SessionEntry.of(obj);
                Arguments arguments4 = Arguments.of(obj2);
                String strDecode4 = StringDecoder.decode(-9963840064682L, StringDecoder.strings);
                app.lang.Checks.check(sessionEntry4, strDecode4);
                Checks.check(arguments4, StringDecoder.decode(-10169998494890L, StringDecoder.strings));
                KClass objTypeOf25 = ClassKeys.typeOf(String.class);
                String str5 = (String) arguments4.get(0, objTypeOf25);
                KClass objTypeOf26 = ClassKeys.typeOf(ValuePair.class);
                ValuePair valuePair = (ValuePair) sessionEntry4.resolve(null, null, objTypeOf26);
                // This is the app.network ServiceHolder, unlike the warmup ServiceHolder used in
                // cases 0 and 12.
                KClass objTypeOf27 = ClassKeys.typeOf(ServiceHolder.class);
                ServiceHolder serviceHolder3 = (ServiceHolder) sessionEntry4.resolve(null, null, objTypeOf27);
                KClass objTypeOf28 = ClassKeys.typeOf(SessionHolder.class);
                return new ConsoleViewModel(str5, valuePair, serviceHolder3, (SessionHolder) sessionEntry4.resolve(null, null, objTypeOf28));
            // Builds a ConnectViewModel from five dependencies resolved by type, and reads no
            // positional arguments.
            case 4:
                SessionEntry sessionEntry5 = SessionEntry.of(obj);
                Arguments arguments5 = Arguments.of(obj2);
                String strDecode5 = StringDecoder.decode(-10054034377898L, StringDecoder.strings);
                app.lang.Checks.check(sessionEntry5, strDecode5);
                Checks.check(arguments5, StringDecoder.decode(-10260192808106L, StringDecoder.strings));
                KClass objTypeOf29 = ClassKeys.typeOf(CoroutineLauncher.class);
                CoroutineLauncher coroutineLauncher = (CoroutineLauncher) sessionEntry5.resolve(null, null, objTypeOf29);
                KClass objTypeOf30 = ClassKeys.typeOf(CacheCleaner.class);
                CacheCleaner cacheCleaner = (CacheCleaner) sessionEntry5.resolve(null, null, objTypeOf30);
                KClass objTypeOf31 = ClassKeys.typeOf(ServiceBundle.class);
                ServiceBundle serviceBundle = (ServiceBundle) sessionEntry5.resolve(null, null, objTypeOf31);
                // Resolves the app.content2 ContextHolder, the type case 20 constructs, not the
                // app.icons one built in case 1.
                KClass objTypeOf32 = ClassKeys.typeOf(app.content2.ContextHolder.class);
                app.content2.ContextHolder storageContext = (app.content2.ContextHolder) sessionEntry5.resolve(null, null, objTypeOf32);
                KClass objTypeOf33 = ClassKeys.typeOf(ResourceHelper.class);
                return new ConnectViewModel(coroutineLauncher, cacheCleaner, serviceBundle, storageContext, (ResourceHelper) sessionEntry5.resolve(null, null, objTypeOf33));
            // Builds an AdbServiceContainer around a single resolved ScreenBinding.
            case 5:
                SessionEntry sessionEntry6 = SessionEntry.of(obj);
                Arguments arguments6 = Arguments.of(obj2);
                String strDecode6 = StringDecoder.decode(-10247307906218L, StringDecoder.strings);
                app.lang.Checks.check(sessionEntry6, strDecode6);
                Checks.check(arguments6, StringDecoder.decode(-10178588429482L, StringDecoder.strings));
                KClass objTypeOf34 = ClassKeys.typeOf(ScreenBinding.class);
                return new AdbServiceContainer((ScreenBinding) sessionEntry6.resolve(null, null, objTypeOf34));
            // Cases 6, 10, 15, 16, 19 and 27 pass the wrapped values straight to the checks
            // without keeping them, then call a no-argument constructor.
            case 6:
                Checks.check(SessionEntry.of(obj), StringDecoder.decode(-10234423004330L, StringDecoder.strings));
                Checks.check(Arguments.of(obj2), StringDecoder.decode(-10440581434538L, StringDecoder.strings));
                return new ProViewModel();
            // Builds a ResourceHelper from the Context. Cases 4, 8 and 18 resolve ResourceHelper
            // by type as one of their own dependencies.
            case 7:
                SessionEntry sessionEntry7 = SessionEntry.of(obj);
                Arguments arguments7 = Arguments.of(obj2);
                String strDecode7 = StringDecoder.decode(-13120641027242L, StringDecoder.strings);
                app.lang.Checks.check(sessionEntry7, strDecode7);
                Checks.check(arguments7, StringDecoder.decode(-12171453254826L, StringDecoder.strings));
                KClass objTypeOf35 = ClassKeys.typeOf(Context.class);
                return new ResourceHelper((Context) sessionEntry7.resolve(null, null, objTypeOf35));
            // Builds a ControlViewModel from a PrefsHolder and a ResourceHelper, resolved in
            // constructor order.
            case 8:
                SessionEntry sessionEntry8 = SessionEntry.of(obj);
                Arguments arguments8 = Arguments.of(obj2);
                String strDecode8 = StringDecoder.decode(-10427696532650L, StringDecoder.strings);
                app.lang.Checks.check(sessionEntry8, strDecode8);
                Checks.check(arguments8, StringDecoder.decode(-10358977055914L, StringDecoder.strings));
                KClass objTypeOf36 = ClassKeys.typeOf(PrefsHolder.class);
                PrefsHolder prefsBinding = (PrefsHolder) sessionEntry8.resolve(null, null, objTypeOf36);
                KClass objTypeOf37 = ClassKeys.typeOf(ResourceHelper.class);
                return new ControlViewModel(prefsBinding, (ResourceHelper) sessionEntry8.resolve(null, null, objTypeOf37));
            // The wrapped entry and arguments are kept only to pass them to the checks, and
            // ProgressViewModel takes nothing from them. Case 23 follows the same pattern.
            case 9:
                SessionEntry sessionEntry9 = SessionEntry.of(obj);
                Arguments arguments9 = Arguments.of(obj2);
                String strDecode9 = StringDecoder.decode(-10346092154026L, StringDecoder.strings);
                app.lang.Checks.check(sessionEntry9, strDecode9);
                Checks.check(arguments9, StringDecoder.decode(-9452738956458L, StringDecoder.strings));
                return new ProgressViewModel();
            // AppViewModel takes no dependencies and no arguments.
            case 10:
                Checks.check(SessionEntry.of(obj), StringDecoder.decode(-9371134577834L, StringDecoder.strings));
                Checks.check(Arguments.of(obj2), StringDecoder.decode(-9577293008042L, StringDecoder.strings));
                return new AppViewModel();
            // Builds a LibraryViewModel from five dependencies resolved by type. TabFinder is the
            // same type that case 2 resolves.
            case 11:
                SessionEntry sessionEntry10 = SessionEntry.of(obj);
                Arguments arguments10 = Arguments.of(obj2);
                String strDecode10 = StringDecoder.decode(-9564408106154L, StringDecoder.strings);
                app.lang.Checks.check(sessionEntry10, strDecode10);
                Checks.check(arguments10, StringDecoder.decode(-9495688629418L, StringDecoder.strings));
                KClass objTypeOf38 = ClassKeys.typeOf(LibraryRepository.class);
                LibraryRepository shareSession = (LibraryRepository) sessionEntry10.resolve(null, null, objTypeOf38);
                KClass objTypeOf39 = ClassKeys.typeOf(FileSharer.class);
                FileSharer fileSharer = (FileSharer) sessionEntry10.resolve(null, null, objTypeOf39);
                KClass objTypeOf40 = ClassKeys.typeOf(TabFinder.class);
                TabFinder tabFinder2 = (TabFinder) sessionEntry10.resolve(null, null, objTypeOf40);
                KClass objTypeOf41 = ClassKeys.typeOf(FileImporter.class);
                FileImporter fileImporter = (FileImporter) sessionEntry10.resolve(null, null, objTypeOf41);
                // SettingsResolver is named with its full package, since this file does not import
                // it.
                KClass objTypeOf42 = ClassKeys.typeOf(app.settings.SettingsResolver.class);
                return new LibraryViewModel(shareSession, fileSharer, tabFinder2, fileImporter, (app.settings.SettingsResolver) sessionEntry10.resolve(null, null, objTypeOf42));
            // Builds an AppDetailViewModel from one String at index 0 and four dependencies. All
            // four dependency types, the warmup ServiceHolder, ItemMatcher, ListOrdering and
            // FileTransferRepository, also appear in case 0.
            case 12:
                SessionEntry sessionEntry11 = SessionEntry.of(obj);
                Arguments arguments11 = Arguments.of(obj2);
                String strDecode11 = StringDecoder.decode(-9551523204266L, StringDecoder.strings);
                app.lang.Checks.check(sessionEntry11, strDecode11);
                Checks.check(arguments11, StringDecoder.decode(-9757681634474L, StringDecoder.strings));
                KClass objTypeOf43 = ClassKeys.typeOf(String.class);
                String str6 = (String) arguments11.get(0, objTypeOf43);
                KClass objTypeOf44 = ClassKeys.typeOf(app.cache.warmup.ServiceHolder.class);
                app.cache.warmup.ServiceHolder serviceHolder4 = (app.cache.warmup.ServiceHolder) sessionEntry11.resolve(null, null, objTypeOf44);
                KClass objTypeOf45 = ClassKeys.typeOf(ItemMatcher.class);
                ItemMatcher itemMatcher2 = (ItemMatcher) sessionEntry11.resolve(null, null, objTypeOf45);
                KClass objTypeOf46 = ClassKeys.typeOf(ListOrdering.class);
                ListOrdering listOrdering2 = (ListOrdering) sessionEntry11.resolve(null, null, objTypeOf46);
                KClass objTypeOf47 = ClassKeys.typeOf(FileTransferRepository.class);
                return new AppDetailViewModel(str6, serviceHolder4, itemMatcher2, listOrdering2, (FileTransferRepository) sessionEntry11.resolve(null, null, objTypeOf47));
            // Builds an AppIconSource around the resolved Context, with no positional arguments.
            case 13:
                SessionEntry sessionEntry12 = SessionEntry.of(obj);
                Arguments arguments12 = Arguments.of(obj2);
                String strDecode12 = StringDecoder.decode(-12364726783146L, StringDecoder.strings);
                app.lang.Checks.check(sessionEntry12, strDecode12);
                Checks.check(arguments12, StringDecoder.decode(-12240172731562L, StringDecoder.strings));
                KClass objTypeOf48 = ClassKeys.typeOf(Context.class);
                Context context = (Context) sessionEntry12.resolve(null, null, objTypeOf48);
                // decoded values are not used
                StringDecoder.decode(-196992485936298L, StringDecoder.strings);
                AppIconSource appIconSource = new AppIconSource(context);
                StringDecoder.decode(-197164284628138L, StringDecoder.strings);
                return appIconSource;
            // Builds a PageViewModel straight from the String at index 0, with no resolved
            // dependencies, so at least one parameter must be supplied.
            case 14:
                SessionEntry sessionEntry13 = SessionEntry.of(obj);
                Arguments arguments13 = Arguments.of(obj2);
                String strDecode15 = StringDecoder.decode(-9641717517482L, StringDecoder.strings);
                app.lang.Checks.check(sessionEntry13, strDecode15);
                Checks.check(arguments13, StringDecoder.decode(-9860760849578L, StringDecoder.strings));
                KClass objTypeOf49 = ClassKeys.typeOf(String.class);
                return new PageViewModel((String) arguments13.get(0, objTypeOf49));
            case 15:
                Checks.check(SessionEntry.of(obj), StringDecoder.decode(-9882235686058L, StringDecoder.strings));
                Checks.check(Arguments.of(obj2), StringDecoder.decode(-9826401111210L, StringDecoder.strings));
                // ListOrdering needs no arguments here, although cases 0 and 12 resolve it as a
                // dependency.
                return new ListOrdering();
            case 16:
                Checks.check(SessionEntry.of(obj), StringDecoder.decode(-9813516209322L, StringDecoder.strings));
                Checks.check(Arguments.of(obj2), StringDecoder.decode(-8933047913642L, StringDecoder.strings));
                // UpdateState is built with no dependencies.
                return new UpdateState();
            // Builds an AppSession from the resolved Context.
            case 17:
                SessionEntry sessionEntry14 = SessionEntry.of(obj);
                Arguments arguments14 = Arguments.of(obj2);
                String strDecode16 = StringDecoder.decode(-12296007306410L, StringDecoder.strings);
                app.lang.Checks.check(sessionEntry14, strDecode16);
                Checks.check(arguments14, StringDecoder.decode(-12446331161770L, StringDecoder.strings));
                KClass objTypeOf50 = ClassKeys.typeOf(Context.class);
                return new AppSession((Context) sessionEntry14.resolve(null, null, objTypeOf50));
            // Builds a LabelResolver on top of a resolved ResourceHelper. LabelResolver is one of
            // the types case 0 resolves.
            case 18:
                SessionEntry sessionEntry15 = SessionEntry.of(obj);
                Arguments arguments15 = Arguments.of(obj2);
                String strDecode17 = StringDecoder.decode(-11608812539050L, StringDecoder.strings);
                app.lang.Checks.check(sessionEntry15, strDecode17);
                Checks.check(arguments15, StringDecoder.decode(-11754841427114L, StringDecoder.strings));
                KClass objTypeOf51 = ClassKeys.typeOf(ResourceHelper.class);
                return new LabelResolver((ResourceHelper) sessionEntry15.resolve(null, null, objTypeOf51));
            case 19:
                Checks.check(SessionEntry.of(obj), StringDecoder.decode(-12502165736618L, StringDecoder.strings));
                Checks.check(Arguments.of(obj2), StringDecoder.decode(-12377611685034L, StringDecoder.strings));
                // WeakDocumentRef is built with no dependencies and no arguments.
                return new WeakDocumentRef();
            // Builds the app.content2 ContextHolder, named in full because the simple name
            // ContextHolder is imported from app.icons.
            case 20:
                SessionEntry sessionEntry16 = SessionEntry.of(obj);
                Arguments arguments16 = Arguments.of(obj2);
                String strDecode18 = StringDecoder.decode(-12433446259882L, StringDecoder.strings);
                app.lang.Checks.check(sessionEntry16, strDecode18);
                Checks.check(arguments16, StringDecoder.decode(-12583770115242L, StringDecoder.strings));
                KClass objTypeOf52 = ClassKeys.typeOf(Context.class);
                return new app.content2.ContextHolder((Context) sessionEntry16.resolve(null, null, objTypeOf52));
            // Builds a PersistedUriManager from the resolved Context.
            case 21:
                SessionEntry sessionEntry17 = SessionEntry.of(obj);
                Arguments arguments17 = Arguments.of(obj2);
                String strDecode19 = StringDecoder.decode(-12639604690090L, StringDecoder.strings);
                app.lang.Checks.check(sessionEntry17, strDecode19);
                Checks.check(arguments17, StringDecoder.decode(-12515050638506L, StringDecoder.strings));
                KClass objTypeOf53 = ClassKeys.typeOf(Context.class);
                return new PersistedUriManager((Context) sessionEntry17.resolve(null, null, objTypeOf53));
            // Builds a DocumentTreeLister from the resolved Context.
            case 22:
                SessionEntry sessionEntry18 = SessionEntry.of(obj);
                Arguments arguments18 = Arguments.of(obj2);
                String strDecode20 = StringDecoder.decode(-12570885213354L, StringDecoder.strings);
                app.lang.Checks.check(sessionEntry18, strDecode20);
                Checks.check(arguments18, StringDecoder.decode(-11621697440938L, StringDecoder.strings));
                KClass objTypeOf54 = ClassKeys.typeOf(Context.class);
                return new DocumentTreeLister((Context) sessionEntry18.resolve(null, null, objTypeOf54));
            case 23:
                SessionEntry sessionEntry19 = SessionEntry.of(obj);
                Arguments arguments19 = Arguments.of(obj2);
                String strDecode21 = StringDecoder.decode(-11677532015786L, StringDecoder.strings);
                app.lang.Checks.check(sessionEntry19, strDecode21);
                Checks.check(arguments19, StringDecoder.decode(-11552977964202L, StringDecoder.strings));
                // RemoteConfigLoader takes nothing from the entry or the arguments.
                return new RemoteConfigLoader();
            // Builds a MessagePoster from the resolved Context.
            case 24:
                SessionEntry sessionEntry20 = SessionEntry.of(obj);
                Arguments arguments20 = Arguments.of(obj2);
                String strDecode22 = StringDecoder.decode(-11810676001962L, StringDecoder.strings);
                app.lang.Checks.check(sessionEntry20, strDecode22);
                Checks.check(arguments20, StringDecoder.decode(-11750546459818L, StringDecoder.strings));
                KClass objTypeOf55 = ClassKeys.typeOf(Context.class);
                return new MessagePoster((Context) sessionEntry20.resolve(null, null, objTypeOf55));
            // Builds a DownloadJob from the resolved Context.
            case 25:
                SessionEntry sessionEntry21 = SessionEntry.of(obj);
                Arguments arguments21 = Arguments.of(obj2);
                String strDecode23 = StringDecoder.decode(-11737661557930L, StringDecoder.strings);
                app.lang.Checks.check(sessionEntry21, strDecode23);
                Checks.check(arguments21, StringDecoder.decode(-11952409922730L, StringDecoder.strings));
                KClass objTypeOf56 = ClassKeys.typeOf(Context.class);
                return new DownloadJob((Context) sessionEntry21.resolve(null, null, objTypeOf56));
            // Builds an AppListLoader from three dependencies: a Context, a SignedLongStore and
            // the DeviceSecurityChecks that case 2 also resolves.
            case 26:
                SessionEntry sessionEntry22 = SessionEntry.of(obj);
                Arguments arguments22 = Arguments.of(obj2);
                String strDecode24 = StringDecoder.decode(-11939525020842L, StringDecoder.strings);
                app.lang.Checks.check(sessionEntry22, strDecode24);
                Checks.check(arguments22, StringDecoder.decode(-11879395478698L, StringDecoder.strings));
                KClass objTypeOf57 = ClassKeys.typeOf(Context.class);
                Context context2 = (Context) sessionEntry22.resolve(null, null, objTypeOf57);
                KClass objTypeOf58 = ClassKeys.typeOf(SignedLongStore.class);
                SignedLongStore signedLongStore = (SignedLongStore) sessionEntry22.resolve(null, null, objTypeOf58);
                KClass objTypeOf59 = ClassKeys.typeOf(DeviceSecurityChecks.class);
                return new AppListLoader(context2, signedLongStore, (DeviceSecurityChecks) sessionEntry22.resolve(null, null, objTypeOf59));
            case 27:
                Checks.check(SessionEntry.of(obj), StringDecoder.decode(-11866510576810L, StringDecoder.strings));
                Checks.check(Arguments.of(obj2), StringDecoder.decode(-12081258941610L, StringDecoder.strings));
                // BitmapConverter is built with no dependencies.
                return new BitmapConverter();
            // Builds a StorageProvider from the resolved Context.
            case 28:
                SessionEntry sessionEntry23 = SessionEntry.of(obj);
                Arguments arguments23 = Arguments.of(obj2);
                String strDecode25 = StringDecoder.decode(-12068374039722L, StringDecoder.strings);
                app.lang.Checks.check(sessionEntry23, strDecode25);
                Checks.check(arguments23, StringDecoder.decode(-12008244497578L, StringDecoder.strings));
                KClass objTypeOf60 = ClassKeys.typeOf(Context.class);
                return new StorageProvider((Context) sessionEntry23.resolve(null, null, objTypeOf60));
            // Every id outside 0 to 28 ends here, so the switch itself never fails on an unknown
            // id. An id of 29, for example, returns an AppContextHolder rather than raising an
            // error in this method.
            default:
                SessionEntry sessionEntry24 = SessionEntry.of(obj);
                Arguments arguments24 = Arguments.of(obj2);
                String strDecode26 = StringDecoder.decode(-11995359595690L, StringDecoder.strings);
                app.lang.Checks.check(sessionEntry24, strDecode26);
                Checks.check(arguments24, StringDecoder.decode(-11110596332714L, StringDecoder.strings));
                KClass objTypeOf61 = ClassKeys.typeOf(Context.class);
                Context context3 = (Context) sessionEntry24.resolve(null, null, objTypeOf61);
                AppContextHolder appContextHolder = new AppContextHolder(context3);
                return appContextHolder;
        }
    }
}

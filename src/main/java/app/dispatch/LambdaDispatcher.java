/*
 * Implements many two-argument functions in one class, with an integer code fixed at construction
 * choosing which one runs. invoke switches on that code, casts both arguments to the types the
 * chosen branch expects, and returns that branch's result. Codes 0–4, 8 and 13–15 act as fold
 * steps over context elements: joining text, merging contexts, counting and collecting into a
 * buffer. Codes 5–7, 11 and 12 work on characters and indexes, 9 computes a retry delay and 10
 * accepts a module item. Code 16 and every other value, including the default branch, build a
 * service or view model from a resolver entry.
 */
package app.dispatch;

import app.actions.ActivityLauncher;

import app.cleanup.TabFinder;
import app.cleanup.ContextHolder;
import app.cleanup.TabActionDispatcher;
import app.cleanup.PrefsRepository;

import functions.CacheContinuation;

import dispatch.ContinuationBuffer;
import dispatch.CommunicateContinuation;

import android.content.Context;

import app.actions3.PairingSession;
import app.actions3.MessagePoster;

import app.install.ReaderDefaults;
import app.install.ReaderViewModel;
import app.install.ThemeViewModel;

import text.TextMatch;

import app.modules.ModuleScope;
import app.modules.ModuleToken;
import io.ktor.client.plugins.HttpRequestRetry.DelayContext;

import app.content2.EmptyHolder;
import app.content2.DownloadHelper;

import app.icons.ResourceHelper;
import app.icons.ContextOwner;

import app.wiring.AppWiring;

import app.security.DeviceSecurityChecks;

import app.continuation.Marker;

import placeholder.EmptyMarker;

import app.prefs2.ObjectPrefsWriter;
import app.prefs2.SessionRepository;
import app.prefs2.ViewBinding;

import app.bridge2.CertificateHelper;
import app.bridge2.CertificateStore;

import app.foreground.ForegroundLauncher;

import core.LoadingState;
import core.VoidResult;

import config.ConfigLoader;
import injection.SessionEntry;
import integrations.ModuleItem;
import params.ResolverScope;
import random.RandomSource;
import runtime.Checks;
import runtime.ClassKeys;
import services.SharedService;
import session.SessionHolder;
import setup.SetupConfig;
import setup.SetupState;
import strings.StringDecoder;

// Shared implementation of several two-argument lambdas; the constructor
// argument selects which one runs.
public final class LambdaDispatcher implements CacheContinuation {

    /**
     * Chosen once and final, so a given instance runs the same branch on every call.
     */
    public final int opcode;

    public LambdaDispatcher(int opcode) {
        this.opcode = opcode;
    }

    /**
     * The token is ignored; an instance built this way always runs branch 9, the retry-delay
     * calculation.
     */
    public LambdaDispatcher(ModuleToken token) {
        this(9);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each branch casts p1 and p2 unchecked. Arguments of the wrong type throw
        // ClassCastException, and a null where an Integer, Character or Boolean is unboxed throws
        // NullPointerException.
        switch (opcode) {
            case 0: {
                String acc = (String) p1;
                QueryParamsBuilder element = (QueryParamsBuilder) p2;
                Checks.checkNotNull(acc, "acc");
                Checks.checkNotNull(element, "element");
                // The empty check keeps a leading separator out. Folding elements A then B from ""
                // gives "A" and then "A, B".
                return acc.length() == 0 ? element.toString() : (Object) (acc + ", " + element);
            }
            case 1: {
                ThemeConfig acc = (ThemeConfig) p1;
                QueryParamsBuilder element = (QueryParamsBuilder) p2;
                Checks.checkNotNull(acc, "acc");
                Checks.checkNotNull(element, "element");
                // Removing the element's key first means the element replaces any entry with the
                // same key. If nothing else remains, the element alone is the result.
                ThemeConfig m = acc.minusKey(element.getKey());
                // Compared by identity with the shared empty instance, so an empty context must be
                // that exact object.
                if (m == EmptyContext.INSTANCE) {
                    return element;
                }
                // An entry stored under this key is kept last. Example: acc holds X and K, where K
                // has this key, and element E arrives. m is still X plus K, cacheElement is K and
                // t is X, so the result is ((X, E), K).
                kotlin.coroutines.ContinuationInterceptor.Key key = AuthInfoBuilder.KEY;
                CacheElement cacheElement = (CacheElement) m.get(key);
                if (cacheElement == null) {
                    // Without such an entry, the element is simply appended after what remains.
                    return new kotlin.coroutines.CombinedContext(m, element);
                }
                ThemeConfig t = m.minusKey(key);
                // When t is empty, only the keyed entry was left besides the element, so the
                // result pairs the element with it directly.
                return t == EmptyContext.INSTANCE ? new kotlin.coroutines.CombinedContext(element, cacheElement) : new kotlin.coroutines.CombinedContext(new kotlin.coroutines.CombinedContext(t, element), cacheElement);
            }
            case 2: {
                QueryParamsBuilder element = (QueryParamsBuilder) p2;
                // Only CommunicateContinuation elements change the accumulator; any other element
                // passes p1 through.
                if (element instanceof CommunicateContinuation) {
                    Object acc = p1;
                    Integer count = acc instanceof Integer ? (Integer) acc : null;
                    int c = count != null ? count : 1;
                    // A non-Integer accumulator counts as 1. With Integer 3 the step returns 4,
                    // with a non-Integer it returns 2, and with Integer 0 it returns the element
                    // itself instead of a number.
                    return c == 0 ? element : (Object) (c + 1);
                }
                return p1;
            }
            case 3: {
                CommunicateContinuation acc = (CommunicateContinuation) p1;
                QueryParamsBuilder element = (QueryParamsBuilder) p2;
                CommunicateContinuation config = acc;
                // Keeps the first CommunicateContinuation met. Once acc is non-null, every later
                // element is ignored.
                if (config == null && element instanceof CommunicateContinuation) {
                    config = (CommunicateContinuation) element;
                }
                return config;
            }
            case 4: {
                ContinuationBuffer accumulator = (ContinuationBuffer) p1;
                QueryParamsBuilder element = (QueryParamsBuilder) p2;
                if (element instanceof CommunicateContinuation) {
                    CommunicateContinuation config = (CommunicateContinuation) element;
                    // Writes one entry into two parallel arrays at the current size: the element's
                    // value for accumulator.key and the element itself. Both arrays need room at
                    // that index, or ArrayIndexOutOfBoundsException is thrown. An exception at the
                    // second write leaves size already incremented.
                    Object current = config.get(accumulator.key);
                    int index = accumulator.size;
                    accumulator.elements[index] = current;
                    accumulator.size = index + 1;
                    accumulator.values[index] = config;
                }
                return accumulator;
            }
            case 5: {
                LoadingState t = (LoadingState) p1;
                int index = (Integer) p2;
                Checks.checkNotNull(t, "t");
                // t.value must be a String, and index must lie inside it or charAt throws
                // StringIndexOutOfBoundsException. The char comes back boxed as a Character.
                return ((String) t.value).charAt(index);
            }
            case 6: {
                char c = (Character) p1;
                int i = (Integer) p2;
                // A predicate that rejects every character at every index.
                return false;
            }
            case 7: {
                char c = (Character) p1;
                int i = (Integer) p2;
                // Matches only the space character, not tabs, newlines or other whitespace.
                return c == ' ';
            }
            case 8: {
                int acc = (Integer) p1;
                QueryParamsBuilder el = (QueryParamsBuilder) p2;
                // Counts elements by adding one per call; the element itself is never read.
                return acc + 1;
            }
            case 9: {
                DelayContext $this$delayMillis = (DelayContext) p1;
                int attemptNumber = (Integer) p2;
                Checks.checkNotNull($this$delayMillis, "$this$delayMillis");
                // Exponential backoff capped at 60 s. Attempt 1 gives 1000 ms, attempt 3 gives
                // 4000 ms, and attempt 7 gives 64000 ms, which is capped to 60000. Attempt 0 gives
                // 500 ms. For very large attempts pow returns infinity, the long cast yields
                // Long.MAX_VALUE, and min still caps the value.
                long capped = Math.min((long) (Math.pow(2.0, attemptNumber - 1) * 1000L), 60000L);
                // Jitter drawn with bound 1000 is added after the cap, so the returned delay can
                // slightly exceed 60000.
                return capped + RandomSource.Default.nextLong(1000L);
            }
            case 10: {
                ModuleScope $this$registerIntegration = (ModuleScope) p1;
                ModuleItem it = (ModuleItem) p2;
                Checks.checkNotNull($this$registerIntegration, "<this>");
                Checks.checkNotNull(it, "it");
                // Only checks that both arguments are non-null. No registration work happens here;
                // the shared void result is returned.
                return VoidResult.INSTANCE;
            }
            case 11: {
                CharSequence s = (CharSequence) p1;
                int index = (Integer) p2;
                Checks.checkNotNull(s, "s");
                // Same as branch 5, but any CharSequence can be indexed directly.
                return s.charAt(index);
            }
            case 12: {
                TextMatch m = (TextMatch) p1;
                int index = (Integer) p2;
                Checks.checkNotNull(m, "m");
                // Indexes the match's text field, with the same bounds rule as branches 5 and 11.
                return m.text.charAt(index);
            }
            case 13: {
                boolean wasEmpty = (Boolean) p1;
                QueryParamsBuilder el = (QueryParamsBuilder) p2;
                // Passes the boolean accumulator through unchanged and ignores the element.
                return wasEmpty;
            }
            case 14: {
                ThemeConfig acc = (ThemeConfig) p1;
                QueryParamsBuilder element = (QueryParamsBuilder) p2;
                // Branches 14 and 15 are identical: each folds by adding the element to the
                // context with plus.
                return acc.plus(element);
            }
            case 15: {
                ThemeConfig acc = (ThemeConfig) p1;
                QueryParamsBuilder element = (QueryParamsBuilder) p2;
                return acc.plus(element);
            }
            case 16: {
                // Branches 16 onward share one pattern. Both arguments are wrapped, each is
                // checked non-null with a message taken from the decoder table, and dependencies
                // are then resolved by class key with null qualifier and parameters.
                SessionEntry $this$singleOf = SessionEntry.of(p1);
                ResolverScope it = ResolverScope.of(p2);
                String[] table = StringDecoder.strings;
                Checks.checkNotNull($this$singleOf, StringDecoder.decode(-4169929182378L, table));
                Checks.checkNotNull(it, StringDecoder.decode(-4384677547178L, table));
                // The identity string comes from position 0 of the parameters passed to this
                // definition, not from the entry. It goes, with the resolved Context, to the
                // statically held certificate helper shared through SessionHolder.
                String identity = (String) it.resolve(0, ClassKeys.of(String.class));
                return SessionHolder.certificateHelper.loadOrCreateCredentials((Context) $this$singleOf.resolve(null, null, ClassKeys.of(Context.class)), identity);
            }
            case 17: {
                SessionEntry $this$singleOf = SessionEntry.of(p1);
                ResolverScope it = ResolverScope.of(p2);
                String[] table = StringDecoder.strings;
                Checks.checkNotNull($this$singleOf, StringDecoder.decode(-11028991954090L, table));
                Checks.checkNotNull(it, StringDecoder.decode(-11037581888682L, table));
                // Each resolution of this branch constructs a new launcher around the resolved
                // Context.
                return new ForegroundLauncher((Context) $this$singleOf.resolve(null, null, ClassKeys.of(Context.class)));
            }
            case 18: {
                SessionEntry $this$singleOf = SessionEntry.of(p1);
                ResolverScope it = ResolverScope.of(p2);
                String[] table = StringDecoder.strings;
                Checks.checkNotNull($this$singleOf, StringDecoder.decode(-11230855417002L, table));
                Checks.checkNotNull(it, StringDecoder.decode(-11239445351594L, table));
                Context context = (Context) $this$singleOf.resolve(null, null, ClassKeys.of(Context.class));
                ResourceHelper resources = (ResourceHelper) $this$singleOf.resolve(null, null, ClassKeys.of(ResourceHelper.class));
                StringDecoder.decode(-193797030268074L, table);
                StringDecoder.decode(-193831390006442L, table);
                return new EmptyHolder();
            }
            case 19: {
                SessionEntry $this$singleOf = SessionEntry.of(p1);
                ResolverScope it = ResolverScope.of(p2);
                String[] table = StringDecoder.strings;
                Checks.checkNotNull($this$singleOf, StringDecoder.decode(-11157840972970L, table));
                Checks.checkNotNull(it, StringDecoder.decode(-11372589337770L, table));
                // The only factory here with no dependencies to resolve.
                return new DeviceSecurityChecks();
            }
            case 20: {
                SessionEntry $this$singleOf = SessionEntry.of(p1);
                ResolverScope it = ResolverScope.of(p2);
                String[] table = StringDecoder.strings;
                Checks.checkNotNull($this$singleOf, StringDecoder.decode(-12227287829674L, table));
                Checks.checkNotNull(it, StringDecoder.decode(-12102733778090L, table));
                // Branches 21, 24, 25 and 26 resolve a ResourceHelper by class key, and this
                // branch builds one from the Context alone.
                return new ResourceHelper((Context) $this$singleOf.resolve(null, null, ClassKeys.of(Context.class)));
            }
            case 21: {
                SessionEntry $this$singleOf = SessionEntry.of(p1);
                ResolverScope it = ResolverScope.of(p2);
                String[] table = StringDecoder.strings;
                Checks.checkNotNull($this$singleOf, StringDecoder.decode(-11359704435882L, table));
                Checks.checkNotNull(it, StringDecoder.decode(-11299574893738L, table));
                // Constructor order is Context, then ResourceHelper; both are resolved from the
                // same entry.
                return new DownloadHelper((Context) $this$singleOf.resolve(null, null, ClassKeys.of(Context.class)), (ResourceHelper) $this$singleOf.resolve(null, null, ClassKeys.of(ResourceHelper.class)));
            }
            case 22: {
                SessionEntry $this$singleOf = SessionEntry.of(p1);
                ResolverScope it = ResolverScope.of(p2);
                String[] table = StringDecoder.strings;
                Checks.checkNotNull($this$singleOf, StringDecoder.decode(-11286689991850L, table));
                Checks.checkNotNull(it, StringDecoder.decode(-11501438356650L, table));
                Context context = (Context) $this$singleOf.resolve(null, null, ClassKeys.of(Context.class));
                StringDecoder.decode(-244005197958314L, table);
                return new ConfigLoader();
            }
            case 23: {
                SessionEntry $this$singleOf = SessionEntry.of(p1);
                ResolverScope it = ResolverScope.of(p2);
                String[] table = StringDecoder.strings;
                Checks.checkNotNull($this$singleOf, StringDecoder.decode(-11488553454762L, table));
                Checks.checkNotNull(it, StringDecoder.decode(-11428423912618L, table));
                // Wraps only the resolved Context.
                return new ContextOwner((Context) $this$singleOf.resolve(null, null, ClassKeys.of(Context.class)));
            }
            case 24: {
                SessionEntry $this$singleOf = SessionEntry.of(p1);
                ResolverScope it = ResolverScope.of(p2);
                String[] table = StringDecoder.strings;
                Checks.checkNotNull($this$singleOf, StringDecoder.decode(-11415539010730L, table));
                Checks.checkNotNull(it, StringDecoder.decode(-10530775747754L, table));
                Marker marker = (Marker) $this$singleOf.resolve(null, null, ClassKeys.of(Marker.class));
                MessagePoster poster = (MessagePoster) $this$singleOf.resolve(null, null, ClassKeys.of(MessagePoster.class));
                ResourceHelper resources = (ResourceHelper) $this$singleOf.resolve(null, null, ClassKeys.of(ResourceHelper.class));
                StringDecoder.decode(-243382427700394L, table);
                StringDecoder.decode(-243330888092842L, table);
                StringDecoder.decode(-243485506915498L, table);
                return new EmptyMarker();
            }
            case 25: {
                SessionEntry $this$singleOf = SessionEntry.of(p1);
                ResolverScope it = ResolverScope.of(p2);
                String[] table = StringDecoder.strings;
                Checks.checkNotNull($this$singleOf, StringDecoder.decode(-10517890845866L, table));
                Checks.checkNotNull(it, StringDecoder.decode(-10457761303722L, table));
                // The settings type is written fully qualified because it is not imported.
                return new PairingSession((ResourceHelper) $this$singleOf.resolve(null, null, ClassKeys.of(ResourceHelper.class)), (settings.SettingsFacade) $this$singleOf.resolve(null, null, ClassKeys.of(settings.SettingsFacade.class)));
            }
            case 26: {
                SessionEntry $this$singleOf = SessionEntry.of(p1);
                ResolverScope it = ResolverScope.of(p2);
                String[] table = StringDecoder.strings;
                Checks.checkNotNull($this$singleOf, StringDecoder.decode(-10513595878570L, table));
                Checks.checkNotNull(it, StringDecoder.decode(-10659624766634L, table));
                // Fully qualified because the imported ContextHolder is the app.cleanup type that
                // branch 27 uses; this builds the app.context type.
                return new app.context.ContextHolder((Context) $this$singleOf.resolve(null, null, ClassKeys.of(Context.class)), (ResourceHelper) $this$singleOf.resolve(null, null, ClassKeys.of(ResourceHelper.class)));
            }
            case 27: {
                SessionEntry $this$viewModel = SessionEntry.of(p1);
                ResolverScope it = ResolverScope.of(p2);
                String[] table = StringDecoder.strings;
                Checks.checkNotNull($this$viewModel, StringDecoder.decode(-10715459341482L, table));
                Checks.checkNotNull(it, StringDecoder.decode(-10646739864746L, table));
                // The seven dependencies are resolved in constructor order. ContextHolder here is
                // the imported app.cleanup type, not the one built in branch 26.
                return new ThemeViewModel((TabFinder) $this$viewModel.resolve(null, null, ClassKeys.of(TabFinder.class)), (ContextHolder) $this$viewModel.resolve(null, null, ClassKeys.of(ContextHolder.class)), (TabActionDispatcher) $this$viewModel.resolve(null, null, ClassKeys.of(TabActionDispatcher.class)), (CertificateStore) $this$viewModel.resolve(null, null, ClassKeys.of(CertificateStore.class)), (AppWiring) $this$viewModel.resolve(null, null, ClassKeys.of(AppWiring.class)), (ViewBinding) $this$viewModel.resolve(null, null, ClassKeys.of(ViewBinding.class)), (SessionRepository) $this$viewModel.resolve(null, null, ClassKeys.of(SessionRepository.class)));
            }
            case 28: {
                SessionEntry $this$viewModel = SessionEntry.of(p1);
                ResolverScope it = ResolverScope.of(p2);
                String[] table = StringDecoder.strings;
                Checks.checkNotNull($this$viewModel, StringDecoder.decode(-10633854962858L, table));
                Checks.checkNotNull(it, StringDecoder.decode(-10840013393066L, table));
                // Needs seven resolved dependencies, including the DeviceSecurityChecks type that
                // branch 19 creates.
                return new ReaderViewModel((PrefsRepository) $this$viewModel.resolve(null, null, ClassKeys.of(PrefsRepository.class)), (SetupState) $this$viewModel.resolve(null, null, ClassKeys.of(SetupState.class)), (SetupConfig) $this$viewModel.resolve(null, null, ClassKeys.of(SetupConfig.class)), (ObjectPrefsWriter) $this$viewModel.resolve(null, null, ClassKeys.of(ObjectPrefsWriter.class)), (DeviceSecurityChecks) $this$viewModel.resolve(null, null, ClassKeys.of(DeviceSecurityChecks.class)), (ActivityLauncher) $this$viewModel.resolve(null, null, ClassKeys.of(ActivityLauncher.class)), (SharedService) $this$viewModel.resolve(null, null, ClassKeys.of(SharedService.class)));
            }
            // Handles 29 and any other unlisted code, including negative ones, so an unexpected
            // opcode builds ReaderDefaults without failing.
            default: {
                SessionEntry $this$viewModel = SessionEntry.of(p1);
                ResolverScope it = ResolverScope.of(p2);
                String[] table = StringDecoder.strings;
                Checks.checkNotNull($this$viewModel, StringDecoder.decode(-10827128491178L, table));
                Checks.checkNotNull(it, StringDecoder.decode(-10758409014442L, table));
                return new ReaderDefaults();
            }
        }
    }
}

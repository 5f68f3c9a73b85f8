/*
 * Packs one deferred action from a fixed set behind the no-argument Factory.invoke() call, so a
 * caller can build it now and run it later. The constructor captures an integer selector and two
 * untyped objects. invoke() switches on the selector, casts both objects to the types that branch
 * needs, and returns either a computed value or UnitValue.INSTANCE. The branches cover UI work
 * (attaching the setup fragment, showing a dialog, scrolling a list to a record), stopping
 * connection observers, opening encrypted preferences, resolving names for URIs and files, pulling
 * a path out of a raw URI string, binding a scoped view model, and collecting enum names. Any
 * failure in a branch, checked or unchecked, leaves invoke() as the original throwable.
 */
package app.actions2;

import app.compat.Text;

import com.google.crypto.tink.proto.AesSivKey;

import app.cleanup.DiscoveryListener;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.security.keystore.KeyGenParameterSpec;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dev.valnono.adbappcontrol.R;
import dev.valnono.adbappcontrol.presentation.activities.MainActivity;

import app.install.ConnectViewModel;
import app.install.PageViewModel;
import app.install.SetupSteps;
import app.install.UpdateViewModel;

import app.options.SortOption;

import app.ui.bridge.DownloadSession;

import app.coroutines.AppCoroutineScope;
import app.coroutines.Launchers;

import app.ui3.BaseViewBindingFragment;
import app.ui3.InitialSetupFragment;

import app.names.EnumHolder;
import app.names.NameCollector;
import app.names.NameCollectorImpl;

import app.transfer.SyncWorker;

import app.list2.AppListAdapter;
import app.availability.Availability;
import app.base.UnitValue;
import kotlin.Pair;
import app.callbacks.Factory;
import app.collections.MapBuilders;
import app.cryptoconfig.ConfigMarker;
import com.google.crypto.tink.daead.DeterministicAeadWrapper;
import app.messagebox.DialogParams;
import app.messagebox.DialogTypes;
import app.dispatch.Dispatcher;
import app.content2.DocumentTreeLister;
import app.actions3.ViewTransitions;
import app.util2.AbstractViewHelper;
import app.keymanagers.Main;
import app.keymanagers.PrimitiveRule;
import app.keymanagers.RegistryEntry;
import app.keysets.KeysetBuilder;
import app.keysets.KeysetReader;
import app.keysetstore.KeysetHolder;
import app.lang.Checks;
import kotlin.reflect.KClass;
import app.lang.SimpleInterner;
import adb.pairing.PairingContinuation;
import app.params.ParameterLists;
import app.primitives.GcmPrimitive;
import app.primitives.KeyTemplateLookup;
import app.primitives.PrimitiveRegistry;
import app.primitives.SivPrimitive;
import org.koin.core.qualifier.TypeQualifier;
import app.recycler.RecyclerAdapter;
import app.model2.MessageRecord;
import app.registry.SessionRegistry;
import app.scopes.ComponentScopes;
import app.secureprefs.EncryptedPrefs;
import app.secureprefs.MasterKeyLock;
import app.prefs.AppSession;
import app.sessions.Session;
import app.setup.SetupStepListener;
import app.shimmer.CenteringScroller;
import app.shimmer.ShimmerCoroutine;
import app.shimmer.ShimmerHost;
import app.strings.StringDecoder;
import app.textutil.LineSource;
import app.textutil.TextUtils2;
import app.uris.UriNameResolver;

import java.io.File;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.ProviderException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

import javax.crypto.KeyGenerator;

/**
 * Runs one of several small actions, chosen by {@code kind}, on the two captured objects.
 */
public final class DispatchLambda
implements Factory {
    /**
     * Picks the branch in invoke(): 0 to 10 each return from their own case, 11 runs the code
     * after the switch, and any other value goes to the default LineSource read.
     */
    public final int kind;
    /**
     * Each branch casts this object to its own type. If it does not match kind, a
     * ClassCastException results, and the catch in invoke() rethrows it unchanged.
     */
    public final Object target;
    /**
     * Second captured object, cast per branch like target. Several branches (3, 8, 9) read it as a
     * String or a Factory, and branch 3 accepts null here.
     */
    public final Object argument;

    public DispatchLambda(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // One try wraps every branch, so exceptions from keystore, crypto or casts all go through
        // rethrow rather than being wrapped.
        try {
            switch (this.kind) {
                default: {
                    // Reached for any kind outside 0 to 11, so an unexpected selector still reads
                    // from a LineSource instead of failing at the switch.
                    return ((LineSource)this.target).read((String)this.argument);
                }
                case 0: {
                    int initMarker = MainActivity.DEFAULT_FLAGS;
                    MainActivity mainActivity = (MainActivity)this.argument;
                    // This factory, built around the activity, becomes the setup fragment's
                    // resultProvider before the fragment is attached, so it is already in place
                    // when the fragment starts.
                    MainActivityFactory mainActivityFactory = new MainActivityFactory(mainActivity, 2);
                    StringDecoder.decode(-105054415998122L, StringDecoder.strings);
                    InitialSetupFragment initialSetupFragment = new InitialSetupFragment();
                    initialSetupFragment.resultProvider = mainActivityFactory;
                    // Places the new fragment into the fc_primary container through the
                    // DownloadSession held in target.
                    ViewTransitions.delayedAttachFragment((DownloadSession)this.target, R.id.fc_primary, initialSetupFragment);
                    return UnitValue.INSTANCE;
                }
                case 1: {
                    UpdateViewModel updateViewModel = (UpdateViewModel)this.target;
                    String title = updateViewModel.getRepository().getString(R.string.select_user_title);
                    DialogTypes callback = DialogTypes.STYLE_DEFAULT;
                    DialogTypes message = DialogTypes.KIND_INFO;
                    DialogTypes titleType = DialogTypes.RESULT_NEUTRAL;
                    Integer howToCreateUser = R.string.how_to_create_user;
                    // Maps the RESULT_NEUTRAL slot to the how_to_create_user string id, which
                    // gives the dialog its neutral entry without a separate builder call.
                    Map map = MapBuilders.mapOf(new Pair(titleType, howToCreateUser));
                    SetupSteps setupSteps = (SetupSteps)this.argument;
                    // The continuation captures both the view model and the SetupSteps, so the
                    // dialog result can be routed back with the same step list.
                    PairingContinuation continuation = new PairingContinuation(12, updateViewModel, setupSteps);
                    DialogParams dialogParams = new DialogParams(null, title, message, callback, null, map,
                            continuation, 41);
                    // buttons is assigned after construction, because the constructor call above
                    // does not take the step items.
                    dialogParams.buttons = setupSteps.items;
                    updateViewModel.showDialog(dialogParams);
                    return UnitValue.INSTANCE;
                }
                case 2: {
                    ShimmerHost shimmerHost = (ShimmerHost)this.target;
                    RecyclerView recyclerView = shimmerHost.recycler;
                    // Does nothing and returns Unit unless the recycler's adapter is an
                    // AppListAdapter, since only that adapter exposes getCurrentList().
                    if (recyclerView.getAdapter() instanceof AppListAdapter) {
                        RecyclerView.Adapter adapter = recyclerView.getAdapter();
                        Iterator iterator = ((AppListAdapter)adapter).getCurrentList().iterator();
                        // position counts the items passed so far. For the list [A, record key
                        // "x", B] and argument "x", A bumps it to 1 and the loop stops on the
                        // record with position 1.
                        int position = 0;
                        while (true) {
                            if (iterator.hasNext()) {
                                Object item = iterator.next();
                                // Skip everything that is not the record with the requested key.
                                if (item instanceof MessageRecord
                                        ? !Checks.areEqual(((MessageRecord)item).key, (String)this.argument) : true) {
                                    position++;
                                    continue;
                                }
                            } else {
                                // The list ran out with no match, so -1 marks not found and the
                                // scroll steps below are skipped.
                                position = -1;
                            }
                            if (position != -1) {
                                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                                LinearLayoutManager manager;
                                if (layoutManager instanceof LinearLayoutManager) {
                                    manager = (LinearLayoutManager)layoutManager;
                                } else {
                                    manager = null;
                                }
                                // Without a LinearLayoutManager there is no position-based
                                // scroller to drive, so the branch exits quietly.
                                if (manager == null) {
                                    break;
                                }
                                Context context = recyclerView.getContext();
                                CenteringScroller scroller = new CenteringScroller(shimmerHost, manager, position, context);
                                // Jumps straight to the target row first, so the coroutine that
                                // follows works with a row that is already laid out near the
                                // viewport.
                                manager.scrollToPosition(position);
                                kotlinx.coroutines.CoroutineScope dispatcher = AppCoroutineScope.INSTANCE;
                                // Runs the shimmer coroutine on the main dispatcher, because it
                                // touches views. It gets the same scroller, position and manager
                                // that were used for the jump.
                                Launchers.launchDefault(Launchers.scopeOf(kotlinx.coroutines.Dispatchers.getMain()), null, null,
                                        new ShimmerCoroutine(scroller, position, manager, null), 3);
                            }
                            break;
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                case 3: {
                    String value = (String)this.argument;
                    // A null argument is replaced by a fixed decoded string, so stateHolder never
                    // receives null from this branch.
                    String state = value == null
                            ? StringDecoder.decode(-24888851418282L, StringDecoder.strings)
                            : value;
                    ConnectViewModel connectViewModel = (ConnectViewModel)this.target;
                    // Stops the observers and cancels both discovery jobs before the new state is
                    // published, so no listener can post an update after the state change.
                    connectViewModel.observers.stop();
                    ((DiscoveryListener)connectViewModel.pairingObserver.handle).job.cancel(null);
                    ((DiscoveryListener)connectViewModel.tcpipObserver.handle).job.cancel(null);
                    connectViewModel.stateHolder.set(state);
                    return UnitValue.INSTANCE;
                }
                case 4: {
                    // Creates the master key if needed, then opens the encrypted shared preferences.
                    Context context = (Context)this.target;
                    AppSession session = (AppSession)this.argument;
                    context.getApplicationContext();
                    // Builds the master-key spec with purposes 3 (PURPOSE_ENCRYPT 1 |
                    // PURPOSE_DECRYPT 2), GCM block mode, no padding and a 256-bit key, under a
                    // fixed keystore alias.
                    KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder("_androidx_security_master_key_", 3)
                            .setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).build();
                    if (spec == null) {
                        throw new NullPointerException("KeyGenParameterSpec was null after build() check");
                    }
                    Object lock = MasterKeyLock.LOCK;
                    // These checks reject any spec that is not exactly AES-256/GCM/NoPadding for
                    // encrypt and decrypt. Each mismatch throws IllegalArgumentException with the
                    // value it found.
                    if (spec.getKeySize() != 256) {
                        String error = "invalid key size, want 256 bits got " + spec.getKeySize() + " bits";
                        throw new IllegalArgumentException(error);
                    }
                    if (!Arrays.equals(spec.getBlockModes(), new String[]{"GCM"})) {
                        String error = "invalid block mode, want GCM got " + Arrays.toString(spec.getBlockModes());
                        throw new IllegalArgumentException(error);
                    }
                    if (spec.getPurposes() != 3) {
                        String error = "invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got "
                                + spec.getPurposes();
                        throw new IllegalArgumentException(error);
                    }
                    if (!Arrays.equals(spec.getEncryptionPaddings(), new String[]{"NoPadding"})) {
                        String error = "invalid padding mode, want NoPadding got "
                                + Arrays.toString(spec.getEncryptionPaddings());
                        throw new IllegalArgumentException(error);
                    }
                    // A spec that needs user authentication must give a validity of at least one
                    // second, because a key that needs authentication for every single operation
                    // is refused here.
                    if (spec.isUserAuthenticationRequired()
                            && spec.getUserAuthenticationValidityDurationSeconds() < 1) {
                        throw new IllegalArgumentException("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)");
                    }
                    // Generation runs under the shared static lock, so two callers cannot both see
                    // the alias missing and each generate a key.
                    synchronized (MasterKeyLock.LOCK) {
                        String keystoreAlias = spec.getKeystoreAlias();
                        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                        // AndroidKeyStore must be loaded, with a null parameter, before
                        // containsAlias can be queried. An existing alias is reused as is.
                        keyStore.load(null);
                        if (!keyStore.containsAlias(keystoreAlias)) {
                            try {
                                KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                                keyGenerator.init(spec);
                                keyGenerator.generateKey();
                            } catch (ProviderException providerException) {
                                String message = providerException.getMessage();
                                throw new GeneralSecurityException(message, providerException);
                            }
                        }
                    }
                    String keystoreAlias = spec.getKeystoreAlias();
                    String[] strings = StringDecoder.strings;
                    StringDecoder.decode(-221349245471914L, strings);
                    String prefsName = session.sessionKey;
                    int configMarker = ConfigMarker.VALUE;
                    // The primitive registrations and Main.init() must run before the key
                    // templates are looked up and the keysets are built below. The AES-SIV rule is
                    // registered only when Availability reports it is not available.
                    DeterministicAeadWrapper.register();
                    if (!Availability.isAvailable()) {
                        PrimitiveRule[] rules = {new PrimitiveRule(11, SivPrimitive.class)};
                        PrimitiveRegistry.register(new RegistryEntry(AesSivKey.class, rules, 8), true);
                    }
                    Main.init();
                    Context applicationContext = context.getApplicationContext();
                    // The first keyset uses AES256_SIV, which is deterministic: the same plaintext
                    // always gives the same ciphertext. It is stored under its own keyset name in
                    // the preferences file named by the session key.
                    KeysetBuilder keyBuilder = new KeysetBuilder();
                    keyBuilder.keyTemplate = KeyTemplateLookup.get("AES256_SIV");
                    if (applicationContext == null) {
                        throw new IllegalArgumentException("need an Android context");
                    }
                    keyBuilder.context = applicationContext;
                    keyBuilder.keysetName = "__androidx_security_crypto_encrypted_prefs_key_keyset__";
                    keyBuilder.prefsName = prefsName;
                    String keyUri = Text.concat("android-keystore://", keystoreAlias);
                    if (!keyUri.startsWith("android-keystore://")) {
                        throw new IllegalArgumentException("key URI must start with android-keystore://");
                    }
                    keyBuilder.masterKeyUri = keyUri;
                    KeysetReader keyReader = keyBuilder.build();
                    KeysetHolder keyHolder;
                    // Reading the holder is synchronized on the reader, so it does not overlap
                    // with other work that locks the same reader.
                    synchronized (keyReader) {
                        keyHolder = keyReader.keysetManager.getHolder();
                    }
                    // The second keyset uses AES256_GCM and a different keyset name, but the same
                    // preferences file and the same master key as the first.
                    KeysetBuilder valueBuilder = new KeysetBuilder();
                    valueBuilder.keyTemplate = KeyTemplateLookup.get("AES256_GCM");
                    valueBuilder.context = applicationContext;
                    valueBuilder.keysetName = "__androidx_security_crypto_encrypted_prefs_value_keyset__";
                    valueBuilder.prefsName = prefsName;
                    String valueUri = Text.concat("android-keystore://", keystoreAlias);
                    if (!valueUri.startsWith("android-keystore://")) {
                        throw new IllegalArgumentException("key URI must start with android-keystore://");
                    }
                    valueBuilder.masterKeyUri = valueUri;
                    KeysetReader valueReader = valueBuilder.build();
                    KeysetHolder valueHolder;
                    synchronized (valueReader) {
                        valueHolder = valueReader.keysetManager.getHolder();
                    }
                    // Each keyset yields its own primitive: SIV from the first and GCM from the
                    // second. Both are passed into the encrypted wrapper.
                    SivPrimitive sivPrimitive = (SivPrimitive)keyHolder.buildPrimitive(SivPrimitive.class);
                    GcmPrimitive gcmPrimitive = (GcmPrimitive)valueHolder.buildPrimitive(GcmPrimitive.class);
                    // Mode 0 is Context.MODE_PRIVATE. The same file name holds the two keysets and
                    // the wrapped preference entries.
                    SharedPreferences sharedPreferences = applicationContext.getSharedPreferences(prefsName, 0);
                    EncryptedPrefs encryptedPrefs = new EncryptedPrefs(prefsName, sharedPreferences, gcmPrimitive,
                            sivPrimitive);
                    StringDecoder.decode(-221302000831658L, strings);
                    return encryptedPrefs;
                }
                case 5: {
                    Uri uri = (Uri)this.target;
                    // The URI passes through checkUri before its display name is resolved with the
                    // context from argument.
                    Checks.checkUri(uri);
                    return UriNameResolver.resolveName((Context)this.argument, uri);
                }
                case 6: {
                    Context context = ((DocumentTreeLister)this.argument).context;
                    // The context comes from the DocumentTreeLister passed as argument.
                    return UriNameResolver.resolveFile((File)this.target, context);
                }
                case 7: {
                    // An empty target list skips the parsing, and the branch returns an empty
                    // string.
                    if (!((ArrayList)this.target).isEmpty()) {
                        SortOption sortOption = (SortOption)this.argument;
                        int start = TextUtils2.indexOf(sortOption.raw, '/', sortOption.parts.scheme.length() + 3, 4);
                        if (start != -1) {
                            String raw = sortOption.raw;
                            // The path ends at the first '?' or '#' after it, or at the end of the
                            // string. In the example the '?' sits at 16, so the result is "/a/b".
                            // With no slash at all, the result is "".
                            int end = TextUtils2.indexOfAny(raw, new char[]{'?', '#'}, start, false);
                            String path;
                            if (end == -1) {
                                path = raw.substring(start);
                                return path;
                            }
                            path = raw.substring(start, end);
                            return path;
                        }
                    }
                    return "";
                }
                case 8: {
                    ((io.ktor.client.engine.cio.EngineEndpoints)this.target).endpoints.remove((String)this.argument);
                    return UnitValue.INSTANCE;
                }
                case 9: {
                    io.ktor.client.engine.cio.Koin scope = ComponentScopes.getScope(
                            (BaseViewBindingFragment)this.target);
                    Factory keyFactory = (Factory)this.argument;
                    // The factory supplies the suffix that, after a fixed decoded prefix, forms
                    // the scope id. The same id always selects the same session.
                    String suffix = (String)keyFactory.invoke();
                    String scopeId = Text.join(new StringBuilder(),
                            StringDecoder.decode(-3156316900522L, StringDecoder.strings), suffix);
                    KClass helperKey = SimpleInterner.keyOf(AbstractViewHelper.class);
                    TypeQualifier typeKeyHolder = new TypeQualifier(helperKey);
                    // An existing session for the id is reused. Otherwise a new scope is created
                    // with a qualifier built from AbstractViewHelper.
                    Session existing = ((SessionRegistry)scope.lIIIIiiIl).get(scopeId);
                    Session session = existing == null
                            ? io.ktor.client.engine.cio.Koin.createScope(scope, scopeId, typeKeyHolder) : existing;
                    KClass modelKey = SimpleInterner.keyOf(PageViewModel.class);
                    // The factory is invoked a second time to supply the binding parameters. The
                    // PageViewModel is resolved from the chosen session by its class key.
                    return (PageViewModel)session.bind(null, ParameterLists.wrap(keyFactory.invoke()), modelKey);
                }
                case 10: {
                    Enum[] arrenum = ((EnumHolder)this.target).values;
                    int n = arrenum.length;
                    String name = (String)this.argument;
                    // The collector is created with the given name and the number of constants,
                    // then filled with each constant's name in array order. An empty array returns
                    // a collector with no names added.
                    NameCollector nameCollector = new NameCollectorImpl(name, n);
                    int count = arrenum.length;
                    for (int i = 0; i < count; ++i) {
                        nameCollector.add(arrenum[i].name());
                    }
                    return nameCollector;
                }
                // Case 11 has no body, so control leaves the switch and runs the lines below.
                // Every other case returns first, so only kind 11 reaches them.
                case 11: 
            }
            ((SyncWorker)this.target).running = false;
            ((SetupStepListener)this.argument).onFinished();
            return UnitValue.INSTANCE;
        } catch (Throwable throwable) {
            // Using throw with rethrow's result tells the compiler this path ends. The rethrown
            // object is the original throwable, not a wrapper.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast to T is erased at runtime, so this rethrows any throwable, checked ones
        // included, without declaring it or wrapping it.
        throw (T) throwable;
    }
}

/*
 * Builds the settings screen from the settings XML, backed by a KeyResolver data store, and then
 * drives it from the ControlViewModel. onCreatePreferences inflates and installs the screen.
 * onViewCreated attaches change and click listeners to the preferences it finds, registers
 * observers on twelve view-model fields, and then writes initial values into those fields from
 * PrefsStore, the device identity and the flag store. Those values include the bridge URL, the
 * license caption, the flag bits, the connection-action choices, the port, the APK folder and the
 * host list. The view model is created once, on first access, and the same instance is shared by
 * every later read.
 */
package app.ui3;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreferenceCompat;

import dev.valnono.adbappcontrol.R;

import app.actions2.FlowObserver;
import app.actions3.ListenerWrapper;
import app.bridge2.CertificateHelper;
import app.choices.KeyEntry;
import app.compat.CompatWrapper;
import app.compat.Text;
import app.device.DeviceIdentity;
import app.themes.PendingUrl;
import app.icons.ResourceHelper;
import app.install.ControlViewModel;
import app.invalidation.FormatStrings;
import app.keys.KeyResolver;
import kotlin.Lazy;
import app.lazy.LazyMode;
import app.core.LoadingState;
import app.lifecycle.tasks.LaunchBlockAction;
import app.options.AutoOption;
import app.options.DefaultOption;
import app.options.OptionItem;
import app.prefs.SignedLongStore;
import app.prefs.PrefsStore;
import app.prefs2.PrefsHolder;
import app.reflect.Checks;
import app.reflect.ClassKeys;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.reflect.KClass;
import app.continuation.SettingsKeys;
import app.continuation.Marker;
import app.strings.StringDecoder;
import app.text.Numbers;
import app.timing.DateTimes;
import app.ui.bridge.BridgeCommand;
import app.ui.bridge.CommandRunner;
import app.util.Callers;
import app.util.Lists;

import java.util.List;

/**
 * Preference screen tied to a SettingsWrapperFragment host; every preference lookup goes through
 * iilllIlI and may return null, so each one is checked before use.
 */
public final class SettingsFragment extends app.prefs.BasePreferenceFragment {

    /**
     * Owning wrapper fragment; the view-model factory is built from it.
     */
    public final SettingsWrapperFragment host;
    /**
     * Lazy holder for the ControlViewModel; viewModel() and onViewCreated both read it through
     * getValue, so they get the same instance.
     */
    public final Object viewModelLazy;
    public int pendingIndex;
    /**
     * Runner built from iiiIll with BridgeCommand(2) and a listener that wraps SettingsCallback
     * variant 0.
     */
    public final CommandRunner stateFlow;
    /**
     * Second lazy value, created in synchronized mode from LazyValueProvider variant 0.
     */
    public final Object lazyLock;

    /**
     * Only sets up lazies and the runner; no view or preference work happens here, because the
     * screen does not exist yet.
     */
    public SettingsFragment(SettingsWrapperFragment host) {
        super();
        String[] strings = StringDecoder.strings;
        StringDecoder.decode(-60554259844266L, strings);
        this.host = host;
        LazyValueProvider vmProvider = new LazyValueProvider(this, 1);
        // Nothing is created at this point; the first getValue runs ProviderFactory variant 6 with
        // the host and LazyValueProvider variant 1.
        this.viewModelLazy = FormatStrings.lazy(LazyMode.NONE, new ProviderFactory(host, vmProvider, 6));
        this.lazyLock = FormatStrings.lazy(LazyMode.SYNCHRONIZED, new LazyValueProvider(this, 0));
        SettingsCallback mainCallback = new SettingsCallback(this, 0);
        StringDecoder.decode(-166901945060522L, strings);
        StringDecoder.decode(-167078038719658L, strings);
        // The runner is built before the field is assigned, so stateFlow is final and never null
        // once construction returns.
        CommandRunner runner = iiiIll(new BridgeCommand(2), new ListenerWrapper(mainCallback));
        StringDecoder.decode(-167116693425322L, strings);
        this.stateFlow = runner;
    }

    /**
     * Returns null when the inflated screen has no preference under this key; a preference of
     * another type would throw ClassCastException here.
     */
    public final ListPreference getListPreference() {
        return (ListPreference) iilllIlI(StringDecoder.decode(-60056043637930L, StringDecoder.strings));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        String[] strings = StringDecoder.strings;
        super.onViewCreated(view, bundle);
        Preference listPreference = getListPreference();
        if (listPreference != null) {
            // The CertificateHelper is created on first use only, so later views reuse one shared
            // summary provider.
            if (CertificateHelper.instance == null) {
                CertificateHelper.instance = new CertificateHelper(3);
            }
            CertificateHelper summaryProvider = CertificateHelper.instance;
            // Installing the summary provider notifies the change, so the current value is
            // summarized straight away.
            listPreference.setSummaryProvider(summaryProvider);
        }
        // Each switch gets its own LibraryPreferenceClickListener variant, 0 to 2 here and 7
        // further down; the variant number selects the behaviour, so the numbers must stay matched
        // to their keys.
        Preference switchPref1 = (SwitchPreferenceCompat) iilllIlI(StringDecoder.decode(-60807662914730L, strings));
        if (switchPref1 != null) {
            ((SwitchPreferenceCompat) switchPref1).setOnPreferenceChangeListener(new LibraryPreferenceClickListener(this, 0));
        }
        Preference switchPref2 = (SwitchPreferenceCompat) iilllIlI(StringDecoder.decode(-61018116312234L, strings));
        if (switchPref2 != null) {
            ((SwitchPreferenceCompat) switchPref2).setOnPreferenceChangeListener(new LibraryPreferenceClickListener(this, 1));
        }
        Preference switchPref3 = (SwitchPreferenceCompat) iilllIlI(StringDecoder.decode(-60953691802794L, strings));
        if (switchPref3 != null) {
            ((SwitchPreferenceCompat) switchPref3).setOnPreferenceChangeListener(new LibraryPreferenceClickListener(this, 2));
        }
        // Click listeners (variants 3 and 6) react to taps, whereas change listeners run before a
        // new value is stored.
        Preference actionPref = iilllIlI(StringDecoder.decode(-60884972326058L, strings));
        if (actionPref != null) {
            actionPref.setOnPreferenceClickListener(new LibraryPreferenceClickListener(this, 3));
        }
        // Same preference as the one given a summary provider above; it also gets change variant
        // 4.
        Preference modePref = getListPreference();
        if (modePref != null) {
            ((ListPreference) modePref).setOnPreferenceChangeListener(new LibraryPreferenceClickListener(this, 4));
        }
        Preference secondListPref = getSecondListPreference();
        if (secondListPref != null) {
            ((ListPreference) secondListPref).setOnPreferenceChangeListener(new LibraryPreferenceClickListener(this, 5));
        }
        Preference aboutPref = iilllIlI(StringDecoder.decode(-60146237951146L, strings));
        if (aboutPref != null) {
            aboutPref.setOnPreferenceClickListener(new LibraryPreferenceClickListener(this, 6));
        }
        Preference switchPref4 = (SwitchPreferenceCompat) iilllIlI(StringDecoder.decode(-60077518474410L, strings));
        if (switchPref4 != null) {
            ((SwitchPreferenceCompat) switchPref4).setOnPreferenceChangeListener(new LibraryPreferenceClickListener(this, 7));
        }
        // The action below is bound to the fragment's lifecycle scope and given 1000L,
        // SettingsCallback variant 5 and a fresh ObjectRef that it shares as its job handle.
        androidx.lifecycle.LifecycleCoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this);
        SettingsCallback delayedCallback = new SettingsCallback(this, 5);
        StringDecoder.decode(-153261128928426L, strings);
        StringDecoder.decode(-153299783634090L, strings);
        ObjectRef jobHandle = new ObjectRef();
        LaunchBlockAction settingsAction = new LaunchBlockAction(jobHandle, scope, 1000L, delayedCallback);
        // ClickCounterListener receives the same action object on each click, so the shared job
        // handle carries over between clicks.
        Preference exportPref = iilllIlI(StringDecoder.decode(-60691698797738L, strings));
        if (exportPref != null) {
            exportPref.setOnPreferenceClickListener(new ClickCounterListener(this, settingsAction));
        }

        // Observers are registered against the owner returned by illIlllii(); each field maps to
        // one SettingsCallback variant, all wrapped in FlowObserver variant 7.
        viewModel().busyState.observe(illIlllii(), new FlowObserver(new SettingsCallback(this, 4), 7));
        viewModel().transferActive.observe(illIlllii(), new FlowObserver(new SettingsCallback(this, 9), 7));
        viewModel().serverActive.observe(illIlllii(), new FlowObserver(new SettingsCallback(this, 10), 7));
        viewModel().firewallActive.observe(illIlllii(), new FlowObserver(new SettingsCallback(this, 11), 7));
        viewModel().serverChannel.observe(illIlllii(), new FlowObserver(new SettingsCallback(this, 12), 7));
        viewModel().firewallChannel.observe(illIlllii(), new FlowObserver(new SettingsCallback(this, 13), 7));
        viewModel().transferChannel.observe(illIlllii(), new FlowObserver(new SettingsCallback(this, 14), 7));
        viewModel().transferProgress.observe(illIlllii(), new FlowObserver(new SettingsCallback(this, 1), 7));
        viewModel().eventChannel.observe(illIlllii(), new FlowObserver(new SettingsCallback(this, 2), 7));
        viewModel().transferState.observe(illIlllii(), new FlowObserver(new SettingsCallback(this, 3), 7));
        viewModel().connectionState.observe(illIlllii(), new FlowObserver(new SettingsCallback(this, 7), 7));
        viewModel().pairingState.observe(illIlllii(), new FlowObserver(new SettingsCallback(this, 8), 7));

        // Values are pushed into the observed fields only after all observers are registered.
        ControlViewModel vm2 = (ControlViewModel) ((Lazy) this.viewModelLazy).getValue();
        PrefsHolder settings = vm2.prefsHolder;
        // Busy is set to true only when the stored option set is enabled; otherwise busyState is
        // left as it was.
        if (((PrefsStore) settings.store).getOptionSet().enabled) {
            vm2.busyState.setValue(Boolean.TRUE);
        }
        Marker source = settings.store;
        // transferActive receives the device id, serverActive the bridge URL, and firewallActive
        // the license caption.
        vm2.pairingState.setValue(((PrefsStore) source).getOptionSet().account);
        String currentDeviceId = DeviceIdentity.INSTANCE.getId();
        vm2.transferActive.setValue(currentDeviceId);
        PrefsStore store = (PrefsStore) source;
        // With no stored URL, the bridge-version caption string is shown instead.
        String bridgeVersion = store.getUrlPref();
        ResourceHelper resources = vm2.resources;
        if (bridgeVersion != null) {
            vm2.serverActive.setValue(bridgeVersion.toString());
        } else {
            vm2.serverActive.setValue(resources.getString(R.string.opt_ac_bridge_version_caption));
        }

        // Reads the expiry through a type switch on the value's class; only the long branch keeps
        // the value, and every other branch leaves expiry null.
        List storeKeys = PrefsStore.KEYS;
        String expiryKey = KeyResolver.resolve(SettingsKeys.EXPIRY);
        // An unsupported type ends in an IllegalArgumentException carrying the resolved key.
        KClass valueType = ClassKeys.get(Long.class);
        boolean isString = valueType.equals(ClassKeys.get(String.class));
        SharedPreferences preferences = store.preferences;
        Long expiry;
        if (isString) {
            String string = preferences.getString(expiryKey, null);
            if (string != null) {
                Numbers.toLongOrNull(string);
            }
            expiry = null;
        } else if (valueType.equals(ClassKeys.get(int.class))) {
            preferences.getInt(expiryKey, 0);
            expiry = null;
        } else if (valueType.equals(ClassKeys.get(float.class))) {
            preferences.getFloat(expiryKey, 0.0F);
            expiry = null;
        } else if (!valueType.equals(ClassKeys.get(boolean.class))) {
            if (!valueType.equals(ClassKeys.get(long.class))) {
                throw new IllegalArgumentException(expiryKey);
            }
            expiry = preferences.getLong(expiryKey, 0L);
        } else {
            preferences.getBoolean(expiryKey, false);
            expiry = null;
        }
        // The stored expiry is in seconds; only a future date is shown.
        String expiryText;
        // Zero or negative means no expiry. A stored 2000000000 becomes 2000000000000 ms; if that
        // is still ahead of currentTimeMillis, it is formatted with DATE_FORMAT, and otherwise
        // expiryText stays null.
        if (expiry != null && expiry > 0L) {
            String dateFormat = DateTimes.DATE_FORMAT;
            long currentTimeMillis = System.currentTimeMillis();
            long expirySeconds = expiry;
            long millisPerSecond = 1000;
            if (currentTimeMillis < expirySeconds * millisPerSecond) {
                expiryText = DateTimes.format(DateTimes.fromMillis(expiry * millisPerSecond), DateTimes.DATE_FORMAT);
            } else {
                expiryText = null;
            }
        } else {
            expiryText = null;
        }
        String licenseCode = store.getLicenseKey();
        String[] extraStrings = StringDecoder.extraStrings;
        String licenseLabel;
        // The main license key takes precedence over the alternative code; each is shortened to a
        // prefix plus a fixed suffix.
        if (licenseCode != null) {
            // A key shorter than 4 characters would throw StringIndexOutOfBoundsException; the
            // alternative code needs at least 6.
            String prefix = licenseCode.substring(0, 4);
            licenseLabel = prefix.concat(StringDecoder.decode(-29432926817450L, extraStrings));
        } else {
            String altCode = store.getAltLicenseCode();
            if (altCode != null) {
                String prefix = altCode.substring(0, 6);
                licenseLabel = prefix.concat(StringDecoder.decode(-29626200345770L, extraStrings));
            } else {
                licenseLabel = null;
            }
        }
        // No label gives the free caption. A label with no future expiry gives the lifetime
        // caption with the label. Both together give the pro caption with expiryText first and the
        // label second.
        String licenseCaption = licenseLabel == null ? resources.getString(R.string.opt_license_caption_free)
                : expiryText == null ? resources.getFormattedString(R.string.opt_license_caption_pro_lifetime, licenseLabel)
                : resources.getFormattedString(R.string.opt_license_caption_pro, expiryText, licenseLabel);
        vm2.firewallActive.setValue(licenseCaption);

        SignedLongStore flags = settings.flags;
        // Bits 128, 512 and 1024 of the flag store; firewallChannel shows the inverse of bit 512,
        // so a set bit shows as false.
        vm2.serverChannel.setValue(flags.isFlagSet(128L));
        vm2.firewallChannel.setValue(!flags.isFlagSet(512L));
        vm2.transferChannel.setValue(flags.isFlagSet(1024L));

        // Three choices are offered, in order: ask, automatic and do nothing. The key of each
        // comes from its option singleton.
        KeyEntry defaultAction = new KeyEntry(resources.getString(R.string.opt_tcpip_action_ask), DefaultOption.INSTANCE.key);
        KeyEntry autoAction = new KeyEntry(resources.getString(R.string.opt_tcpip_action_auto), AutoOption.INSTANCE.key);
        OptionItem doNothing = OptionItem.DEFAULT;
        KeyEntry doNothingAction = new KeyEntry(resources.getString(R.string.opt_tcpip_action_do_nothing), doNothing.key);
        List entries = Lists.asList(new KeyEntry[]{defaultAction, autoAction, doNothingAction});
        // A stored choice matching none of the listed options is overwritten with the do-nothing
        // option, so the list below always opens on a listed entry.
        if (!Checks.isEqual(store.findOption(), doNothing)
                && !Checks.isEqual(store.findOption(), DefaultOption.INSTANCE)
                && !Checks.isEqual(store.findOption(), AutoOption.INSTANCE)) {
            store.setOption(doNothing);
        }
        vm2.transferProgress.setValue(new LoadingState(entries, store.findOption().key));

        // A stored port of 0 counts as unset and falls back to the TLS port; the list always
        // offers the TLS port first and the plain port second.
        int savedPort = store.getIntPref();
        if (savedPort == 0) {
            savedPort = vm2.adbTlsPort;
        }
        int adbDefault = vm2.adbTlsPort;
        int adbAlt = vm2.adbPort;
        vm2.transferState.setValue(new LoadingState(Lists.asList(new Integer[]{adbDefault, adbAlt}), savedPort));

        // A null folder is shown as the internal-folder caption.
        String folder = settings.getApkFolder();
        vm2.connectionState.setValue(folder != null ? folder : resources.getString(R.string.opt_apk_folder_internal));

        CompatWrapper hostWrapper = vm2.compat;
        List hosts = (List) hostWrapper.delegate;
        String tokenPref = store.getTheme();
        // With no stored theme value, the first host's id is preselected.
        String selectedUrl = tokenPref != null ? tokenPref
                : ((PendingUrl) Callers.firstOrNull((List) hostWrapper.delegate)).id;
        vm2.transferErrors.setValue(new LoadingState(hosts, selectedUrl));
    }

    /**
     * Like getListPreference, returns null when the key is absent from the screen.
     */
    public final ListPreference getSecondListPreference() {
        return (ListPreference) iilllIlI(StringDecoder.decode(-59940079520938L, StringDecoder.strings));
    }

    @Override
    public final void onCreatePreferences(Bundle bundle, String str) {
        // The data store is set on the manager before inflating, so the inflated preferences read
        // and write through KeyResolver rather than the default SharedPreferences.
        KeyResolver storage = new KeyResolver(10);
        PreferenceManager preferenceManager = getPreferenceManager();
        preferenceManager.setPreferenceDataStore(storage);
        Context context = requireContext();
        // Pending edits are applied once after inflating rather than once per preference.
        PreferenceScreen inflate = preferenceManager.inflateFromResource(context, R.xml.settings, null);
        Preference preferenceScreen = inflate;
        // A non-null key roots the screen at that nested preference instead of the whole file.
        if (str != null) {
            preferenceScreen = inflate.findPreference(str);
            // Also throws when no preference has that key, since null is never an instance of
            // PreferenceScreen.
            if (!(preferenceScreen instanceof PreferenceScreen)) {
                throw new IllegalArgumentException(Text.format("Preference object with key ", str, " is not a PreferenceScreen"));
            }
        }
        PreferenceScreen preferenceScreen2 = (PreferenceScreen) preferenceScreen;
        setPreferenceScreen(preferenceScreen2);
    }

    /**
     * Forces the lazy on first call, which needs the host the factory was built from.
     */
    public final ControlViewModel viewModel() {
        return (ControlViewModel) ((Lazy) this.viewModelLazy).getValue();
    }
}

/*
 * Inflates the main layout, checks that each required child view exists, wraps the views in
 * MainBinding, CardBinding and HeaderBinding, and wires the drawer buttons to numbered
 * MainClickListener actions. onCreate then subscribes numbered handlers to sources from
 * getSettings() and from the lazily created ThemeViewModel, registers the install-permission
 * launcher, and may show a seasonal greeting. The screen-switching methods share one pattern: call
 * setLoadingState(false), fetch getSession(), and hand a newly built fragment to
 * ViewTransitions.delayedShowFragment. handleIntent routes both the launch intent and later
 * intents, and onResume and onStop attach and detach this activity's listener on the shared
 * NetworkMonitorImpl.
 */
package dev.valnono.adbappcontrol.presentation.activities;

import strings.StringDecoder;

import insets.InsetsCompat;
import insets.ViewRegistry;

import app.invalidation.InvalidationFunction;
import utils.ViewsKt;

import app.icons.WeakDocumentRef;
import app.icons.ResourceHelper;

import app.actions2.BaseActivity;
import app.actions2.CloseDrawerCoroutine;
import actions.CommunicateContinuation;
import app.actions2.ConnectionCollector;
import app.actions2.DeviceActionHandler;
import app.actions2.MainActivityFactory;
import app.actions2.InstallPermissionCallback;
import app.actions2.SendRequestCoroutine;
import app.actions2.MainActionHandler;
import app.actions2.MainClickListener;
import app.actions2.NativeInitCoroutine;
import app.actions2.Placeholder;
import app.actions2.ViewModelProviderSupplier;
import app.actions2.ViewStateConsumer;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;

import dev.valnono.adbappcontrol.R;

import annotations.KeyRef;

import egg.HolidayKind;
import app.actions3.ToggleClickListener;
import app.actions3.ViewTransitions;

import app.install.ThemeViewModel;

import network.NetworkMonitor;
import network.NetworkMonitorImpl;

import navigation.ResultContract;
import app.ui.bridge.DownloadSession;

import androidx.activity.result.ActivityResultLauncher;

import app.ui.binding.CardBinding;
import binding.HeaderBinding;

import coroutines.AppCoroutineScope;
import coroutines.CoroutineLauncher;

import destinations.Destinations;

import routing.RouteRequest;

import app.ui3.GetProFragment;
import app.ui3.SettingsWrapperFragment;
import app.ui3.LibraryFragment;

import app.prefs2.LoadCoroutine;
import app.wiring.AppWiring;

import app.list2.MultiViewAdapter;

import lists.ListCallback;

import kotlin.Lazy;
import core.LazyMode;
import core.SimpleLazy;

import databinding.MainBinding;

import checks.Checks;

import app.install.ReaderDefaults;
import app.install.RunLoadCoroutine;

import devices.DeviceListAdapter;

import holiday.HolidayInfo;

import app.shimmer.ShimmerState;

import app.timing.DateTimes;

import events.LiveEvent;

import callbacks.LoadingCallback;

import collections.ArraysUtil;
import collections.ListsUtil;
import collections.MapsUtil;

import logging.EventLog;

import dispatch.AppDispatcher;
import dispatch.BackgroundDispatcher;

import connectivity.NetworkChangeListener;

import sync.SyncLock;

import listeners.ConstraintSetBuilder;

import androidx.activity.result.ActivityResultRegistry;

import java.lang.ref.WeakReference;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The main class that displays the app UI
 */
public final class MainActivity extends BaseActivity {

    /**
     * Assigned 0 in the static initializer and only read from outside this class.
     */
    public static final int DEFAULT_FLAGS;
    @KeyRef
    private static final String LEGAL_NOTICE;
    /**
     * Set once in onCreate, and only after every view lookup has succeeded. Every reader checks it
     * for null and throws, so showDevices and applyWindowInsets must run after onCreate has
     * assigned it.
     */
    public MainBinding binding;
    /**
     * onStop resets this to false; no method in this class sets it to true.
     */
    public boolean isStarted;
    /** Files shared with the app (ShareFileActivity), kept until the library screen's list imports them. */
    public ArrayList sharedFiles;
    /**
     * Filled in onCreate by registering InstallPermissionCallback with the activity result
     * registry. requestInstallPermission throws if this is still null, so it cannot be used before
     * onCreate has run that far.
     */
    public ActivityResultLauncher connectionHolder;

    /**
     * Unlike the three lazies in the instance initializer, this one uses LazyMode.NONE. Its first
     * read happens in onCreate before super.onCreate, because the theme comes from the view
     * model's defaultTheme.
     */
    public final Object mainViewModelHolder = ViewsKt.lazy(LazyMode.NONE, new ViewModelProviderSupplier(this, 3));
    /**
     * Supplier 0 yields the object cast to ResourceHelper. The instance initializer reads it while
     * the activity is being constructed, so this lazy is resolved before onCreate runs.
     */
    public final Object storeHolder;
    /**
     * Supplier 1 yields a WeakDocumentRef. onCreate reads it once and gives it a weak reference to
     * the settings object.
     */
    public final Object connectionHolder2;
    /**
     * Looked up by NetworkMonitor.class, but onResume and onStop cast the value to
     * NetworkMonitorImpl, because they read its listeners list and registered flag directly.
     */
    public final Object networkMonitorHolder;
    public final Placeholder callbackRegistry;
    /**
     * Shared by the MultiViewAdapter built in the initializer, so clicks in that adapter's rows go
     * to this handler.
     */
    public final DeviceActionHandler navigator;
    /**
     * Built in the instance initializer and attached to the drawer's cardExtra RecyclerView in
     * onCreate. The same adapter is kept for the whole life of the activity.
     */
    public final MultiViewAdapter deviceAdapter;
    public final SimpleLazy primaryDelegate;
    /**
     * Kept apart from navigator. Every DeviceListAdapter that showDevices builds shares this one
     * handler.
     */
    public final DeviceActionHandler secondaryNavigator;
    /**
     * Wraps MainActivityFactory 1. onCreate reads it only in the new-year branch and casts the
     * result to ShimmerState.
     */
    public final SimpleLazy secondaryDelegate;
    /**
     * Holds the listener added by the latest onResume, so that the next onResume can take it out
     * of the monitor's list before adding a new one.
     */
    private NetworkChangeListener networkListener;

    static {
        DEFAULT_FLAGS = 0;
        // Runs once when the class is first initialized, before any instance exists.
        LEGAL_NOTICE = StringDecoder.decode(-141943890103466L, StringDecoder.KEYS);
    }

    {
        // The three lazies below share this SYNCHRONIZED mode. The number passed to each
        // ViewModelProviderSupplier selects what that lazy yields.
        kotlin.LazyThreadSafetyMode mode = LazyMode.SYNCHRONIZED;
        this.storeHolder = ViewsKt.lazy(mode, new ViewModelProviderSupplier(this, 0));
        this.connectionHolder2 = ViewsKt.lazy(mode, new ViewModelProviderSupplier(this, 1));
        this.networkMonitorHolder = ViewsKt.inject(NetworkMonitor.class, null, null, 6);
        ViewsKt.lazy(mode, new ViewModelProviderSupplier(this, 2));
        this.callbackRegistry = new Placeholder();
        this.navigator = new DeviceActionHandler(this);
        // Order matters here: storeHolder and navigator must already be assigned, because this
        // line resolves the store lazy and passes the handler to the adapter.
        this.deviceAdapter = new MultiViewAdapter((ResourceHelper) ((Lazy) storeHolder).getValue(), this.navigator);
        MainActivityFactory primaryConsumer = new MainActivityFactory(this, 0);
        // SimpleLazy holds the factory and builds the value only on the first getValue call.
        this.primaryDelegate = new SimpleLazy(primaryConsumer);
        this.secondaryNavigator = new DeviceActionHandler(this);
        MainActivityFactory secondaryConsumer = new MainActivityFactory(this, 1);
        this.secondaryDelegate = new SimpleLazy(secondaryConsumer);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Type erasure turns this cast into a no-op, so the original Throwable is thrown
        // unchanged, checked or not. The RuntimeException return type lets callers write "throw
        // rethrow$(e)" so the compiler treats the statement as ending. The method never returns
        // normally.
        throw (T) thrown;
    }

    /**
     * Clears the loading state, then replaces the fragment with a fresh SettingsWrapperFragment. Nothing
     * from the previous screen is reused.
     */
    public final void showDevicesScreen() {
        // showLibraryScreen and showDeviceDetails repeat these three steps with a different
        // fragment. setLoadingState only launches a coroutine, so the loading change and the
        // transition below are not ordered against each other.
        setLoadingState(false);
        DownloadSession task = getSession();
        Checks.checkResult(task, StringDecoder.decode(-144851582962858L, StringDecoder.KEYS));
        ViewTransitions.delayedShowFragment(task, new SettingsWrapperFragment());
    }

    /**
     * A null intent is ignored. The two checks below are independent: one intent can both post a
     * route request and open the library screen.
     */
    public final void handleIntent(Intent intent) {
        if (intent != null) {
            String[] keys = StringDecoder.KEYS;
            String key = intent.getStringExtra(StringDecoder.decode(-155674900548778L, keys));
            // The route runs only when the string extra is present. The main view model first
            // selects Destinations.INTENT_TARGET, and then the same target is paired with the
            // extra's value in a RouteRequest.
            if (key != null) {
                ThemeViewModel viewModel = getMainViewModel();
                String target = Destinations.INTENT_TARGET;
                viewModel.selectName(target);
                ReaderDefaults settings = getSettings();
                RouteRequest request = new RouteRequest(target, key);
                // getClass() is called only so that a null from getSettings() fails here with a
                // NullPointerException before routeEvents is touched.
                settings.getClass();
                StringDecoder.decode(-65721105501354L, keys);
                settings.routeEvents.setValue(request);
            }
            // The share target's hand-off (ShareFileActivity): its action and list of Uris, under the same hidden names.
            ArrayList shared = intent.getParcelableArrayListExtra(decoding.StringDecoder.decode(-171385890917546L, decoding.StringDecoder.TABLE));
            // Both conditions must hold. A list of Uris that arrives with any other action is
            // dropped and no screen change happens. A matching action with no list extra does
            // nothing either.
            if (Checks.areEqual(intent.getAction(), decoding.StringDecoder.decode(-171248451964074L, decoding.StringDecoder.TABLE)) && shared != null) {
                // Replaces any earlier list rather than appending to it, so a second share that
                // arrives before the library screen consumes the first one overwrites it.
                sharedFiles = shared;
                showLibraryScreen();
            }
        }
    }

    /**
     * The first call creates the view model through supplier 3. Later calls return the same
     * instance, since the lazy keeps its value.
     */
    public final ThemeViewModel getMainViewModel() {
        return (ThemeViewModel) ((Lazy) mainViewModelHolder).getValue();
    }

    public final void showLibraryScreen() {
        // Same steps as showDevicesScreen. handleIntent calls this right after it stores
        // sharedFiles, so the newly built LibraryFragment is shown while that list is set.
        setLoadingState(false);
        DownloadSession task = getSession();
        Checks.checkResult(task, StringDecoder.decode(-144993316883626L, StringDecoder.KEYS));
        ViewTransitions.delayedShowFragment(task, new LibraryFragment());
    }

    public final void showDeviceDetails(String address) {
        setLoadingState(false);
        DownloadSession task = getSession();
        Checks.checkResult(task, StringDecoder.decode(-144709849042090L, StringDecoder.KEYS));
        GetProFragment fragment = new GetProFragment();
        // Set on the fragment before it is handed to the transition, so the fragment already holds
        // the value when it is attached.
        fragment.activationKey = address;
        ViewTransitions.delayedShowFragment(task, fragment);
    }

    public final void showDevices(List list) {
        // Reads binding and throws if it is null. A null binding means onCreate has not assigned
        // it yet, and throw null ends this branch even if throwUninitialized were to return.
        MainBinding listBinding = this.binding;
        if (listBinding == null) {
            Checks.throwUninitialized(StringDecoder.decode(-144108553620650L, StringDecoder.KEYS));
            throw null;
        }
        RecyclerView listView = (RecyclerView) ((CardBinding) listBinding.navigation).cardSubtext;
        ResourceHelper value = (ResourceHelper) ((Lazy) this.storeHolder).getValue();
        DeviceActionHandler handler = this.secondaryNavigator;
        // Each call builds a new DeviceListAdapter. The list is submitted first and the adapter is
        // then set on the view, so the view never holds an adapter that has no list.
        ListCallback adapter = new DeviceListAdapter(handler, value, true);
        adapter.submitList(list);
        listView.setAdapter(adapter);
    }

    /**
     * Runs on the scope returned by LifecycleOwnerKt.getLifecycleScope(this), so the work is launched, not done
     * before this method returns.
     */
    public final void setLoadingState(boolean loading) {
        // CloseDrawerCoroutine receives both the flag and this activity. Every screen-switch
        // method here passes false before showing its fragment.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new CloseDrawerCoroutine(loading, this, null), 3);
    }

    public final void requestInstallPermission() {
        // When the app may already request package installs, no screen is opened, and the branch
        // at the end reports TRUE at once.
        if (!getPackageManager().canRequestPackageInstalls()) {
            String[] keys;
            // The Uri is a decoded prefix followed by getPackageName(), so it targets this app's
            // own package.
            Intent intent = new Intent(StringDecoder.decode(-156387865119914L, keys = StringDecoder.KEYS),
                    Uri.parse(StringDecoder.decode(-156473764465834L, keys) + getPackageName()));
            ActivityResultLauncher launcher = this.connectionHolder;
            // The launcher is null until onCreate has registered it. The user's answer comes back
            // later through the InstallPermissionCallback registered with this launcher, not
            // through this method.
            if (launcher == null) {
                Checks.throwUninitialized(StringDecoder.decode(-156641268190378L, keys));
                throw null;
            }
            launcher.launch(intent);
            // Returning here skips posting TRUE, because the result arrives only after the
            // settings screen closes.
            return;
        }
        ReaderDefaults settings = getSettings();
        Boolean granted = Boolean.TRUE;
        // installPermissionState is observed in onCreate by MainActionHandler 11, so that handler
        // sees TRUE as soon as this runs.
        settings.installPermissionState.setValue(granted);
    }

    /**
     * onCreate calls this once, right after setContentView, so binding is set.
     * ConstraintSetBuilder 12 becomes the insets listener on the root layout.
     */
    public final void applyWindowInsets() {
        MainBinding insetsBinding = this.binding;
        String[] keys = StringDecoder.KEYS;
        if (insetsBinding == null) {
            Checks.throwUninitialized(StringDecoder.decode(-154291921079466L, keys));
            throw null;
        }
        ConstraintSetBuilder insetsListener = new ConstraintSetBuilder(12);
        WeakHashMap map = ViewRegistry.viewMap;
        InsetsCompat.setInsetsListener((ConstraintLayout) insetsBinding.root, insetsListener);
        MainBinding rootBinding = this.binding;
        if (rootBinding == null) {
            Checks.throwUninitialized(StringDecoder.decode(-154326280817834L, keys));
            throw null;
        }
        ((ConstraintLayout) rootBinding.root).requestApplyInsets();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Everything is inside one try. Any Throwable, including the checked exception that
        // getPackageInfo can raise, is rethrown unchanged through rethrow$.
        try {
            String[] keys = StringDecoder.KEYS;
            if (StringDecoder.decode(-152827337231530L, keys).length() == 0) {
                throw new IllegalStateException();
            }
            // setTheme runs before super.onCreate and before inflation, so every inflated view
            // uses the view model's default theme.
            setTheme(getMainViewModel().defaultTheme.styleRes);
            super.onCreate(savedInstanceState);
            // Inflated with no parent. Layout parameters from the root take effect only when
            // setContentView attaches the view.
            View inflate = getLayoutInflater().inflate(R.layout.activity_main, null, false);
            // i always holds the id of the root-level child being looked up. If a lookup fails,
            // control reaches the throw at the end, which puts that id's resource name in the
            // NullPointerException message. For example, if fc_egg is missing, i is R.id.fc_egg.
            int i = R.id.dl_main;
            DrawerLayout layout = (DrawerLayout) ViewsKt.findChildViewById(inflate, R.id.dl_main);
            // break rootViews is used only when pg_global_loading or tv_global_loading is missing.
            // Control then falls to the final throw, with i naming the missing view.
            rootViews: {
                if (layout != null) {
                    i = R.id.fc_device_split_separator;
                    // Several views, such as this separator and the fragment containers, are only
                    // checked for presence and never stored. The layout must still contain each of
                    // them, or onCreate throws.
                    if ((LinearLayout) ViewsKt.findChildViewById(inflate, R.id.fc_device_split_separator) != null) {
                        i = R.id.fc_egg;
                        FrameLayout container = (FrameLayout) ViewsKt.findChildViewById(inflate, R.id.fc_egg);
                        if (container != null) {
                            i = R.id.fc_primary;
                            if ((FragmentContainerView) ViewsKt.findChildViewById(inflate, R.id.fc_primary) != null) {
                                i = R.id.fc_secondary;
                                if ((FragmentContainerView) ViewsKt.findChildViewById(inflate, R.id.fc_secondary) != null) {
                                    i = R.id.fc_tools;
                                    if ((FragmentContainerView) ViewsKt.findChildViewById(inflate, R.id.fc_tools) != null) {
                                        i = R.id.fl_global_loading;
                                        FrameLayout loadingOverlay = (FrameLayout) ViewsKt.findChildViewById(inflate, R.id.fl_global_loading);
                                        if (loadingOverlay != null) {
                                            i = R.id.iv_new_year;
                                            ImageView snow = (ImageView) ViewsKt.findChildViewById(inflate, R.id.iv_new_year);
                                            if (snow != null) {
                                                i = R.id.ll_fc_main;
                                                if ((LinearLayout) ViewsKt.findChildViewById(inflate, R.id.ll_fc_main) != null) {
                                                    i = R.id.ll_fc_split;
                                                    if ((LinearLayout) ViewsKt.findChildViewById(inflate, R.id.ll_fc_split) != null) {
                                                        i = R.id.navigation_layout;
                                                        View nav = ViewsKt.findChildViewById(inflate, R.id.navigation_layout);
                                                        if (nav != null) {
                                                            // i2 plays the role of i for children of the
                                                            // navigation view. A failed lookup here ends at the
                                                            // throw that reads nav's resources.
                                                            int i2 = R.id.btn_banner_close;
                                                            // break navigationViews jumps out when
                                                            // info_messages, ll_free_version_banner,
                                                            // rv_main_nav_devices, scrollable_content,
                                                            // top_adv_panel or tv_copyright is missing. For
                                                            // example, a missing tv_copyright leaves i2 as
                                                            // R.id.tv_copyright and throws with that name.
                                                            navigationViews: {
                                                                if ((MaterialButton) ViewsKt.findChildViewById(nav, R.id.btn_banner_close) != null) {
                                                                    i2 = R.id.btn_connect;
                                                                    MaterialButton btnConnect = (MaterialButton) ViewsKt.findChildViewById(nav, R.id.btn_connect);
                                                                    if (btnConnect != null) {
                                                                        i2 = R.id.btn_menu_library;
                                                                        MaterialButton btnLibrary = (MaterialButton) ViewsKt.findChildViewById(nav, R.id.btn_menu_library);
                                                                        if (btnLibrary != null) {
                                                                            i2 = R.id.btn_menu_report;
                                                                            MaterialButton btnReport = (MaterialButton) ViewsKt.findChildViewById(nav, R.id.btn_menu_report);
                                                                            if (btnReport != null) {
                                                                                i2 = R.id.btn_menu_settings;
                                                                                MaterialButton btnSettings = (MaterialButton) ViewsKt.findChildViewById(nav, R.id.btn_menu_settings);
                                                                                if (btnSettings != null) {
                                                                                    i2 = R.id.btn_upgrade;
                                                                                    MaterialButton btnUpgrade = (MaterialButton) ViewsKt.findChildViewById(nav, R.id.btn_upgrade);
                                                                                    if (btnUpgrade != null) {
                                                                                        i2 = R.id.footer;
                                                                                        if ((FrameLayout) ViewsKt.findChildViewById(nav, R.id.footer) != null) {
                                                                                            i2 = R.id.header;
                                                                                            if ((LinearLayout) ViewsKt.findChildViewById(nav, R.id.header) != null) {
                                                                                                i2 = R.id.header_layout;
                                                                                                View header = ViewsKt.findChildViewById(nav, R.id.header_layout);
                                                                                                if (header != null) {
                                                                                                    // i3 tracks the two lookups inside header_layout. If
                                                                                                    // tv_label_pro or tv_version is missing, the error
                                                                                                    // names that id, using header's resources.
                                                                                                    int i3 = R.id.tv_label_pro;
                                                                                                    TextView proLabel = (TextView) ViewsKt.findChildViewById(header, R.id.tv_label_pro);
                                                                                                    if (proLabel != null) {
                                                                                                    i3 = R.id.tv_version;
                                                                                                    TextView version = (TextView) ViewsKt.findChildViewById(header, R.id.tv_version);
                                                                                                    if (version != null) {
                                                                                                    FrameLayout frameLayout = (FrameLayout) header;
                                                                                                    // proLabel and version are passed to HeaderBinding
                                                                                                    // here; onCreate later sets the version text through
                                                                                                    // cardImage.
                                                                                                    HeaderBinding headerBinding = new HeaderBinding(1, proLabel, version);
                                                                                                    i2 = R.id.info_messages;
                                                                                                    RecyclerView infoMessages = (RecyclerView) ViewsKt.findChildViewById(nav, R.id.info_messages);
                                                                                                    if (infoMessages != null) {
                                                                                                    i2 = R.id.ll_free_version_banner;
                                                                                                    LinearLayout pro = (LinearLayout) ViewsKt.findChildViewById(nav, R.id.ll_free_version_banner);
                                                                                                    if (pro != null) {
                                                                                                    NavigationView navigationView = (NavigationView) nav;
                                                                                                    i2 = R.id.rv_main_nav_devices;
                                                                                                    RecyclerView devicesList = (RecyclerView) ViewsKt.findChildViewById(nav, R.id.rv_main_nav_devices);
                                                                                                    if (devicesList != null) {
                                                                                                    i2 = R.id.scrollable_content;
                                                                                                    if ((NestedScrollView) ViewsKt.findChildViewById(nav, R.id.scrollable_content) != null) {
                                                                                                    i2 = R.id.top_adv_panel;
                                                                                                    if ((LinearLayout) ViewsKt.findChildViewById(nav, R.id.top_adv_panel) != null) {
                                                                                                    i2 = R.id.tv_copyright;
                                                                                                    TextView copyright = (TextView) ViewsKt.findChildViewById(nav, R.id.tv_copyright);
                                                                                                    if (copyright != null) {
                                                                                                    // Bundles the drawer's views so that later code
                                                                                                    // reaches them through the binding rather than
                                                                                                    // through new lookups.
                                                                                                    CardBinding navigation = new CardBinding(btnConnect, btnLibrary, btnReport, btnSettings, btnUpgrade, headerBinding, infoMessages, pro, devicesList, copyright);
                                                                                                    i = R.id.pg_global_loading;
                                                                                                    if ((ProgressBar) ViewsKt.findChildViewById(inflate, R.id.pg_global_loading) != null) {
                                                                                                    i = R.id.tv_global_loading;
                                                                                                    TextView loading = (TextView) ViewsKt.findChildViewById(inflate, R.id.tv_global_loading);
                                                                                                    if (loading != null) {
                                                                                                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                                                                    // Built only after every lookup, including both
                                                                                                    // global loading views, has succeeded.
                                                                                                    MainBinding mainBinding = new MainBinding(constraintLayout, layout, container, loadingOverlay, snow, navigation, loading, 2);
                                                                                                    StringDecoder.decode(-157659175439530L, keys);
                                                                                                    // Assigned only here, after all checks have passed,
                                                                                                    // so a failed lookup leaves binding null and the
                                                                                                    // activity has no content view.
                                                                                                    this.binding = mainBinding;
                                                                                                    // setContentView must come before applyWindowInsets,
                                                                                                    // because that method asks the attached root to
                                                                                                    // dispatch insets.
                                                                                                    setContentView(constraintLayout);
                                                                                                    applyWindowInsets();
                                                                                                    // binding was assigned just above, so this null
                                                                                                    // check and the ones that follow never throw here.
                                                                                                    MainBinding clickBinding = this.binding;
                                                                                                    if (clickBinding == null) {
                                                                                                    Checks.throwUninitialized(StringDecoder.decode(-155717850221738L, keys));
                                                                                                    throw null;
                                                                                                    }
                                                                                                    ((CardBinding) clickBinding.navigation).mainButton.setOnClickListener(new MainClickListener(this, 0));
                                                                                                    MainBinding copyrightBinding = this.binding;
                                                                                                    if (copyrightBinding == null) {
                                                                                                    Checks.throwUninitialized(StringDecoder.decode(-155614771006634L, keys));
                                                                                                    throw null;
                                                                                                    }
                                                                                                    ((CardBinding) copyrightBinding.navigation).cardTitle.setText(getString(R.string.copyright, String.valueOf(LocalDateTime.now().getYear())));
                                                                                                    MainBinding adapterBinding = this.binding;
                                                                                                    if (adapterBinding == null) {
                                                                                                    Checks.throwUninitialized(StringDecoder.decode(-155649130745002L, keys));
                                                                                                    throw null;
                                                                                                    }
                                                                                                    ((RecyclerView) ((CardBinding) adapterBinding.navigation).cardExtra).setAdapter(deviceAdapter);
                                                                                                    MainBinding versionBinding = this.binding;
                                                                                                    if (versionBinding == null) {
                                                                                                    Checks.throwUninitialized(StringDecoder.decode(-155820929436842L, keys));
                                                                                                    throw null;
                                                                                                    }
                                                                                                    TextView versionText = (TextView) ((HeaderBinding) ((CardBinding) versionBinding.navigation).cardIcon).cardImage;
                                                                                                    StringDecoder.decode(-130338888469674L, keys);
                                                                                                    // getPackageInfo can throw a checked exception if
                                                                                                    // the package is not found. Here it goes to the
                                                                                                    // outer catch and is rethrown unchanged.
                                                                                                    versionText.setText(getString(R.string.version, getPackageManager().getPackageInfo(getPackageName(), 0).versionName));
                                                                                                    MainBinding libraryBinding = this.binding;
                                                                                                    if (libraryBinding == null) {
                                                                                                    Checks.throwUninitialized(StringDecoder.decode(-155855289175210L, keys));
                                                                                                    throw null;
                                                                                                    }
                                                                                                    ((MaterialButton) ((CardBinding) libraryBinding.navigation).cardRoot).setOnClickListener(new MainClickListener(this, 3));
                                                                                                    MainBinding reportBinding = this.binding;
                                                                                                    if (reportBinding == null) {
                                                                                                    Checks.throwUninitialized(StringDecoder.decode(-155752209960106L, keys));
                                                                                                    throw null;
                                                                                                    }
                                                                                                    ((MaterialButton) ((CardBinding) reportBinding.navigation).cardContent).setOnClickListener(new MainClickListener(this, 4));
                                                                                                    MainBinding settingsBinding = this.binding;
                                                                                                    if (settingsBinding == null) {
                                                                                                    Checks.throwUninitialized(StringDecoder.decode(-155786569698474L, keys));
                                                                                                    throw null;
                                                                                                    }
                                                                                                    ((MaterialButton) ((CardBinding) settingsBinding.navigation).cardStart).setOnClickListener(new MainClickListener(this, 2));
                                                                                                    MainBinding upgradeBinding = this.binding;
                                                                                                    if (upgradeBinding == null) {
                                                                                                    Checks.throwUninitialized(StringDecoder.decode(-155958368390314L, keys));
                                                                                                    throw null;
                                                                                                    }
                                                                                                    ((MaterialButton) ((CardBinding) upgradeBinding.navigation).cardEnd).setOnClickListener(new MainClickListener(this, 1));
                                                                                                    // Every subscription below passes this activity as
                                                                                                    // its first argument. Each source gets its own
                                                                                                    // handler with a distinct number. MainActionHandler
                                                                                                    // uses 0 to 21 in this file except 14, and
                                                                                                    // ViewStateConsumer uses 0 to 3. A handler's number must
                                                                                                    // match the source it is paired with.
                                                                                                    LiveEvent navEvent = getSettings().navEvent;
                                                                                                    MainActionHandler navHandler = new MainActionHandler(this, 5);
                                                                                                    // Every MainActionHandler is wrapped in
                                                                                                    // CommunicateContinuation with 0, and the source is
                                                                                                    // observed with this activity as its lifecycle
                                                                                                    // owner.
                                                                                                    navEvent.observe(this, new CommunicateContinuation(navHandler, 0));
                                                                                                    LiveEvent libraryEvent = getSettings().libraryEvent;
                                                                                                    MainActionHandler libraryHandler = new MainActionHandler(this, 7);
                                                                                                    libraryEvent.observe(this, new CommunicateContinuation(libraryHandler, 0));
                                                                                                    LiveEvent reportEvent = getSettings().reportEvent;
                                                                                                    MainActionHandler reportHandler = new MainActionHandler(this, 8);
                                                                                                    reportEvent.observe(this, new CommunicateContinuation(reportHandler, 0));
                                                                                                    LiveEvent settingsEvent = getSettings().settingsEvent;
                                                                                                    MainActionHandler settingsHandler = new MainActionHandler(this, 9);
                                                                                                    settingsEvent.observe(this, new CommunicateContinuation(settingsHandler, 0));
                                                                                                    // ViewStateConsumer receives values directly, with
                                                                                                    // no CommunicateContinuation wrapper around it.
                                                                                                    getSettings().navVisibility.observe(this, new ViewStateConsumer(this, 1));
                                                                                                    getSettings().screenEffect.observe(this, new ViewStateConsumer(this, 2));
                                                                                                    LiveEvent appEffect = getSettings().appEffect;
                                                                                                    MainActionHandler appEffectHandler = new MainActionHandler(this, 10);
                                                                                                    appEffect.observe(this, new CommunicateContinuation(appEffectHandler, 0));
                                                                                                    ReaderDefaults permissionSettings = getSettings();
                                                                                                    Checks.checkValue(permissionSettings, StringDecoder.decode(-155889648913578L, keys));
                                                                                                    MainActionHandler permissionHandler = new MainActionHandler(this, 11);
                                                                                                    CommunicateContinuation permissionObserver = new CommunicateContinuation(permissionHandler, 0);
                                                                                                    // Pairs with requestInstallPermission, which sets
                                                                                                    // TRUE on this source when installs are already
                                                                                                    // allowed.
                                                                                                    permissionSettings.installPermissionState.observe(this, permissionObserver);
                                                                                                    ReaderDefaults requestSettings = getSettings();
                                                                                                    Checks.checkValue(requestSettings, StringDecoder.decode(-155425792445610L, keys));
                                                                                                    // permissionRequest is handled by ViewStateConsumer
                                                                                                    // 3.
                                                                                                    requestSettings.permissionRequest.observe(this, new ViewStateConsumer(this, 3));
                                                                                                    ReaderDefaults dialogSettings = getSettings();
                                                                                                    Checks.checkValue(dialogSettings, StringDecoder.decode(-154893216500906L, keys));
                                                                                                    MutableLiveData dialogRequest = dialogSettings.dialogRequest;
                                                                                                    MainActionHandler dialogHandler = new MainActionHandler(this, 13);
                                                                                                    dialogRequest.observe(this, new CommunicateContinuation(dialogHandler, 0));
                                                                                                    // For the MutableLiveData sources, androidx LiveData
                                                                                                    // hands a newly attached observer the current value,
                                                                                                    // so after recreation these handlers run at once
                                                                                                    // with the latest state.
                                                                                                    MutableLiveData dataRefresh = getSettings().dataRefresh;
                                                                                                    MainActionHandler refreshHandler = new MainActionHandler(this, 6);
                                                                                                    dataRefresh.observe(this, new CommunicateContinuation(refreshHandler, 0));
                                                                                                    // Runs on the lifecycle scope, which is cancelled
                                                                                                    // when the activity is destroyed, so the collection
                                                                                                    // stops with it.
                                                                                                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new ConnectionCollector(this, null), 3);
                                                                                                    // From here on, the sources come from
                                                                                                    // getMainViewModel() rather than getSettings(). Only
                                                                                                    // appUpdate at the end goes back to the settings
                                                                                                    // object.
                                                                                                    LiveEvent progressCheck = getMainViewModel().loadFlow;
                                                                                                    MainActionHandler progressHandler = new MainActionHandler(this, 12);
                                                                                                    progressCheck.observe(this, new CommunicateContinuation(progressHandler, 0));
                                                                                                    androidx.lifecycle.MutableLiveData consentSync = getMainViewModel().itemsState;
                                                                                                    MainActionHandler consentHandler = new MainActionHandler(this, 19);
                                                                                                    consentSync.observe(this, new CommunicateContinuation(consentHandler, 0));
                                                                                                    androidx.lifecycle.MutableLiveData infoDialog = getMainViewModel().selectionState;
                                                                                                    MainActionHandler infoDialogHandler = new MainActionHandler(this, 20);
                                                                                                    infoDialog.observe(this, new CommunicateContinuation(infoDialogHandler, 0));
                                                                                                    androidx.lifecycle.MutableLiveData infoMessage = getMainViewModel().messages;
                                                                                                    MainActionHandler infoMessageHandler = new MainActionHandler(this, 21);
                                                                                                    infoMessage.observe(this, new CommunicateContinuation(infoMessageHandler, 0));
                                                                                                    androidx.lifecycle.MutableLiveData dialogRequestData = getMainViewModel().validity;
                                                                                                    MainActionHandler dialogRequestHandler = new MainActionHandler(this, 0);
                                                                                                    dialogRequestData.observe(this, new CommunicateContinuation(dialogRequestHandler, 0));
                                                                                                    // syncFlow uses ViewStateConsumer 0; every other
                                                                                                    // main-view-model source here uses a
                                                                                                    // MainActionHandler.
                                                                                                    getMainViewModel().syncFlow.observe(this, new ViewStateConsumer(this, 0));
                                                                                                    LiveEvent devicesEvent = getMainViewModel().saveFlow;
                                                                                                    MainActionHandler devicesHandler = new MainActionHandler(this, 1);
                                                                                                    devicesEvent.observe(this, new CommunicateContinuation(devicesHandler, 0));
                                                                                                    LiveEvent noDeviceSelected = getMainViewModel().deleteFlow;
                                                                                                    MainActionHandler noDeviceHandler = new MainActionHandler(this, 2);
                                                                                                    noDeviceSelected.observe(this, new CommunicateContinuation(noDeviceHandler, 0));
                                                                                                    androidx.lifecycle.MutableLiveData libraryDeviceQuery = getMainViewModel().lastSelected;
                                                                                                    MainActionHandler libraryQueryHandler = new MainActionHandler(this, 3);
                                                                                                    libraryDeviceQuery.observe(this, new CommunicateContinuation(libraryQueryHandler, 0));
                                                                                                    LiveEvent smsModel = getMainViewModel().eventChannel;
                                                                                                    MainActionHandler smsModelHandler = new MainActionHandler(this, 4);
                                                                                                    smsModel.observe(this, new CommunicateContinuation(smsModelHandler, 0));
                                                                                                    LiveEvent chatSwitch = getMainViewModel().refreshFlow;
                                                                                                    MainActionHandler chatSwitchHandler = new MainActionHandler(this, 15);
                                                                                                    chatSwitch.observe(this, new CommunicateContinuation(chatSwitchHandler, 0));
                                                                                                    LiveEvent chatSwitchBack = getMainViewModel().resetFlow;
                                                                                                    MainActionHandler chatSwitchBackHandler = new MainActionHandler(this, 16);
                                                                                                    chatSwitchBack.observe(this, new CommunicateContinuation(chatSwitchBackHandler, 0));
                                                                                                    LiveEvent mergeDeviceUi = getMainViewModel().dismissFlow;
                                                                                                    MainActionHandler mergeHandler = new MainActionHandler(this, 17);
                                                                                                    mergeDeviceUi.observe(this, new CommunicateContinuation(mergeHandler, 0));
                                                                                                    // appUpdate comes from getSettings(), unlike the
                                                                                                    // main-view-model sources just above it;
                                                                                                    // MainActionHandler 18 handles it.
                                                                                                    LiveEvent appUpdate = getSettings().appUpdate;
                                                                                                    MainActionHandler appUpdateHandler = new MainActionHandler(this, 18);
                                                                                                    appUpdate.observe(this, new CommunicateContinuation(appUpdateHandler, 0));
                                                                                                    // Launcher for the install-permission settings screen
                                                                                                    ResultContract contract = new ResultContract(5);
                                                                                                    InstallPermissionCallback installCallback = new InstallPermissionCallback(this);
                                                                                                    ActivityResultRegistry registry = this.activityResultRegistry;
                                                                                                    Checks.checkParameter(registry, "registry");
                                                                                                    // The key is "activity_rq#" followed by the next
                                                                                                    // value of nextLocalRequestCode, so every
                                                                                                    // registration gets a distinct key. androidx rejects
                                                                                                    // registering with a lifecycle owner that is already
                                                                                                    // started, so this must stay in onCreate.
                                                                                                    connectionHolder = registry.register("activity_rq#" + nextLocalRequestCode.getAndIncrement(), this, contract, installCallback);
                                                                                                    // This is the first read of connectionHolder2, so
                                                                                                    // the WeakDocumentRef is created here.
                                                                                                    WeakDocumentRef networkHolder = (WeakDocumentRef) ((Lazy) connectionHolder2).getValue();
                                                                                                    ReaderDefaults baseSettings = getSettings();
                                                                                                    Checks.checkValue(baseSettings, StringDecoder.decode(-156813066882218L, keys));
                                                                                                    // The settings object is what the holder keeps.
                                                                                                    ReaderDefaults connectionListener = baseSettings;
                                                                                                    // getClass() forces a NullPointerException here if
                                                                                                    // the holder is null, before its field is written.
                                                                                                    networkHolder.getClass();
                                                                                                    StringDecoder.decode(-231077346397354L, keys);
                                                                                                    // The reference is weak, so the holder does not keep
                                                                                                    // the settings object alive. Once the settings
                                                                                                    // object has been collected, get() on it returns
                                                                                                    // null.
                                                                                                    networkHolder.reference = new WeakReference<>(connectionListener);
                                                                                                    // The header shows the licence state from the start (ViewStateConsumer 3).
                                                                                                    ThemeViewModel.postLicenceState();
                                                                                                    // Starts the view model's load only on a fresh launch.
                                                                                                    // After recreation with saved state it is left as it
                                                                                                    // was.
                                                                                                    if (savedInstanceState == null) {
                                                                                                    // Runs on the view model's own scope, so the load is
                                                                                                    // not tied to this activity's lifecycle. launch
                                                                                                    // returns at once, so start() below is not ordered
                                                                                                    // after the load's work.
                                                                                                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(getMainViewModel()), null, null, new RunLoadCoroutine(getMainViewModel(), null), 3);
                                                                                                    getMainViewModel().start();
                                                                                                    }
                                                                                                    // Runs only after every observer is attached, so a
                                                                                                    // route request or library switch happens with its
                                                                                                    // subscribers in place. After recreation,
                                                                                                    // getIntent() returns the launch intent again, so it
                                                                                                    // is handled a second time.
                                                                                                    handleIntent(getIntent());
                                                                                                    StringDecoder.decode(-175603548802218L, keys);
                                                                                                    // Seasonal greetings
                                                                                                    int dayOfMonth = DateTimes.now().getDayOfMonth();
                                                                                                    int monthValue = DateTimes.now().getMonthValue();
                                                                                                    HolidayKind birthday = HolidayKind.BIRTHDAY;
                                                                                                    HolidayKind newYear = HolidayKind.NEW_YEAR;
                                                                                                    HolidayInfo holiday;
                                                                                                    // New year applies to days 20 to 31 of month 12 and
                                                                                                    // days 1 to 10 of month 1; the birthday applies to
                                                                                                    // days 20 to 22 of month 8. For example, dayOfMonth
                                                                                                    // 5 with monthValue 1 picks new year, and dayOfMonth
                                                                                                    // 23 with monthValue 8 gets null.
                                                                                                    if (20 <= dayOfMonth && dayOfMonth < 32 && monthValue == 12 || 1 <= dayOfMonth && dayOfMonth < 11 && monthValue == 1) {
                                                                                                    String title = getString(R.string.msg_holiday_new_year_title);
                                                                                                    Checks.checkResult(title, StringDecoder.decode(-175848361938090L, keys));
                                                                                                    String text = getString(R.string.msg_holiday_new_year_text);
                                                                                                    Checks.checkResult(text, StringDecoder.decode(-174959303707818L, keys));
                                                                                                    // HolidayInfo carries the kind, the two looked-up
                                                                                                    // strings and the drawable. Only kind is read in
                                                                                                    // this method.
                                                                                                    holiday = new HolidayInfo(newYear, title, text, R.drawable.newyear1);
                                                                                                    } else if (20 <= dayOfMonth && dayOfMonth < 23 && monthValue == 8) {
                                                                                                    String title = getString(R.string.msg_holiday_dev_birthday_title);
                                                                                                    Checks.checkResult(title, StringDecoder.decode(-174826159721642L, keys));
                                                                                                    String text = getString(R.string.msg_holiday_dev_birthday_text);
                                                                                                    Checks.checkResult(text, StringDecoder.decode(-175036613119146L, keys));
                                                                                                    holiday = new HolidayInfo(birthday, title, text, R.drawable.cake_variant_outline);
                                                                                                    } else {
                                                                                                    holiday = null;
                                                                                                    }
                                                                                                    // A holiday has a single kind, so at most one of the
                                                                                                    // two branches below runs.
                                                                                                    if (holiday != null) {
                                                                                                    HolidayKind kind = (HolidayKind) holiday.kind;
                                                                                                    if (Checks.areEqual(kind, newYear)) {
                                                                                                    MainBinding holidayBinding = this.binding;
                                                                                                    if (holidayBinding == null) {
                                                                                                    Checks.throwUninitialized(StringDecoder.decode(-155992728128682L, keys));
                                                                                                    throw null;
                                                                                                    }
                                                                                                    // Reading secondaryDelegate here creates its value
                                                                                                    // on first use, through the MainActivityFactory given
                                                                                                    // to it in the initializer.
                                                                                                    ShimmerState shimmerState = (ShimmerState) secondaryDelegate.getValue();
                                                                                                    Class<MainActivity> activityClass = MainActivity.class;
                                                                                                    String refFirst = StringDecoder.decode(-170380868570282L, keys);
                                                                                                    String refSecond = StringDecoder.decode(-170316444060842L, keys);
                                                                                                    InvalidationFunction reference = new InvalidationFunction(1, this, activityClass, refFirst, refSecond, 0, 1);
                                                                                                    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
                                                                                                    StringDecoder.decode(-175637908540586L, keys);
                                                                                                    StringDecoder.decode(-175534829325482L, keys);
                                                                                                    Checks.checkParameter(shimmerState, StringDecoder.decode(-175569189063850L, keys));
                                                                                                    StringDecoder.decode(-175728102853802L, keys);
                                                                                                    StringDecoder.decode(-175663678344362L, keys);
                                                                                                    ImageView newYearImage = (ImageView) holidayBinding.newYearImage;
                                                                                                    // 0 is View.VISIBLE. Only the new-year branch shows
                                                                                                    // this image; otherwise it keeps whatever visibility
                                                                                                    // the layout gives it.
                                                                                                    newYearImage.setVisibility(0);
                                                                                                    // The listener holds this activity, the binding and
                                                                                                    // the lifecycle scope from
                                                                                                    // LifecycleOwnerKt.getLifecycleScope(this), which it receives at
                                                                                                    // the moment it is created.
                                                                                                    newYearImage.setOnClickListener(new ToggleClickListener(reference, holiday, lifecycleScope, holidayBinding, shimmerState));
                                                                                                    }
                                                                                                    if (Checks.areEqual(kind, birthday)) {
                                                                                                    // The birthday case changes no views here. It only
                                                                                                    // launches SendRequestCoroutine with the holiday on
                                                                                                    // the lifecycle scope.
                                                                                                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new SendRequestCoroutine(this, holiday, null), 3);
                                                                                                    }
                                                                                                    }
                                                                                                    // The only normal exit. Code below this point is
                                                                                                    // reached only through a failed lookup or one of the
                                                                                                    // two breaks.
                                                                                                    return;
                                                                                                    }
                                                                                                    }
                                                                                                    break rootViews;
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    break navigationViews;
                                                                                                    }
                                                                                                    }
                                                                                                    // Reached when tv_label_pro or tv_version is
                                                                                                    // missing. The resource name of i3 is resolved
                                                                                                    // through header, which is the parent of those
                                                                                                    // views.
                                                                                                    String resourceName = header.getResources().getResourceName(i3);
                                                                                                    String message = StringDecoder.decode(-247935093034154L, keys).concat(resourceName);
                                                                                                    throw new NullPointerException(message);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                            // Reached when a direct child of the navigation view
                                                            // is missing, or after break navigationViews. i2
                                                            // then names the id that failed.
                                                            String resourceName2 = nav.getResources().getResourceName(i2);
                                                            String message2 = StringDecoder.decode(-249279417797802L, keys).concat(resourceName2);
                                                            throw new NullPointerException(message2);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached when a root-level child is missing, or after break rootViews. For example, a
            // missing tv_global_loading names R.id.tv_global_loading.
            String resourceName3 = inflate.getResources().getResourceName(i);
            String message3 = StringDecoder.decode(-250653807332522L, keys).concat(resourceName3);
            throw new NullPointerException(message3);
        } catch (Throwable undeclared$) {
            // The exception that reaches this catch is the one thrown, since rethrow$ never
            // returns; the throw keyword only satisfies the compiler.
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public final void onDestroy() {
        // Resolves the lazy view model and fails with a NullPointerException if it is null.
        // Nothing else is done with it before super.onDestroy.
        getMainViewModel().getClass();
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        // The parameter check rejects null here, before handleIntent could silently ignore it.
        // Without setIntent, getIntent() still returns the launch intent, so a later recreation
        // handles that one and not this one.
        Checks.checkParameter(intent, StringDecoder.decode(-156349210414250L, StringDecoder.KEYS));
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        String[] keys = StringDecoder.KEYS;
        Checks.checkParameter(permissions, StringDecoder.decode(-157109419625642L, keys));
        Checks.checkParameter(grantResults, StringDecoder.decode(-156233246297258L, keys));
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ReaderDefaults settings = getSettings();
        settings.getClass();
        StringDecoder.decode(-65669565893802L, keys);
        StringDecoder.decode(-65618026286250L, keys);
        List permissionList = ArraysUtil.asList(permissions);
        ArrayList grantedList = new ArrayList<>(grantResults.length);
        // 0 is PackageManager.PERMISSION_GRANTED. For example, grants {0, -1} for permissions {A,
        // B} give the map A to true and B to false.
        for (int result : grantResults) {
            grantedList.add(Boolean.valueOf(result == 0));
        }
        Map resultMap = MapsUtil.toMap(ListsUtil.zip(permissionList, grantedList));
        // The whole map is published before any pending callback runs, so observers of
        // permissionResults see it first.
        settings.permissionResults.setValue(resultMap);
        StringDecoder.decode(-65660975959210L, keys);
        Iterator iterator = resultMap.entrySet().iterator();
        while (true) {
            boolean hasNext = iterator.hasNext();
            String pendingName = null;
            if (!hasNext) {
                break;
            }
            Map.Entry entry = (Map.Entry) iterator.next();
            Object key = entry.getKey();
            // pendingPermission is read on every pass. If it is null, pendingName stays null and
            // no callback runs for that entry.
            kotlin.Pair pending = settings.pendingPermission;
            if (pending != null) {
                pendingName = (String) pending.getFirst();
            }
            if (Checks.areEqual(key, pendingName)) {
                kotlin.Pair pendingRequest = settings.pendingPermission;
                if (pendingRequest != null) {
                    LoadingCallback callback = (LoadingCallback) pendingRequest.getSecond();
                    if (callback != null) {
                        // The callback receives the Boolean from the map, for example false when
                        // the pending permission is B in the example above.
                        callback.onResult(entry.getValue());
                    }
                }
            }
        }
        // Cleared even when no entry matched. If the system returns empty arrays, the map is
        // empty, the callback is never called, and the pending request is still dropped.
        settings.pendingPermission = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        String[] keys = StringDecoder.KEYS;
        EventLog.record(StringDecoder.decode(-156246131199146L, keys));
        kotlinx.coroutines.CoroutineDispatcher dispatcher = AppCoroutineScope.DEFAULT_DISPATCHER;
        // The background scope is not tied to this activity, so NativeInitCoroutine keeps running
        // after a pause or stop. A new one is launched on every resume.
        CoroutineLauncher.launch(CoroutineLauncher.scopeOf(BackgroundDispatcher.INSTANCE), null, null, new NativeInitCoroutine(this, null), 3);
        NetworkMonitorImpl monitor = (NetworkMonitorImpl) ((Lazy) this.networkMonitorHolder).getValue();
        NetworkChangeListener changeListener = new NetworkChangeListener(this, 3);
        // getClass() here only forces a NullPointerException if the monitor is null.
        monitor.getClass();
        StringDecoder.decode(-197890134101162L, keys);
        // The listener from an earlier resume is replaced here. onStop empties the list, so each
        // resume-stop pair starts with no listeners left over.
        if (this.networkListener != null) {
            // Removes the previous resume's listener in case onStop did not clear the list in
            // between, so this activity never has two entries in it.
            monitor.listeners.remove(this.networkListener);
        }
        this.networkListener = changeListener;
        monitor.listeners.add(changeListener);
        // The registered flag keeps networkCallback from being registered twice. onStop resets the
        // flag, so the next resume registers it again.
        if (monitor.registered) {
            return;
        }
        // The flag is set before registering. Unlike onStop, which skips a null manager, this path
        // fails through checkNotNull if the manager is missing.
        monitor.registered = true;
        ConnectivityManager connectivityManager = monitor.getConnectivityManager();
        Checks.checkNotNull(connectivityManager);
        connectivityManager.registerNetworkCallback(monitor.configureRequest(new NetworkRequest.Builder()).build(), monitor.networkCallback);
    }

    @Override
    @SuppressWarnings("EmptySynchronizedStatement")
    public final void onStop() {
        super.onStop();
        // The block is empty, but entering it waits until no other thread holds SyncLock.LOCK, so
        // onStop does not continue while such a section is running.
        synchronized (SyncLock.LOCK) {}
        AppWiring sessionData = getMainViewModel().wiring;
        // LoadCoroutine is launched only when isFlagSet(512L) is false. It runs on the background
        // scope, so it can outlive the activity.
        if (!sessionData.config.isFlagSet(512L)) {
            kotlinx.coroutines.CoroutineDispatcher dispatcher = AppCoroutineScope.DEFAULT_DISPATCHER;
            CoroutineLauncher.launch(CoroutineLauncher.scopeOf(BackgroundDispatcher.INSTANCE), null, null,
                    new LoadCoroutine(sessionData, null), 3);
        }
        this.isStarted = false;
        NetworkMonitorImpl monitor = (NetworkMonitorImpl) ((Lazy) this.networkMonitorHolder).getValue();
        // Resetting the flag and clearing the listener list make the next onResume add its
        // listener and register the callback again. networkListener still points at the removed
        // listener, so the removal in that resume finds nothing to remove.
        monitor.registered = false;
        monitor.listeners.clear();
        ConnectivityManager connectivityManager = monitor.getConnectivityManager();
        if (connectivityManager != null) {
            // Skipped when no ConnectivityManager is available. The registered flag and the
            // listener list have been reset above either way.
            connectivityManager.unregisterNetworkCallback(monitor.networkCallback);
        }
    }
}

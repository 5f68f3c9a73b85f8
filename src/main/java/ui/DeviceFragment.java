/*
 * Runs one device screen: onCreate reads a serial and a host string from saved state or arguments,
 * onCreateView inflates the layout and checks that every required view exists before building a
 * ScreenBinding, and onViewCreated fills in text, attaches button listeners and subscribes
 * handlers to the screen state and to two view models. Two tabs, APPS and CONSOLE, each own a
 * child page kept under its own tag, and setSelectedTab relabels the tab button and starts a task
 * that shows that page. onResume clears both tag pages before the base class resumes. The binding,
 * view-model and argument values are held in fields that later callbacks read, so onCreate and
 * onCreateView must run before the other methods that use them.
 */
package ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import dev.valnono.adbappcontrol.R;

import java.util.List;

import checks.Checks;
import coroutines.CoroutineLauncher;
import app.ui.binding.ScreenBinding;
import app.ui.binding.SheetBinding;
import app.messagebox.DialogTypes;
import errors.CryptoException;
import events.LiveEvent;
import app.util2.ContentTypes;
import androidx.fragment.app.Fragment;
import app.ui.bridge.DownloadSession;
import fragments.PageTransaction;
import fragments.ViewOwner;
import app.profile.install.ProfileInstallerImpl;
import app.actions2.DispatchLambda;
import app.actions2.FlowObserver;
import app.actions2.ServiceProvider;
import kotlin.Lazy;
import lazyinit.LazyMode;
import lazyinit.LazyValue;
import logging.ErrorLog;
import app.icons.ResourceHelper;
import strings.StringDecoder;
import app.channel.ByteChannelHolder;
import tabs.Tab;
import tabs.TabType;
import app.timing.DateTimes;
import appinfo.AppVersion;
import app.install.SetupViewModel;
import app.install.PageViewModel;
import app.ui3.ActionClickListener;
import app.ui3.ArgumentFactory;
import app.ui3.BaseFragment;
import app.ui3.DeviceInfoHandler;
import app.ui3.StateObserver;
import app.ui3.ViewModelFactory;
import app.install.SetupResultCallback;
import app.install.UpdateToggleContinuation;
import app.invalidation.FormatStrings;

/**
 * Screen fragment typed on SetupViewModel, which createBinding supplies from a lazy holder.
 */
public final class DeviceFragment extends BaseFragment<SetupViewModel> {

    /**
     * One ProfileInstallerImpl per process, built in the static initializer after its two decoder
     * calls.
     */
    public static final ProfileInstallerImpl INSTALLER;
    public static final companion.DetailFragmentCompanion Companion = new companion.DetailFragmentCompanion();
    /**
     * Host string read in onCreate and checked non-null there; onSaveInstanceState writes it back
     * and throws if it was never set.
     */
    public String host;
    /**
     * Set only by onCreateView, and only after every required view was found; each method that
     * reads it throws through Checks.throwUninitialized while it is still null.
     */
    public ScreenBinding binding;
    /**
     * Serial string read in onCreate alongside host and written back by onSaveInstanceState, which
     * throws if it is still null.
     */
    public String serial;
    /**
     * Last tab passed to setSelectedTab, or null before the first call; hasActiveRequests compares
     * it with APPS, so a null value counts as not APPS.
     */
    public Tab selectedTab;
    /** The action the options button sends to the page; null sends SHOW_OPTIONS. */
    public app.action.ItemAction mode;
    /**
     * Lazily yields the tag string for the APPS child page, used by setSelectedTab to show it and
     * by onResume to remove it.
     */
    public final LazyValue serialLazy;
    /**
     * Lazily yields the tag string for the CONSOLE child page, which onViewCreated and onResume
     * remove and setSelectedTab shows.
     */
    public final LazyValue hostLazy;
    /**
     * Lazily yields the ByteChannelHolder whose ResourceHelper supplies the tab button's label and
     * icon in setSelectedTab.
     */
    public final LazyValue channelLazy;
    /**
     * Kotlin Lazy holding the SetupViewModel; it is declared as Object, so createBinding casts it
     * before reading the value.
     */
    public final Object viewModelLazy;
    /**
     * Lazily yields the PageViewModel whose pageState and messageUpdates onViewCreated subscribes
     * to.
     */
    public final LazyValue pageLazy;
    /** Whether the page data is loading, as setLoading last set it. */
    public boolean loading;
    /**
     * Starts true in the constructor.
     */
    public boolean needsLoad;

    static {
        StringDecoder.decodeDefault(-78958194707626L);
        StringDecoder.decodeDefault(-79125698432170L);
        INSTALLER = new ProfileInstallerImpl();
    }

    /**
     * Builds only lazy wrappers, so no argument, view model or page is read until the first
     * getValue call, which happens after the fragment is attached and created. Each
     * ArgumentFactory receives this fragment and its own integer, and the same pattern feeds the
     * view-model and page initializers.
     */
    public DeviceFragment() {
        ArgumentFactory serialFactory = new ArgumentFactory(this, 0);
        serialLazy = new LazyValue(serialFactory);
        ArgumentFactory hostFactory = new ArgumentFactory(this, 1);
        hostLazy = new LazyValue(hostFactory);
        ArgumentFactory channelFactory = new ArgumentFactory(this, 2);
        channelLazy = new LazyValue(channelFactory);
        ArgumentFactory extrasFactory = new ArgumentFactory(this, 3);
        ServiceProvider ownerProvider = new ServiceProvider(this, 4);
        // The view model is built on first use by a ViewModelFactory that takes the owner provider
        // and the extras factory; LazyMode.NONE is passed as the lazy mode.
        viewModelLazy = FormatStrings.lazy(LazyMode.NONE, new ViewModelFactory(this, ownerProvider, extrasFactory, 2));
        ArgumentFactory pageFactory = new ArgumentFactory(this, 4);
        String[] table = StringDecoder.table;
        StringDecoder.decode(-2786949713066L, table);
        StringDecoder.decode(-3018877947050L, table);
        // The page lazy gets its value from a DispatchLambda built with selector 9, this fragment
        // and the page argument factory.
        DispatchLambda pageInitializer = new DispatchLambda(9, this, pageFactory);
        pageLazy = new LazyValue(pageInitializer);
        needsLoad = true;
    }

    /**
     * Returns true without asking the base class whenever the selected tab is not APPS, and in
     * that case also posts APPS to the view model's errorMessage. For example, with CONSOLE
     * selected, or no tab chosen yet, errorMessage receives APPS, the handler that onViewCreated
     * attached to errorMessage runs, and the result is true. Only when APPS is selected does the
     * base class decide.
     */
    @Override
    public final boolean hasActiveRequests() {
        Tab selectedTab = this.selectedTab;
        TabType apps = TabType.APPS;
        if (!Checks.areEqual(selectedTab, apps)) {
            // Fetches the SetupViewModel through its lazy holder; the first call here creates it.
            SetupViewModel viewModel = createBinding();
            StringDecoder.decode(-66691768110250L, StringDecoder.table);
            viewModel.errorMessage.setValue(apps);
            return true;
        }
        return super.hasActiveRequests();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        String[] table = StringDecoder.table;
        Checks.checkNotNullParameter(view, StringDecoder.decode(-72081952066730L, table));
        super.onViewCreated(view, savedInstanceState);
        // The base class restore runs only on recreation; on first creation there is no bundle to
        // read.
        if (savedInstanceState != null) {
            restoreState(savedInstanceState);
        }
        // Each binding read repeats this null check; the throw null after throwUninitialized ends
        // the path even if that call returns.
        ScreenBinding p = this.binding;
        if (p == null) {
            Checks.throwUninitialized(StringDecoder.decode(-72477089057962L, table));
            throw null;
        }
        // The app's version name is shown in the view the binding exposes as iconView, which is
        // cast to TextView.
        String versionStr = AppVersion.INSTANCE.getVersionName();
        ((TextView) p.iconView).setText(versionStr);
        p = this.binding;
        if (p == null) {
            Checks.throwUninitialized(StringDecoder.decode(-71549376122026L, table));
            throw null;
        }
        String str = getRepository2()
                .getFormattedString(R.string.copyright, String.valueOf(DateTimes.now().getYear()));
        p.titleView.setText(str);
        p = this.binding;
        if (p == null) {
            Checks.throwUninitialized(StringDecoder.decode(-71583735860394L, table));
            throw null;
        }
        ((SheetBinding) p.secondaryButton).closeButton.setOnClickListener(new ActionClickListener(this, 0));
        p = this.binding;
        if (p == null) {
            Checks.throwUninitialized(StringDecoder.decode(-71480656645290L, table));
            throw null;
        }
        ((SheetBinding) p.secondaryButton).moreButton.setOnClickListener(new ActionClickListener(this, 1));
        p = this.binding;
        if (p == null) {
            Checks.throwUninitialized(StringDecoder.decode(-71515016383658L, table));
            throw null;
        }
        ((SheetBinding) p.secondaryButton).cancelButton.setOnClickListener(new ActionClickListener(this, 2));
        p = this.binding;
        if (p == null) {
            Checks.throwUninitialized(StringDecoder.decode(-71686815075498L, table));
            throw null;
        }
        ((SheetBinding) p.secondaryButton).optionsButton.setOnClickListener(new ActionClickListener(this, 3));
        p = this.binding;
        if (p == null) {
            Checks.throwUninitialized(StringDecoder.decode(-71721174813866L, table));
            throw null;
        }
        ((SheetBinding) p.secondaryButton).tabButton.setOnClickListener(new ActionClickListener(this, 4));
        p = this.binding;
        if (p == null) {
            Checks.throwUninitialized(StringDecoder.decode(-71618095598762L, table));
            throw null;
        }
        ((SheetBinding) p.secondaryButton).upgradeButton.setOnClickListener(new ActionClickListener(this, 5));
        p = this.binding;
        if (p == null) {
            Checks.throwUninitialized(StringDecoder.decode(-71652455337130L, table));
            throw null;
        }
        ((SheetBinding) p.secondaryButton).bannerCloseButton.setOnClickListener(new ActionClickListener(this, 6));
        // The observers below all wrap a DeviceInfoHandler in FlowObserver with selector 4 and
        // register against getViewOwner(). The handler indices are 0 and 7 to 14 and then 1 to 5,
        // and each index must keep matching the source it is paired with.
        androidx.lifecycle.MutableLiveData statusLive = getState().status;
        ViewOwner statusOwner = getViewOwner();
        DeviceInfoHandler statusHandler = new DeviceInfoHandler(this, 0);
        statusLive.observe(statusOwner, new FlowObserver(statusHandler, 4));
        // connectionInfo is the only source here observed through a StateObserver (index 2) and
        // not through a FlowObserver.
        getState().connectionInfo.observe(getViewOwner(), new StateObserver(this, 2));
        LiveEvent appRepository = getState().appRepository;
        ViewOwner appRepositoryOwner = getViewOwner();
        DeviceInfoHandler appRepositoryHandler = new DeviceInfoHandler(this, 7);
        appRepository.observe(appRepositoryOwner, new FlowObserver(appRepositoryHandler, 4));
        // stateFlow and pageState are flows, so they are collected through ContentTypes.collect
        // scoped to this fragment rather than observed as LiveData.
        ContentTypes.collect(this, getState().stateFlow, new DeviceInfoHandler(this, 8));
        LazyValue pageLazy = this.pageLazy;
        // Reading pageLazy here creates the PageViewModel if nothing has yet.
        ContentTypes.collect(this, ((PageViewModel) pageLazy.getValue()).pageState, new DeviceInfoHandler(this, 9));
        androidx.lifecycle.MutableLiveData infoEvent = createBinding().uiState;
        ViewOwner infoOwner = getViewOwner();
        DeviceInfoHandler infoHandler = new DeviceInfoHandler(this, 10);
        infoEvent.observe(infoOwner, new FlowObserver(infoHandler, 4));
        // This is the errorMessage that hasActiveRequests writes APPS into, so handler 11 is what
        // responds when that method returns true.
        androidx.lifecycle.MutableLiveData errorMessage = createBinding().errorMessage;
        ViewOwner errorOwner = getViewOwner();
        DeviceInfoHandler errorHandler = new DeviceInfoHandler(this, 11);
        errorMessage.observe(errorOwner, new FlowObserver(errorHandler, 4));
        androidx.lifecycle.MutableLiveData navigationEvent = createBinding().navigationEvent;
        ViewOwner navigationOwner = getViewOwner();
        DeviceInfoHandler navigationHandler = new DeviceInfoHandler(this, 12);
        navigationEvent.observe(navigationOwner, new FlowObserver(navigationHandler, 4));
        LiveEvent actionEvent = createBinding().firstLaunchFlow;
        ViewOwner actionOwner = getViewOwner();
        DeviceInfoHandler actionHandler = new DeviceInfoHandler(this, 13);
        actionEvent.observe(actionOwner, new FlowObserver(actionHandler, 4));
        androidx.lifecycle.MutableLiveData dialogEvent = createBinding().dialogEvent;
        ViewOwner dialogOwner = getViewOwner();
        DeviceInfoHandler dialogHandler = new DeviceInfoHandler(this, 14);
        dialogEvent.observe(dialogOwner, new FlowObserver(dialogHandler, 4));
        LiveEvent resultEvent = createBinding().resultEvent;
        ViewOwner resultOwner = getViewOwner();
        DeviceInfoHandler resultHandler = new DeviceInfoHandler(this, 1);
        resultEvent.observe(resultOwner, new FlowObserver(resultHandler, 4));
        LiveEvent pendingAction = createBinding().pendingAction;
        ViewOwner pendingOwner = getViewOwner();
        DeviceInfoHandler pendingHandler = new DeviceInfoHandler(this, 2);
        pendingAction.observe(pendingOwner, new FlowObserver(pendingHandler, 4));
        androidx.lifecycle.MutableLiveData messageEvent = createBinding().messageEvent;
        ViewOwner messageOwner = getViewOwner();
        DeviceInfoHandler messageHandler = new DeviceInfoHandler(this, 3);
        messageEvent.observe(messageOwner, new FlowObserver(messageHandler, 4));
        androidx.lifecycle.MutableLiveData termsRequired = createBinding().termsRequired;
        ViewOwner termsOwner = getViewOwner();
        DeviceInfoHandler termsHandler = new DeviceInfoHandler(this, 4);
        termsRequired.observe(termsOwner, new FlowObserver(termsHandler, 4));
        // The second PageViewModel subscription; pageLazy already holds its value from the
        // pageState collection above.
        androidx.lifecycle.MutableLiveData messageUpdates = ((PageViewModel) pageLazy.getValue()).messageUpdates;
        ViewOwner updatesOwner = getViewOwner();
        DeviceInfoHandler updatesHandler = new DeviceInfoHandler(this, 5);
        messageUpdates.observe(updatesOwner, new FlowObserver(updatesHandler, 4));
        // Drop a console page left over under the host tag
        String hostTag = (String) hostLazy.getValue();
        // Same lookup-and-remove step as in onResume: a tag that finds no fragment leaves the
        // child host alone, while a match is logged with the tag appended and removed in a
        // transaction committed with false.
        DownloadSession childHost = getChildHost();
        Checks.checkNotNullExpressionValue(childHost, StringDecoder.decode(-72060477230250L, table));
        // Throws if the host lazy gave null, before the child host is searched.
        Checks.checkNotNullParameter(hostTag, StringDecoder.decode(-178403867479210L, table));
        StringDecoder.decode(-178455407086762L, table);
        Fragment page = childHost.findByTag(hostTag);
        if (page != null) {
            ErrorLog.log(StringDecoder.decode(-178442522184874L, table).concat(hostTag));
            PageTransaction transaction = new PageTransaction(childHost);
            transaction.remove(page);
            transaction.commit(false);
        }
    }

    /**
     * Inflates the device layout with no parent and attachToRoot false, so the root's own layout
     * parameters from the XML are not applied here. It then looks up each required view, those
     * under the root first and then those inside top_panel. missingId, or missingPanelId inside
     * the panel, is set to each id just before its lookup. Any null therefore leaves, by labelled
     * break or by falling through, with the id that failed, and a NullPointerException names that
     * resource. binding is assigned only if every lookup succeeds.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        String[] table = StringDecoder.table;
        Checks.checkNotNullParameter(inflater, StringDecoder.decode(-73091269381290L, table));
        View view = inflater.inflate(R.layout.fragment_device, null, false);
        int missingId = R.id.fc_device_main;
        FragmentContainerView deviceMain = (FragmentContainerView) FormatStrings.findChildViewById(view, R.id.fc_device_main);
        // Leaving this block at any point goes to the final throw, which resolves the name of
        // missingId against the root view's resources.
        missingInRoot: {
            if (deviceMain != null) {
                missingId = R.id.iv_device_welcome;
                if ((ImageView) FormatStrings.findChildViewById(view, R.id.iv_device_welcome) != null) {
                    missingId = R.id.ll_fc_main;
                    if ((LinearLayout) FormatStrings.findChildViewById(view, R.id.ll_fc_main) != null) {
                        missingId = R.id.pg_data_loading;
                        if ((LinearProgressIndicator) FormatStrings.findChildViewById(view, R.id.pg_data_loading) != null) {
                            // A missing top_panel skips every inner check and ends at the
                            // assignment that sets missingId to top_panel.
                            View topPanel = FormatStrings.findChildViewById(view, R.id.top_panel);
                            if (topPanel != null) {
                                int missingPanelId = R.id.btn_banner_close;
                                MaterialButton bannerClose = (MaterialButton) FormatStrings.findChildViewById(topPanel,
                                        R.id.btn_banner_close);
                                // A failure among the first fifteen panel lookups falls out of
                                // this block through the assignment that copies missingPanelId
                                // into missingId. A failure from data loading onward breaks out of
                                // the block instead and keeps missingId as it is. Both paths then
                                // throw with the panel's resources.
                                missingInPanel: {
                                    if (bannerClose != null) {
                                        missingPanelId = R.id.btn_device_tab;
                                        MaterialButton deviceTab = (MaterialButton) FormatStrings.findChildViewById(topPanel,
                                                R.id.btn_device_tab);
                                        if (deviceTab != null) {
                                            missingPanelId = R.id.btn_open_nav;
                                            MaterialButton openNav = (MaterialButton) FormatStrings.findChildViewById(topPanel,
                                                    R.id.btn_open_nav);
                                            if (openNav != null) {
                                                missingPanelId = R.id.btn_open_nav_pro;
                                                MaterialButton openNavPro = (MaterialButton) FormatStrings.findChildViewById(topPanel,
                                                        R.id.btn_open_nav_pro);
                                                if (openNavPro != null) {
                                                    missingPanelId = R.id.btn_options;
                                                    MaterialButton options = (MaterialButton) FormatStrings.findChildViewById(topPanel,
                                                            R.id.btn_options);
                                                    if (options != null) {
                                                        missingPanelId = R.id.btn_upgrade;
                                                        MaterialButton upgrade = (MaterialButton) FormatStrings.findChildViewById(topPanel,
                                                                R.id.btn_upgrade);
                                                        if (upgrade != null) {
                                                            missingPanelId = R.id.iv_connection_icon;
                                                            ImageView connectionIcon = (ImageView) FormatStrings.findChildViewById(topPanel,
                                                                    R.id.iv_connection_icon);
                                                            if (connectionIcon != null) {
                                                                missingPanelId = R.id.ll_device_info_bar;
                                                                if ((LinearLayout) FormatStrings.findChildViewById(topPanel,
                                                                        R.id.ll_device_info_bar) != null) {
                                                                    missingPanelId = R.id.ll_free_version_banner;
                                                                    LinearLayout freeVersionBanner = (LinearLayout) FormatStrings.findChildViewById(topPanel,
                                                                            R.id.ll_free_version_banner);
                                                                    if (freeVersionBanner != null) {
                                                                        missingPanelId = R.id.ll_right_buttons;
                                                                        if ((LinearLayout) FormatStrings.findChildViewById(topPanel,
                                                                                R.id.ll_right_buttons) != null) {
                                                                            missingPanelId = R.id.ll_top;
                                                                            if ((ConstraintLayout) FormatStrings.findChildViewById(topPanel,
                                                                                    R.id.ll_top) != null) {
                                                                                missingPanelId = R.id.loading_adb;
                                                                                ProgressBar loadingAdb = (ProgressBar) FormatStrings.findChildViewById(topPanel,
                                                                                        R.id.loading_adb);
                                                                                if (loadingAdb != null) {
                                                                                    missingPanelId = R.id.open_nav;
                                                                                    if ((FrameLayout) FormatStrings.findChildViewById(topPanel,
                                                                                            R.id.open_nav) != null) {
                                                                                        missingPanelId = R.id.open_nav_indicator;
                                                                                        FrameLayout openNavIndicator = (FrameLayout) FormatStrings.findChildViewById(topPanel,
                                                                                                R.id.open_nav_indicator);
                                                                                        if (openNavIndicator != null) {
                                                                                            missingPanelId = R.id.open_nav_indicator_counter;
                                                                                            TextView indicatorCounter = (TextView) FormatStrings.findChildViewById(topPanel,
                                                                                                    R.id.open_nav_indicator_counter);
                                                                                            if (indicatorCounter != null) {
                                                                                                // pg_data_loading is required twice, once under the
                                                                                                // root and again inside the panel. This lookup does
                                                                                                // not update either id, so if it returns null,
                                                                                                // missingId still holds pg_data_loading from the
                                                                                                // root check, and the panel error names that id.
                                                                                                LinearProgressIndicator dataLoading = (LinearProgressIndicator) FormatStrings.findChildViewById(topPanel,
                                                                                                        R.id.pg_data_loading);
                                                                                                if (dataLoading != null) {
                                                                                                // From here the panel lookups write missingId
                                                                                                // directly rather than missingPanelId, so a break
                                                                                                // out of missingInPanel skips the copy below and
                                                                                                // names these ids correctly.
                                                                                                missingId = R.id.pro_button_container;
                                                                                                FrameLayout proButtonContainer = (FrameLayout) FormatStrings.findChildViewById(topPanel,
                                                                                                        R.id.pro_button_container);
                                                                                                if (proButtonContainer != null) {
                                                                                                missingId = R.id.top_adv_panel;
                                                                                                if ((LinearLayout) FormatStrings.findChildViewById(topPanel,
                                                                                                        R.id.top_adv_panel) != null) {
                                                                                                missingId = R.id.tv_dev_adb_error;
                                                                                                TextView adbError = (TextView) FormatStrings.findChildViewById(topPanel,
                                                                                                        R.id.tv_dev_adb_error);
                                                                                                if (adbError != null) {
                                                                                                missingId = R.id.tv_dev_adb_ok;
                                                                                                TextView adbOk = (TextView) FormatStrings.findChildViewById(topPanel,
                                                                                                        R.id.tv_dev_adb_ok);
                                                                                                if (adbOk != null) {
                                                                                                missingId = R.id.tv_dev_man;
                                                                                                TextView manufacturer = (TextView) FormatStrings.findChildViewById(topPanel,
                                                                                                        R.id.tv_dev_man);
                                                                                                if (manufacturer != null) {
                                                                                                missingId = R.id.tv_dev_model;
                                                                                                TextView model = (TextView) FormatStrings.findChildViewById(topPanel,
                                                                                                        R.id.tv_dev_model);
                                                                                                if (model != null) {
                                                                                                // topPanel becomes the panel's root and is cast to
                                                                                                // LinearLayout; a different root type in the layout
                                                                                                // would throw ClassCastException here.
                                                                                                LinearLayout panelRoot = (LinearLayout) topPanel;
                                                                                                // The panel binding is built before the remaining
                                                                                                // root-level views are checked, so a missing root
                                                                                                // view still throws after this object is created,
                                                                                                // and it is then discarded.
                                                                                                SheetBinding panelBinding = new SheetBinding(bannerClose,
                                                                                                        deviceTab, openNav, openNavPro, options,
                                                                                                        upgrade, connectionIcon, freeVersionBanner, loadingAdb, openNavIndicator,
                                                                                                        indicatorCounter, dataLoading, proButtonContainer, adbError, adbOk,
                                                                                                        manufacturer, model);
                                                                                                // These last six lookups search the root view again,
                                                                                                // so a failure breaks out of missingInRoot and the
                                                                                                // message resolves against the root's resources.
                                                                                                missingId = R.id.tv_copyright;
                                                                                                TextView copyright = (TextView) FormatStrings.findChildViewById(view,
                                                                                                        R.id.tv_copyright);
                                                                                                if (copyright != null) {
                                                                                                missingId = R.id.tv_debug_info;
                                                                                                TextView debugInfo = (TextView) FormatStrings.findChildViewById(view,
                                                                                                        R.id.tv_debug_info);
                                                                                                if (debugInfo != null) {
                                                                                                missingId = R.id.tv_device_android_ver;
                                                                                                TextView androidVersion = (TextView) FormatStrings.findChildViewById(view,
                                                                                                        R.id.tv_device_android_ver);
                                                                                                if (androidVersion != null) {
                                                                                                missingId = R.id.tv_device_name;
                                                                                                TextView deviceName = (TextView) FormatStrings.findChildViewById(view,
                                                                                                        R.id.tv_device_name);
                                                                                                if (deviceName != null) {
                                                                                                missingId = R.id.tv_version;
                                                                                                TextView version = (TextView) FormatStrings.findChildViewById(view,
                                                                                                        R.id.tv_version);
                                                                                                if (version != null) {
                                                                                                missingId = R.id.welcome;
                                                                                                ConstraintLayout welcome = (ConstraintLayout) FormatStrings.findChildViewById(view,
                                                                                                        R.id.welcome);
                                                                                                if (welcome != null) {
                                                                                                // The inflated view itself is the screen root and
                                                                                                // must be a ConstraintLayout.
                                                                                                ConstraintLayout root = (ConstraintLayout) view;
                                                                                                ScreenBinding screenBinding = new ScreenBinding(root,
                                                                                                        deviceMain, panelBinding, copyright, debugInfo, androidVersion,
                                                                                                        deviceName, version, welcome);
                                                                                                StringDecoder.decode(-72983895198890L,
                                                                                                        table);
                                                                                                // Reached only when all required views exist; this
                                                                                                // is the single place binding is set.
                                                                                                binding = screenBinding;
                                                                                                Checks.checkNotNullExpressionValue(root,
                                                                                                        StringDecoder.decode(-72137786641578L,
                                                                                                        table));
                                                                                                return root;
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                // Reached when one of the six root-level views after
                                                                                                // the panel is missing; missingId already names it.
                                                                                                break missingInRoot;
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                // Reached when pg_data_loading inside the panel or
                                                                                                // any panel view from pro_button_container to
                                                                                                // tv_dev_model is missing.
                                                                                                break missingInPanel;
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
                                            }
                                        }
                                    }
                                    // Reached only when one of the first fifteen panel lookups
                                    // returned null; it carries that panel id into the shared
                                    // message.
                                    missingId = missingPanelId;
                                }
                                // A view inside the top panel is missing
                                String resourceName = topPanel.getResources().getResourceName(missingId);
                                String message = StringDecoder.decode(-247630150356138L, table)
                                        .concat(resourceName);
                                throw new NullPointerException(message);
                            }
                            // Reached when top_panel itself is missing.
                            missingId = R.id.top_panel;
                        }
                    }
                }
            }
        }
        // The shared error for views under the root. For example, if iv_device_welcome is absent,
        // missingId was set to that id just before its lookup, so the message ends with its full
        // resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        String message = StringDecoder.decode(-249141978844330L, table).concat(resourceName);
        throw new NullPointerException(message);
    }

    /**
     * After the base start, asks the view model's stats repository to load for the view model's
     * package name, handing it an UpdateToggleContinuation that wraps a SetupResultCallback.
     */
    @Override
    public final void onStart() {
        super.onStart();
        synchronized (DialogTypes.class) {}
        SetupViewModel viewModel = createBinding();
        SetupResultCallback callback = new SetupResultCallback(viewModel, 0);
        // A non-null pending value means no new load is started, so a repeat onStart while pending
        // is set does not issue a second load.
        if (viewModel.statsRepository.pending != null) {
            return;
        }
        UpdateToggleContinuation task = new UpdateToggleContinuation(callback, viewModel, null);
        viewModel.statsRepository.load(viewModel.packageName, task);
    }

    /**
     * On first creation there is no saved bundle, so the fragment arguments are read instead; both
     * strings are then required, and checkNotNull throws if either is absent. requireArguments
     * itself throws if the fragment has no arguments.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] table = StringDecoder.table;
        if (savedInstanceState == null) {
            savedInstanceState = requireArguments();
            StringDecoder.decode(-72588758207658L, table);
        }
        String serial = savedInstanceState.getString(StringDecoder.decode(-72837866310826L, table));
        Checks.checkNotNull(serial);
        this.serial = serial;
        String host = savedInstanceState.getString(StringDecoder.decode(-72730492128426L, table));
        Checks.checkNotNull(host);
        this.host = host;
    }

    /**
     * Does nothing when the tab equals the current one. Otherwise it stores the tab first, then
     * relabels the tab button and launches a ShowPageTask in the fragment's lifecycle scope for
     * that tab's page tag. Because the tab is stored before the binding check and before the
     * tab-type checks, a throw from either still leaves selectedTab changed.
     */
    public final void setSelectedTab(Tab tab) {
        if (Checks.areEqual(this.selectedTab, tab)) {
            return;
        }
        this.selectedTab = tab;
        ByteChannelHolder tabController = (ByteChannelHolder) channelLazy.getValue();
        ScreenBinding binding = this.binding;
        String[] table = StringDecoder.table;
        if (binding == null) {
            Checks.throwUninitialized(StringDecoder.decode(-70995325340842L, table));
            throw null;
        }
        MaterialButton tabButton = ((SheetBinding) binding.secondaryButton).tabButton;
        StringDecoder.decode(-71029685079210L, table);
        StringDecoder.decode(-163964187430058L, table);
        // A null tab reaches this check only if the stored tab was non-null, and it throws after
        // selectedTab was already set to null.
        Checks.checkNotNullParameter(tab, StringDecoder.decode(-163934122658986L, table));
        TabType apps = TabType.APPS;
        boolean isApps = tab.equals(apps);
        ResourceHelper resources = tabController.channel;
        if (isApps) {
            tabButton.setText(resources.getString(R.string.menu_app_list));
            Drawable drawable = resources.context.getDrawable(R.drawable.outline_apps_24);
            // When the drawable cannot be loaded, the button keeps its old icon and only the text
            // changes. When it loads, it takes the button's current icon tint so the new icon
            // matches.
            if (drawable != null) {
                drawable.setTintList(tabButton.getIconTint());
                tabButton.setIcon(drawable);
            }
        } else {
            // APPS and CONSOLE are the only tab types handled; any other tab throws
            // CryptoException.
            if (!tab.equals(TabType.CONSOLE)) {
                throw new CryptoException();
            }
            tabButton.setText(resources.getString(R.string.menu_console));
            Drawable drawable = resources.context.getDrawable(R.drawable.console_line);
            if (drawable != null) {
                drawable.setTintList(tabButton.getIconTint());
                tabButton.setIcon(drawable);
            }
        }
        // The APPS page is shown under the serial tag with callback factory 6, and the CONSOLE
        // page under the host tag with factory 5. The launch uses the lifecycle scope, so the task
        // belongs to this fragment's lifecycle.
        if (tab.equals(apps)) {
            ArgumentFactory onShown = new ArgumentFactory(this, 6);
            String tag = (String) serialLazy.getValue();
            CoroutineLauncher.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), null, null,
                    new ShowPageTask(this, tag, onShown, null), 3);
            return;
        }
        if (!tab.equals(TabType.CONSOLE)) {
            throw new CryptoException();
        }
        ArgumentFactory onShown = new ArgumentFactory(this, 5);
        String tag = (String) hostLazy.getValue();
        CoroutineLauncher.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), null, null,
                new ShowPageTask(this, tag, onShown, null), 3);
    }

    /**
     * Runs the tag cleanup before super.onResume, so the base class resumes with neither tab page
     * attached. With APPS and CONSOLE in Tab.ALL, the serial-tag page and the host-tag page are
     * each looked up and removed if found. Any other tab in the list throws CryptoException before
     * the base class runs.
     */
    @Override
    public final void onResume() {
        // Remove the child page of every tab before handing over to the base class
        for (Tab tab : (List<Tab>) Tab.ALL.getValue()) {
            boolean isApps = Checks.areEqual(tab, TabType.APPS);
            String[] table = StringDecoder.table;
            if (isApps) {
                String tag = (String) serialLazy.getValue();
                DownloadSession childHost = getChildHost();
                // The null checks on the child host and tag run before the lookup, so a null tag
                // throws here rather than matching nothing.
                Checks.checkNotNullExpressionValue(childHost, StringDecoder.decode(-72210801085610L, table));
                Checks.checkNotNullParameter(tag, StringDecoder.decode(-178403867479210L, table));
                StringDecoder.decode(-178455407086762L, table);
                Fragment page = childHost.findByTag(tag);
                if (page != null) {
                    ErrorLog.log(StringDecoder.decode(-178442522184874L, table)
                            .concat(tag));
                    PageTransaction transaction = new PageTransaction(childHost);
                    transaction.remove(page);
                    transaction.commit(false);
                }
                // Skips the CONSOLE branch, which otherwise handles every tab that is not APPS.
                continue;
            }
            // Any tab that is neither APPS nor CONSOLE ends the loop with CryptoException, and
            // super.onResume is not called.
            if (!Checks.areEqual(tab, TabType.CONSOLE)) {
                throw new CryptoException();
            }
            String tag = (String) hostLazy.getValue();
            DownloadSession childHost = getChildHost();
            Checks.checkNotNullExpressionValue(childHost, StringDecoder.decode(-72361124940970L, table));
            Checks.checkNotNullParameter(tag, StringDecoder.decode(-178403867479210L, table));
            StringDecoder.decode(-178455407086762L, table);
            Fragment page = childHost.findByTag(tag);
            if (page != null) {
                ErrorLog.log(StringDecoder.decode(-178442522184874L, table)
                        .concat(tag));
                PageTransaction transaction = new PageTransaction(childHost);
                transaction.remove(page);
                transaction.commit(false);
            }
        }
        super.onResume();
    }

    /**
     * Writes serial and host so that onCreate can read them back on recreation. It throws if
     * onCreate never set either one, with serial checked first.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        String[] table = StringDecoder.table;
        StringDecoder.decode(-72751966964906L, table);
        String serialKey = StringDecoder.decode(-72919470689450L, table);
        String serial = this.serial;
        if (serial == null) {
            Checks.throwUninitialized(StringDecoder.decode(-72949535460522L, table));
            throw null;
        }
        outState.putString(serialKey, serial);
        String hostKey = StringDecoder.decode(-72910880754858L, table);
        String host = this.host;
        if (host == null) {
            Checks.throwUninitialized(StringDecoder.decode(-73069794544810L, table));
            throw null;
        }
        outState.putString(hostKey, host);
    }

    /**
     * Records the flag and then shows or hides the panel's progress indicator: 0 is View.VISIBLE
     * and 4 is View.INVISIBLE, so a hidden indicator still keeps its layout space. It throws if
     * called before onCreateView has set binding.
     */
    public final void setLoading(boolean isLoading) {
        this.loading = isLoading;
        ScreenBinding binding = this.binding;
        if (binding == null) {
            Checks.throwUninitialized(StringDecoder.decode(-71923038276778L, StringDecoder.table));
            throw null;
        }
        ((LinearProgressIndicator) ((SheetBinding) binding.secondaryButton).contentLayout).setVisibility(isLoading ? 0 : 4);
    }

    /**
     * Returns the SetupViewModel from viewModelLazy; the first call anywhere creates it through
     * ViewModelFactory, and later calls return the same instance.
     */
    @Override
    public final SetupViewModel createBinding() {
        return (SetupViewModel) ((Lazy) viewModelLazy).getValue();
    }
}

/*
 * Backs the connect screen. At construction it reads the device's Wi-Fi IPv4 address into
 * addressValue, and it exposes LiveData for candidates, messages, loading, checking and icon
 * state. connect starts a fetch through the injected CoroutineLauncher and hands the result to a
 * ConnectResultHandler. That handler reads candidates and the TCP/IP state back from this object
 * and reports through showMessage, messageValue and setLoading. validateInput checks address and
 * port text, saveConnection stores a connection within viewModelScope, and startObservers launches
 * two observers on the main dispatcher.
 */
package app.install;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import app.actions3.MessagePoster;
import app.actions3.ConnectionPresenter;
import app.bridge2.CertHolder;
import app.cleanup.CacheCleaner;
import app.cleanup.CoroutineLauncher;
import app.cleanup.NativeAccessChecker;
import app.cleanup.ServiceBundle;
import app.cleanup.SessionHolder;
import app.cleanup.TabActionDispatcher;
import app.compat.CompatWrapper;
import app.data.WrappedTask;
import app.util.IconEntry;
import app.content2.ContextHolder;
import app.icons.ResourceHelper;
import checks.Checks;
import collections.CollectionUtils;
import kotlin.Lazy;
import dev.valnono.adbappcontrol.R;
import dispatchbase.BaseDispatcher;
import events.EventSink;
import injection.Extensions;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;
import launching.AppCoroutineScope;
import launching.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import liveevents.LiveEvent;
import logging.ErrorLog;
import ranges.NumberRange;
import ranges.Progression;
import scheduling.SharedScheduler;
import strings.StringDecoder;

/**
 * Connect screen: resolves the local Wi-Fi address, validates input and starts connections.
 */
public final class ConnectViewModel extends AbstractTabViewModel {

    // ===== Instance state =====
    public static boolean checkingConnection;
    public String portText;
    public String ipAddress;
    public String localAddress;

    // region Service refs
    public final CoroutineLauncher launcher;
    public final CacheCleaner cacheCleaner;
    public final ServiceBundle services;
    /**
     * Kotlin Lazy handles from Extensions.inject. The primary, secondary and certificate handles
     * are read during construction; the checker is read on each getTcpipState call.
     */
    public final Object primaryLazy;
    public final Object secondaryLazy;
    public final Object certLazy;
    public final Object checkerLazy;
    public final Object tabLazy;
    public final Object posterLazy;
    public final CompatWrapper primaryWrapper;
    public final CompatWrapper secondaryWrapper;
    public final WrappedTask task;
    public final EventSink eventSink;
    // Passed once the list screen's first check after the wait has run (ContentLoadCoroutine).
    public final app.sync.Gate gate = new app.sync.Gate();
    // endregion

    // region LiveData
    public final androidx.lifecycle.MutableLiveData candidates;
    /**
     * Text shown to the user. It is set through showMessage, or directly with a string looked up
     * by name in the result handler's FOOTER case.
     */
    public final androidx.lifecycle.MutableLiveData messageValue;
    public final LiveEvent liveEvent;
    /**
     * Set true by connect; ConnectResultHandler sets it false only in its error branches.
     */
    public final androidx.lifecycle.MutableLiveData loadingValue;
    /**
     * Starts with the detected local Wi-Fi address, or null when the lookup below found none.
     */
    public final androidx.lifecycle.MutableLiveData addressValue;
    public final androidx.lifecycle.MutableLiveData checkingValue;
    public final androidx.lifecycle.MutableLiveData iconValue;
    // endregion

    public ConnectViewModel(CoroutineLauncher launcher,
                            CacheCleaner cacheCleaner,
                            ServiceBundle services,
                            ContextHolder contextHolder,
                            ResourceHelper resourceHolder) {
        super();
        String[] strings = StringDecoder.table;
        StringDecoder.decode(-17789270477994L, strings);
        StringDecoder.decode(-17973954071722L, strings);
        StringDecoder.decode(-18081328254122L, strings);
        StringDecoder.decode(-18042673548458L, strings);
        StringDecoder.decode(-25846629125290L, strings);
        this.launcher = launcher;
        this.cacheCleaner = cacheCleaner;
        this.services = services;

        // Both hubs are injected as SessionHolder with identical arguments, and each gets its own
        // CompatWrapper.
        this.primaryLazy = Extensions.inject(SessionHolder.class, null, null, 6);
        this.secondaryLazy = Extensions.inject(SessionHolder.class, null, null, 6);
        this.certLazy = Extensions.inject(CertHolder.class, null, null, 6);
        this.checkerLazy = Extensions.inject(NativeAccessChecker.class, null, null, 6);
        this.tabLazy = Extensions.inject(TabActionDispatcher.class, null, null, 6);
        this.posterLazy = Extensions.inject(MessagePoster.class, null, null, 6);

        // Reading the Lazy values here resolves both hubs and the certificate holder during
        // construction rather than on first use.
        SessionHolder primaryHub = (SessionHolder) ((Lazy) this.primaryLazy).getValue();
        this.primaryWrapper = new CompatWrapper(primaryHub);
        SessionHolder secondaryHub = (SessionHolder) ((Lazy) this.secondaryLazy).getValue();
        this.secondaryWrapper = new CompatWrapper(secondaryHub);
        CertHolder cert = (CertHolder) ((Lazy) this.certLazy).getValue();
        ConnectionPresenter serviceFactory = buildRequest();
        this.task = new WrappedTask(9, cert, serviceFactory);
        this.eventSink = new EventSink();

        this.candidates = new androidx.lifecycle.MutableLiveData();
        this.messageValue = new androidx.lifecycle.MutableLiveData();
        this.liveEvent = new LiveEvent();
        this.loadingValue = new androidx.lifecycle.MutableLiveData();
        // Initial address: first IPv4 address of the Wi-Fi network that is neither loopback nor link-local.
        String initialAddress = null;
        String[] systemStrings = StringDecoder.systemTable;
        String contextMessage = StringDecoder.decode(-11286689991850L, systemStrings);
        Context ctx = contextHolder.context;
        Checks.checkNotNull(ctx, contextMessage);
        Object connectivityService = ctx.getSystemService(StringDecoder.decode(-11321049730218L, systemStrings));
        Checks.checkNonNullResult(connectivityService, StringDecoder.decode(-11540093062314L, systemStrings));
        ConnectivityManager cm = (ConnectivityManager) connectivityService;
        Network[] allNetworks = cm.getAllNetworks();
        Checks.checkExpressionNotNull(allNetworks, StringDecoder.decode(-10693984505002L, systemStrings));
        Network wifiNetwork = null;
        for (Network network : allNetworks) {
            NetworkCapabilities nc = cm.getNetworkCapabilities(network);
            // Transport 1 is NetworkCapabilities.TRANSPORT_WIFI. The first network reporting it is
            // used, and later networks are not examined.
            if (nc != null && nc.hasTransport(1)) {
                wifiNetwork = network;
                break;
            }
        }
        if (wifiNetwork != null) {
            LinkProperties linkProps = cm.getLinkProperties(wifiNetwork);
            // Missing link properties or a missing address list leave the initial address null.
            if (linkProps != null) {
                Iterable linkAddresses = linkProps.getLinkAddresses();
                if (linkAddresses != null) {
                    Collection collection = new ArrayList(
                            CollectionUtils.sizeOrDefault(linkAddresses, 10));
                    for (LinkAddress linkAddress : (Iterable<LinkAddress>) linkAddresses) {
                        collection.add(linkAddress.getAddress());
                    }
                    List list = (List) collection;
                    Iterator it = list.iterator();
                    InetAddress inetAddress = null;
                    while (it.hasNext()) {
                        InetAddress addr = (InetAddress) it.next();
                        if (addr instanceof Inet4Address
                                && !addr.isLoopbackAddress()
                                && !addr.isLinkLocalAddress()) {
                            inetAddress = addr;
                            break;
                        }
                    }
                    InetAddress selected = inetAddress;
                    if (selected != null) {
                        initialAddress = selected.getHostAddress();
                    }
                }
            }
        }
        this.addressValue = new androidx.lifecycle.MutableLiveData(initialAddress);
        this.checkingValue = new androidx.lifecycle.MutableLiveData();
        this.iconValue = new androidx.lifecycle.MutableLiveData();
    }

    // =========================================================================
    //  Connect
    // =========================================================================

    public final void connect(int port, String address) {
        // While activeRequest is set, a repeated call returns without starting a second fetch or
        // changing the loading flag.
        if (this.activeRequest != null) return;
        setLoading(true);
        ErrorLog.log(StringDecoder.decode(-25588931087530L, StringDecoder.table) + address + ":" + port);
        // The handler keeps this address and port, so its log line and candidate matching refer to
        // this exact attempt.
        ConnectResultHandler handler = new ConnectResultHandler(address, port, this);
        CoroutineLauncher launcher = this.launcher;
        launcher.launchFetch(address, port, handler);
    }

    @Override
    public final void setLastResult(Object result) {
        this.lastResult = result;
        // Each stored result also posts a new IconEntry(1, null), so iconValue observers are
        // notified every time.
        this.iconValue.setValue(new IconEntry(1, null));
    }

    public final void startObservers() {
        kotlinx.coroutines.CoroutineDispatcher appScope = AppCoroutineScope.INSTANCE;
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getMain();
        // Each observer gets its own scope on the main dispatcher, so neither one is tied to
        // viewModelScope.
        CoroutineScope scopeOf1 = BuildersKt.scopeOf(dispatcher);
        BuildersKt.launch(scopeOf1, null, null, new InstallFlowStep(this, null), 3);
        CoroutineScope scopeOf2 = BuildersKt.scopeOf(dispatcher);
        BuildersKt.launch(scopeOf2, null, null, new PeriodicCheck(this, null), 3);
    }

    // =========================================================================
    //  Validation + persistence
    // =========================================================================

    public final boolean validateInput(String ip, String portStr) {
        String[] strings = StringDecoder.table;
        Checks.checkNotNull(ip, StringDecoder.decode(-126739705875626L, strings));
        String ipRegex = StringDecoder.decode(-126726820973738L, strings);
        Pattern pattern = Pattern.compile(ipRegex);
        Checks.checkExpressionNotNull(pattern, "compile(...)");
        // matches() requires the whole string to fit the pattern, so any extra leading or trailing
        // text fails and shows the IP error.
        if (!pattern.matcher(ip).matches()) {
            showMessage(R.string.validation_ip_error);
            return false;
        }

        try {
            // A null port text leaves port null, and non-numeric text throws
            // NumberFormatException. Both cases reach the port error below.
            Integer port = portStr != null ? Integer.parseInt(portStr) : null;
            Progression portRange = new NumberRange(5555, 49999, 1);
            if (port != null) {
                int value = port;
                // Both ends are inclusive: 5555 passes and 5554 fails. The upper limit is
                // portRange.last, from a range built with 49999.
                if (5555 <= value && value <= portRange.last) {
                    return true;
                }
            }
        } catch (Exception ignored) {
        }

        showMessage(R.string.validation_port_error);
        return false;
    }

    public final void saveConnection(String address, Integer port) {
        // Runs in viewModelScope, so the save is cancelled if the ViewModel is cleared before it
        // completes.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, null, new SaveConnectionCoroutine(this, address, port, null), 3);
    }

    // =========================================================================
    //  Message / state helpers
    // =========================================================================

    public final void showMessage(int messageRes) {
        // Callers pass a resource id; the text is resolved through the repository before it
        // reaches the observers.
        this.messageValue.setValue(getRepository().getString(messageRes));
    }

    public final void setLoading(boolean loading) {
        this.loadingValue.setValue(loading);
    }

    public final NativeAccessChecker getTcpipState() {
        // Reads the Lazy on every call. A Kotlin Lazy returns the same instance after its first
        // resolution, so repeated calls such as those in ConnectResultHandler see one shared state
        // object.
        return (NativeAccessChecker) ((Lazy) this.checkerLazy).getValue();
    }

}

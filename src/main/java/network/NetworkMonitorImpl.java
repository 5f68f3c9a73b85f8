package network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells its listeners when a Wi-Fi network becomes available (true) or is lost (false). The
 * owner registers networkCallback with the ConnectivityManager, sets registered, and undoes both.
 */
public final class NetworkMonitorImpl implements NetworkMonitor {
    public final Context context;
    /** Set while networkCallback is registered. */
    public boolean registered;
    public final List<Function1<Boolean, Unit>> listeners = new CopyOnWriteArrayList<>();
    public final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            notifyListeners(true);
        }

        @Override
        public void onLost(Network network) {
            notifyListeners(false);
        }
    };

    public NetworkMonitorImpl(Context context) {
        this.context = context;
    }

    /** Null when the system has no connectivity service. */
    public final ConnectivityManager getConnectivityManager() {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /** ADB over the network runs on Wi-Fi, so only Wi-Fi networks are watched. */
    public final NetworkRequest.Builder configureRequest(NetworkRequest.Builder builder) {
        return builder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
    }

    final void notifyListeners(boolean available) {
        for (Function1<Boolean, Unit> listener : listeners) {
            listener.invoke(available);
        }
    }
}

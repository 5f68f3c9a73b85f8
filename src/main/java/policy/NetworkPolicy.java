package policy;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

/** Whether the console may act on the network; on unless turned off. */
public final class NetworkPolicy {
    public boolean enabled = true;

    /** True when a network interface other than loopback is up. */
    public static boolean isOnline() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces != null && interfaces.hasMoreElements()) {
                NetworkInterface networkInterface = interfaces.nextElement();
                if (networkInterface.isUp() && !networkInterface.isLoopback()) {
                    return true;
                }
            }
        } catch (SocketException e) {
            return false;
        }
        return false;
    }
}

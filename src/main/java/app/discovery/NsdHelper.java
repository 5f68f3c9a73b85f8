package app.discovery;

import android.content.Context;
import android.net.nsd.NsdManager;

/**
 * Finds ADB services on the local network through the system's network service discovery; each
 * running discovery is one DiscoverySession, null while none runs.
 */
public final class NsdHelper {
    public final NsdManager manager;
    public DiscoverySession primarySession;
    public DiscoverySession secondarySession;
    public DiscoverySession activeSession;

    public NsdHelper(Context context) {
        this.manager = (NsdManager) context.getSystemService(Context.NSD_SERVICE);
    }
}

/*
 * Groups three collaborators, a RequestDispatcher, a SignedLongStore and DeviceSecurityChecks,
 * into one holder whose final fields are assigned once in the constructor and never reassigned.
 */
package app.adb.loader;

import app.control.tasks.RequestDispatcher;
import app.prefs.SignedLongStore;
import app.security.DeviceSecurityChecks;

import strings.StringDecoder;

public final class ArchiveServices {
    public final RequestDispatcher apkService;
    public final SignedLongStore iconCache;
    public final DeviceSecurityChecks labelCache;

    /**
     * The arguments are stored as given; the constructor checks none of them for null.
     */
    public ArchiveServices(RequestDispatcher apkService, SignedLongStore iconCache, DeviceSecurityChecks labelCache) {
        String[] table = StringDecoder.primaryTable;
        StringDecoder.decode(-49292855594154L, table);
        StringDecoder.decode(-49314330430634L, table);
        StringDecoder.decode(-49262790823082L, table);
        this.apkService = apkService;
        this.iconCache = iconCache;
        this.labelCache = labelCache;
    }
}

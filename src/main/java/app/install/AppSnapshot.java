/*
 * Captures an app's key, its repository title and description, and two view-model settings once at
 * construction.
 */
package app.install;

import app.model2.MessageRecord;

public final class AppSnapshot {
    public final String key;
    public final String title;
    public final String url;
    public final int pageLimit;
    public final int version;

    public AppSnapshot(AppsViewModel cache, String serial) {
        this.cache = cache;
        MessageRecord entry = cache.packageRepository.findEntry(cache.deviceSerial, serial);
        this.key = serial;
        // title and url are both null when the repository has no entry for this serial.
        this.title = entry != null ? entry.title : null;
        this.url = entry != null ? entry.description : null;
        this.pageLimit = cache.selectedIndex;
        this.version = cache.configRepo.limit;
    }

    public final AppsViewModel cache;
}

package app.cache.warmup;

import app.prefs.PrefsStore;

/**
 * The firewall rule records of this phone's apps, kept in the app's settings (PrefsStore) so that
 * a boot can report them and the setup can count them; the apps view model resolves it lazily.
 */
public final class AccountStore {
    public final PrefsStore prefs;

    public AccountStore(PrefsStore prefs) {
        this.prefs = prefs;
    }

    /** An entry whose network is enabled has no rule: its record is dropped. */
    public Object syncEntry(String key, kotlin.coroutines.Continuation<?> completion) {
        prefs.putRecord(key, false);
        return new Resumable();
    }

    /** An entry whose network is not enabled gets its rule record. */
    public Object tryAddEntry(String key, kotlin.coroutines.Continuation<?> completion) {
        prefs.putRecord(key, true);
        return new Resumable();
    }
}

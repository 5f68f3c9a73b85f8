package app.cache.warmup;

/** Enables and disables app entries on the device; the apps view model resolves it lazily. */
public final class AccountStore {

    /** Syncs the enabled entry for key; the caller then reloads its list from the repository. */
    public Object syncEntry(String key, kotlin.coroutines.Continuation<?> completion) {
        return new Resumable();
    }

    /** Tries to add the entry for key; the caller then reloads its list from the repository. */
    public Object tryAddEntry(String key, kotlin.coroutines.Continuation<?> completion) {
        return new Resumable();
    }
}

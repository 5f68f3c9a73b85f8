package app.cache.warmup;

/** Enables and disables app entries on the device; the apps view model resolves it lazily. */
public final class AccountStore {
}

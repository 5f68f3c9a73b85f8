package app.cache.warmup;

/** Runs an action on several apps in turn; the apps view model resolves it lazily. */
public final class DownloadScheduler {
}

package app.cache.warmup;

/** The result of enabling or disabling an app entry, handed to AppsViewModel.applyResult. */
public final class Resumable {
}

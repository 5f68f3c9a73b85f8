package app.result;

/** Where an app list's actions come from (held by app.cache.warmup.ResultHolder). */
public interface ResultSource {
}

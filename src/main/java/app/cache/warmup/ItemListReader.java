package app.cache.warmup;

/** Reads what the app list shows of each app (its formatter); the apps view model is built with it. */
public final class ItemListReader {
}

package app.cache.warmup;

/** The indexing service the setup resolves lazily from the DI container; no member is used. */
public final class IndexingService {
}

package app.cache.warmup;

/**
 * A kind of payload; RequestBuilder is the one that carries a single string.
 */
public interface PayloadCase {
}

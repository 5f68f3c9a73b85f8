package ui;

/**
 * Lookup by query text with a result cap, written in the Kotlin suspend-function calling form with
 * an explicit continuation.
 */
public interface Finder {
    Object find(String currentQuery, int maxResults, kotlin.coroutines.Continuation continuation);
}

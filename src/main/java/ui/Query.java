/*
 * A search text with an int limit and an optional sortKey. The text must be non-null. sortKey is
 * mutable, and LoadAppsCoroutine overwrites it. category starts unset.
 */
package ui;

public final class Query {
    public final String text;
    public final int limit;
    public String sortKey;
    public BaseMode category;

    public Query(String text, int limit, String sortKey) {
        intrinsics.Checks.checkNotNull(text, strings.StringDecoder.decode(-1094732598442L, strings.StringDecoder.altKeys));
        this.text = text;
        this.limit = limit;
        this.sortKey = sortKey;
        this.category = null;
    }
}

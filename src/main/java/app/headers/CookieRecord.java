/*
 * Holds one cookie's name, value, items, expiry and lifetime, fixed at construction, plus a cache
 * array that is the only mutable field.
 */
package app.headers;

import app.checks.Checks;
import app.strings.StringPool;

import java.time.LocalDateTime;
import java.util.ArrayList;

public final class CookieRecord {
    public final ArrayList items;
    public final String name;
    public final String value;
    public final LocalDateTime expiry;
    public final long lifetime;
    public byte[] cache;

    public CookieRecord(String name, String value, ArrayList items, LocalDateTime expiry, long lifetime) {
        String[] strings = StringPool.table;
        StringPool.lookup(-17424198257834L, strings);
        Checks.checkParameter(value, StringPool.lookup(-17329708977322L, strings));
        StringPool.lookup(-17553047276714L, strings);
        StringPool.lookup(-17583112047786L, strings);
        this.name = name;
        this.value = value;
        // Keeps the same list object that was passed in rather than a copy.
        this.items = items;
        this.expiry = expiry;
        this.lifetime = lifetime;
        // The cache starts as null, and nothing in this class fills it.
        this.cache = null;
    }
}

package app.headers;

import app.strings.StringPool;

import java.io.Serializable;

public final class ValueHeaders extends AbstractHeaders {
    /**
     * One shared instance whose data is a string from the pool.
     */
    public static final ValueHeaders DEFAULT = new ValueHeaders(StringPool.lookup(-17454263028906L, StringPool.table));

    public ValueHeaders(Serializable serializable) {
        super(serializable);
    }
}

package app.headers;

import app.strings.StringPool;

import java.io.Serializable;

public final class AccountInfoBuilder extends AbstractHeaders {
    /**
     * One shared instance whose data is a string from the pool.
     */
    public static final AccountInfoBuilder DEFAULT = new AccountInfoBuilder(StringPool.lookup(-16487895387306L, StringPool.table));

    public AccountInfoBuilder(Serializable serializable) {
        super(serializable);
    }
}

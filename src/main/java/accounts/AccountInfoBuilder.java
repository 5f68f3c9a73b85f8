package accounts;

import sync.MutexImpl;

/** The unlocked mutex that AppListLoader keeps as its store lock. */
public final class AccountInfoBuilder extends MutexImpl {
    public AccountInfoBuilder() {
        super(false);
    }
}

package session;

/** The running app's own id (its package), matched against the loaded apps' keys. */
public final class AccountSession {
    public static final AccountSession INSTANCE = new AccountSession();

    public final String currentAccountId() {
        return dev.valnono.adbappcontrol.R.class.getPackage().getName();
    }
}

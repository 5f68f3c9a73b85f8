package app.secureprefs;

/** The process-wide lock held while the master key is looked up or generated. */
public final class MasterKeyLock {
    public static final Object LOCK = new Object();

    private MasterKeyLock() {
    }
}

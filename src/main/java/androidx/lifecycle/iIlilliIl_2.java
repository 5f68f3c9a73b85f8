package androidx.lifecycle;

/** Stands for androidx.lifecycle.Lifecycle.State under the names its callers use. */
public final class iIlilliIl_2 {
    public static final Lifecycle.State DESTROYED = Lifecycle.State.DESTROYED;

    private iIlilliIl_2() {
    }
}

package androidx.lifecycle;

/** Stands for androidx.lifecycle.LifecycleOwner under the names its callers use. */
public interface IlIiIll_2 extends LifecycleOwner {

    /** LifecycleOwner.getLifecycle(). */
    default Lifecycle ilIlilii() {
        return getLifecycle();
    }
}

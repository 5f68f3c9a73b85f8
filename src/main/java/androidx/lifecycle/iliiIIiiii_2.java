package androidx.lifecycle;

/** Stands for androidx.lifecycle.ViewModelStoreOwner under the name its callers use. */
public interface iliiIIiiii_2 extends ViewModelStoreOwner {
}

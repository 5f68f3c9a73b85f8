package androidx.lifecycle;

/** Stands for androidx.lifecycle.ViewModel under the names its callers use. */
public abstract class lIiIllii_2 extends ViewModel {

    /** ViewModel.clear(): clears the tags and calls onCleared. */
    public final void iIlIiilli() {
        clear();
    }
}

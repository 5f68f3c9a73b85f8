package androidx.lifecycle;

/** Stands for androidx.lifecycle.MutableLiveData under the names its callers use. */
public class IllIillI_2<T> extends MutableLiveData<T> {

    public IllIillI_2() {
        super();
    }

    public IllIillI_2(T value) {
        super(value);
    }

    /** LiveData.observe(owner, observer). */
    public void ilIlilii(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    /** MutableLiveData.setValue(value). */
    public void illiilll(T value) {
        setValue(value);
    }

    /** MutableLiveData.setValue(value). */
    public void setCurrent(T value) {
        setValue(value);
    }

    /** LiveData.getValue(). */
    public T IiiIllIlli() {
        return getValue();
    }

    /** LiveData.getValue(). */
    public T getCurrent() {
        return getValue();
    }
}

package app.format;

/**
 * Stands for androidx.lifecycle.MutableLiveData under the names its callers use.
 * It is built with a helper (the library's ResourceHelper), which it keeps, and starts without a value.
 */
public class TextFormatter extends androidx.lifecycle.MutableLiveData<Object> {
    public final Object helper;

    public TextFormatter(Object helper) {
        super();
        this.helper = helper;
    }

    /** MutableLiveData.setValue(value). */
    public void update(Object value) {
        setValue(value);
    }
}

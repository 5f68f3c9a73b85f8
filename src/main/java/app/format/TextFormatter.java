package app.format;

/** Stands for androidx.lifecycle.MutableLiveData (see androidx.lifecycle.IllIillI_2) under the names its callers use. */
public class TextFormatter extends androidx.lifecycle.IllIillI_2<Object> {
    public TextFormatter(Object value) {
        super(value);
    }

    /** MutableLiveData.setValue(value). */
    public void update(Object value) {
        setValue(value);
    }
}

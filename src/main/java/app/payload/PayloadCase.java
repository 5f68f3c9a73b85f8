package app.payload;

import androidx.lifecycle.MutableLiveData;

/** Posts a one-off "show" request on a view model's state LiveData. */
public final class PayloadCase {
    private PayloadCase() {
    }

    public static void show(MutableLiveData state) {
        state.setValue(Boolean.TRUE);
    }
}

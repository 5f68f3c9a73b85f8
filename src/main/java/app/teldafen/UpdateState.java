package app.teldafen;

import androidx.lifecycle.MutableLiveData;

import app.events.EventChannel;
import app.model2.UpdateStatus;

public final class UpdateState {

    public final EventChannel events = new EventChannel();
    public final MutableLiveData result = new MutableLiveData();
    public final MutableLiveData loading;
    public final MutableLiveData status;

    /**
     * loading and status start with values, so observers get them at once; result has no value
     * until first set.
     */
    public UpdateState() {
        Boolean bool = Boolean.FALSE;
        loading = new MutableLiveData(bool);
        UpdateStatus initialStatus = UpdateStatus.INITIAL;
        status = new MutableLiveData(initialStatus);
    }
}

package app.teldafen;

import androidx.lifecycle.MutableLiveData;

import app.events.EventChannel;
import app.model2.Mode;
import app.model2.UpdateStatus;

public final class UpdateState {

    public final EventChannel events = new EventChannel();
    /** The library's search text: the search field writes it as values, the screen reads and resets it as status. */
    public final MutableLiveData values = new MutableLiveData();
    public final MutableLiveData status = values;
    public final MutableLiveData busy;
    public final MutableLiveData progress;

    /**
     * busy and progress (the sort order) start with values, so observers get them at once; the
     * search text has no value until first set.
     */
    public UpdateState() {
        Boolean bool = Boolean.FALSE;
        busy = new MutableLiveData(bool);
        Mode initialStatus = UpdateStatus.INITIAL;
        progress = new MutableLiveData(initialStatus);
    }
}

package state;

import app.events.EventChannel;
import kotlinx.coroutines.flow.Flow;

/**
 * A screen's state, one per ViewBinder: the loading it shows, the texts sent to it, and the
 * requests sent to it, which its fragment collects through flow.
 */
public final class ViewState {
    /** The loading shown, with its text and callback; null when none was set. */
    public Object loading;
    public final EventChannel<String> events = new EventChannel<>();
    public final EventChannel<Object> channel = new EventChannel<>();
    public final Flow<Object> flow = channel.flow;
    /** The events of the activity's event stream (events.Event), as the device page collects them; none until the view is bound. */
    public Flow<Object> stateFlow = kotlinx.coroutines.flow.FlowKt.emptyFlow();
    /** The count the screen shows on its indicator. */
    public final androidx.lifecycle.MutableLiveData<Integer> status = new androidx.lifecycle.MutableLiveData<>();
    /** The connection details the screen shows. */
    public final androidx.lifecycle.MutableLiveData<Object> connectionInfo = new androidx.lifecycle.MutableLiveData<>();
    /** Navigation events for the screen, each delivered once. */
    public final events.LiveEvent<Object> appRepository = new events.LiveEvent<>();
    /** The search text last typed on the screen. */
    public final java.util.concurrent.atomic.AtomicReference<String> searchHolder = new java.util.concurrent.atomic.AtomicReference<>();
}

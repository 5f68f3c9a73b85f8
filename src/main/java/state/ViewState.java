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
}

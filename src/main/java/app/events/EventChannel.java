package app.events;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * A stream of one-off events, sibling of LiveEvent: an offered event goes to the observers
 * registered through observe (on the main thread, once each) and to the collectors of flow.
 */
public class EventChannel<T> extends events.LiveEvent<T> {
    private final MutableSharedFlow<T> events = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST);

    /** The events as a flow; a collector gets those offered while it collects. */
    public final Flow<T> flow = events;

    /** Sends the event from any thread. */
    public void offer(T event) {
        events.tryEmit(event);
        postValue(event);
    }

    /** The same as offer. */
    public void send(T event) {
        offer(event);
    }
}

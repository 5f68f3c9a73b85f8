package events;

/** Where a connection screen's view model sends its one-off events. */
public final class EventSink extends app.events.EventChannel<Object> {
}

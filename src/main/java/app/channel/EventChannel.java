package app.channel;

/** The app's one-off event stream (app.events.EventChannel) under the name its callers use. */
public class EventChannel extends app.events.EventChannel<Object> {
}

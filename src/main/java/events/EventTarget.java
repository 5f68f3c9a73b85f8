package events;

/** The screen currently taking one-off events; events carries them to it. */
public class EventTarget {
    public final LiveEvent<Object> events = new LiveEvent<>();
}

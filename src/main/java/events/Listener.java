package events;

/** Hears a sequence of events: its start, each event, then its end. */
public interface Listener {
    void onStart();

    void onNext(Object event);

    void onDone();
}

package events;

/** An event of the shared state's event stream, which the device page collects (see LinkEvent). */
public interface Event {
}

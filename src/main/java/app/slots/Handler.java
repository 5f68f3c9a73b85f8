package app.slots;

/** What a state is handed to act on its events. */
public interface Handler {
}

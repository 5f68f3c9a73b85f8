package events;

/** Asks a screen to clear the error it shows. */
public final class ClearEvent {
}

package app.events;

/** Events a screen's view model sends without data. */
public enum Events {
    /** The work asked for is done. */
    DONE
}

package app.bridge2;

import app.library.EventLogger;

/** Hands the setup's analytics events to the event logger. */
public final class EventBridge {
    public final EventLogger logger;

    public EventBridge(EventLogger logger) {
        this.logger = logger;
    }
}

package intents;

import app.model3.SortOrder;

/**
 * A request, posted on the main settings object's route events, to open the named device at the
 * given page (a popup's entry when its card is tapped).
 */
public final class SortRequest {
    public final String name;
    public final SortOrder sortOrder;

    public SortRequest(String name, SortOrder sortOrder) {
        this.name = name;
        this.sortOrder = sortOrder;
    }
}

package events;

import app.model3.AppSortOrder;

/** Tells the device page that the apps are now sorted in another order. */
public class SortChangeEvent implements Event {
    public final AppSortOrder sortOrder;

    public SortChangeEvent(AppSortOrder sortOrder) {
        this.sortOrder = sortOrder;
    }
}

/*
 * Click listener that shows a popup for one AppEntry through its PopupNotifier. In mode 0 it also
 * reports the entry's name and category to the notifier's scope as a sort selection.
 */
package app.actions3;

import android.view.View;
import app.model3.AppEntry;
import app.model3.SortOrder;

public final class ClickHandler implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int mode;
    public final PopupNotifier host;
    public final AppEntry target;

    public ClickHandler(PopupNotifier host, AppEntry target, int i) {
        this.mode = i;
        this.host = host;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                PopupNotifier popupNotifier = host;
                AppEntry entry = target;
                popupNotifier.scheduleShow(entry);
                SortOrder category = entry.category;
                popupNotifier.scope.onSortSelected(entry.name, category);
                break;
            default:
                // Any mode other than 0 only schedules the popup.
                host.scheduleShow(target);
                break;
        }
    }
}

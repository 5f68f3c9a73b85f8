package app.install;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import ui.TitleBuilder;

/**
 * Collects a store topic for the main view model. Mode 0 gets the device list (the topic's snapshots) and shows it; any
 * other mode gets the message store's entries (files.FileEntry) and shows them as the drawer's info
 * messages. The collection runs in
 * the background, so the list is shown on the main thread.
 */
public final class ArticleLoader implements FlowCollector<Object> {
    public final ThemeViewModel owner;
    public final int mode;

    public ArticleLoader(ThemeViewModel owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final Object emit(Object value, Continuation<? super Unit> continuation) {
        ThemeViewModel owner = this.owner;
        if (this.mode != 0) {
            // The message store's entries become the drawer's info message rows.
            List<?> entries = value instanceof app.continuation.NonNullList ? ((app.continuation.NonNullList) value).items : java.util.Collections.emptyList();
            new Handler(Looper.getMainLooper()).post(() -> owner.selectionState.setValue(messageItems(entries)));
            return Unit.INSTANCE;
        }
        new Handler(Looper.getMainLooper()).post(() ->
                owner.updateItems((List<TitleBuilder>) ((app.continuation.NonNullList) value).items));
        return Unit.INSTANCE;
    }

    /** One row per message: its id, title and text, the action its key names, its icon, and whether it can be closed. */
    public static List<app.model3.AppInfo> messageItems(List<?> entries) {
        List<app.model3.AppInfo> items = new java.util.ArrayList<>();
        for (Object entry : entries) {
            files.FileEntry message = (files.FileEntry) entry;
            app.model3.SortOrder action = message.key == null ? null
                    : (app.model3.SortOrder) app.util2.ContentTypes.resolve(message.key, (List) app.model3.SortOrder.lookupTable.getValue());
            items.add(new app.model3.AppInfo(message.name, message.title, message.text, action, message.icon, null, message.enabled));
        }
        return items;
    }
}

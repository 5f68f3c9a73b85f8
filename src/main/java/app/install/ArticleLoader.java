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
 * other mode gets the saved certificates and shows the device list again. The collection runs in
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
        new Handler(Looper.getMainLooper()).post(() ->
                owner.updateItems(this.mode == 0 ? (List<TitleBuilder>) ((snapshots.ListSnapshot) value).list : owner.settings.registry.getAll()));
        return Unit.INSTANCE;
    }
}

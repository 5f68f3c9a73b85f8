package app.profile.install;

import java.util.HashMap;
import java.util.Map;

import ui.AppState;

/**
 * The state cache ProfileInstallerCore and the page loaders read: one AppState per entry id and per
 * page name, made empty on first use and kept until a refresh drops them all.
 */
public final class CacheDelegate implements HostContext {
    private final Map<String, AppState> entries = new HashMap<>();
    private final Map<String, AppState> pages = new HashMap<>();

    @Override
    public synchronized Object loadState(String entryId, kotlin.coroutines.Continuation continuation) {
        return entries.computeIfAbsent(entryId, id -> new AppState());
    }

    @Override
    public synchronized Object fetch(String pageName, kotlin.coroutines.Continuation continuation) {
        return pages.computeIfAbsent(pageName, name -> new AppState());
    }

    @Override
    public synchronized Object refresh(Object argument, kotlin.coroutines.Continuation continuation) {
        entries.clear();
        pages.clear();
        return new AppState();
    }
}

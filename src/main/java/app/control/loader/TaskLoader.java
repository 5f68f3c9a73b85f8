package app.control.loader;

import app.control.tasks.RequestDispatcher;
import app.library.CatalogSession;

/** Loads tasks through the request dispatcher into the catalog session (DefinitionFactory id 4). */
public final class TaskLoader {
    public final RequestDispatcher dispatcher;
    public final CatalogSession session;

    public TaskLoader(RequestDispatcher dispatcher, CatalogSession session) {
        this.dispatcher = dispatcher;
        this.session = session;
    }
}

package app.library;

import app.data.WrappedTask;

/** The saved sessions (Subscription items) kept under one topic of the app's subscription store. */
public final class CatalogSession {
    public final WrappedTask tasks;
    public final String name;

    public CatalogSession(WrappedTask tasks, String name) {
        this.tasks = tasks;
        this.name = name;
    }
}

package app.cleanup;

import app.library.Catalog;

import kotlin.jvm.functions.Function1;

/** Runs the actions asked for one device of the registry, by the device's name. */
public final class TabActionDispatcher {
    public final Catalog catalog;

    public TabActionDispatcher(Catalog catalog) {
        this.catalog = catalog;
    }

    /** Hands the registry entry of the named device (null when there is none) to the callback. */
    public final void dispatch(String name, Function1 callback) {
        callback.invoke(new TabFinder(catalog).findTab(name));
    }

    /** As dispatch: the callback runs once for the named device. */
    public final void launchTabAction(String name, Function1 callback) {
        dispatch(name, callback);
    }
}

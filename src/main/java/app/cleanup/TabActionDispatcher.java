package app.cleanup;

import app.library.Catalog;

import kotlin.jvm.functions.Function1;

/** Runs the actions asked for one device of the registry, by the device's name. */
public final class TabActionDispatcher {
    public final Catalog catalog;

    /** Built by ObjectFactory's default branch; only the registry is needed here. */
    public TabActionDispatcher(Catalog catalog, app.library.EntryStore entryStore, app.library.LibraryIndex libraryIndex,
            app.library.ConfigStore configStore, app.library.LibraryRepository libraryRepository,
            app.profile.install.ProfileInstallerCore profileInstallerCore) {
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

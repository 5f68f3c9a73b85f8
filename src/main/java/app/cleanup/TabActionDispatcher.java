package app.cleanup;

import app.library.Catalog;

import kotlin.jvm.functions.Function1;

/** Runs the actions asked for one device of the registry, by the device's name. */
public final class TabActionDispatcher {
   public final Catalog catalog;
   public final app.library.EntryStore entryStore;

   /** Built by ObjectFactory's default branch; the registry and the devices' sessions are needed here. */
   public TabActionDispatcher(Catalog catalog, app.library.EntryStore entryStore, app.library.LibraryIndex libraryIndex,
         app.library.ConfigStore configStore, app.library.LibraryRepository libraryRepository,
         app.profile.install.ProfileInstallerCore profileInstallerCore) {
      this.catalog = catalog;
      this.entryStore = entryStore;
   }

   /**
    * Disconnects the named device: closes its shell session and takes it out of the registry, whose
    * observers (the drawer) are notified. The callback gets true when the device was connected.
    */
   public final void dispatch(String name, Function1 callback) {
      ui.TitleBuilder entry = new TabFinder(catalog).findTab(name);
      if (entry != null) {
         shell.ShellSession session = entryStore.loadEntry(name);
         if (session != null) {
            session.disconnect();
            entryStore.task.unsubscribeItem(session, name);
         }
         catalog.store.unsubscribeItem(entry, catalog.name);
      }
      callback.invoke(entry != null);
   }

   /** As dispatch: the callback runs once for the named device. */
   public final void launchTabAction(String name, Function1 callback) {
      dispatch(name, callback);
   }
}

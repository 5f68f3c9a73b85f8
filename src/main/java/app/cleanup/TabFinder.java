package app.cleanup;

import app.library.Catalog;
import app.session.NoSuchPendingSessionException;

import ui.Constants;
import ui.TitleBuilder;

/**
 * Looks entries up in the device registry by name.
 */
public final class TabFinder implements app.prefs.PreferenceStorage {
   public final Catalog registry;

   public TabFinder(Catalog registry) {
      this.registry = registry;
   }

   /** The entry with this name, or null when the registry has none. */
   public final TitleBuilder findTab(String name) {
      for (TitleBuilder entry : registry.getAll()) {
         if (entry.rawName.equals(name)) {
            return entry;
         }
      }
      return null;
   }

   /**
    * The built-in entry (the phone the app runs on); throws when it has not been registered yet.
    */
   public final TitleBuilder getSelected() throws NoSuchPendingSessionException {
      TitleBuilder entry = findTab(Constants.BUILT_IN);
      if (entry == null) {
         throw new NoSuchPendingSessionException();
      }
      return entry;
   }

   /** Keeps an entry under this name (a device's address) in the registry, unless one is there. */
   @Override
   public void save(String name) {
      if (findTab(name) == null) {
         TitleBuilder entry = new TitleBuilder(name);
         entry.summary = name;
         registry.store.subscribe(entry, registry.name);
      }
   }
}

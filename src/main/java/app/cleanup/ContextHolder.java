package app.cleanup;

import app.library.Catalog;
import app.library.EntryStore;
import app.transfer.Placeholder;

/**
 * Registers devices: their registry entries (catalog), their saved sessions (entry store) and the
 * transfer placeholder it is built with.
 */
public final class ContextHolder {
   public final Catalog catalog;
   public final EntryStore entryStore;
   public final Placeholder placeholder;

   public ContextHolder(Catalog catalog, EntryStore entryStore, Placeholder placeholder) {
      this.catalog = catalog;
      this.entryStore = entryStore;
      this.placeholder = placeholder;
   }
}

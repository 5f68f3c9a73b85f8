package app.cleanup;

import app.library.Catalog;
import app.library.ConfigStore;
import app.library.EntryStore;
import app.library.LibraryIndex;
import app.library.LibraryRepository;

/** The stores a library entry is removed from (see RemoveEntryContinuation), and its loaded-entry cache. */
public final class QueryParamsBuilder {
   public final LibraryIndex libraryIndex;
   public final ConfigStore configStore;
   public final Catalog catalog;
   public final LibraryRepository repository;
   public final EntryStore entryStore;
   public final Cache cache;

   public QueryParamsBuilder(LibraryIndex libraryIndex, ConfigStore configStore, Catalog catalog,
         LibraryRepository repository, EntryStore entryStore, Cache cache) {
      this.libraryIndex = libraryIndex;
      this.configStore = configStore;
      this.catalog = catalog;
      this.repository = repository;
      this.entryStore = entryStore;
      this.cache = cache;
   }

   /** Holds loaded entries by id. */
   public interface Cache {
      void evict(String id);
   }
}

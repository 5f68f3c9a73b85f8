/*
 * Bundles the services a search needs into one object. It holds a media converter, file store,
 * foreground launcher, file importer and catalog, each in a final field assigned once by the
 * constructor.
 */
package app.cache.warmup;

import app.content2.EmptyHolder;
import app.foreground.ForegroundLauncher;
import app.library.Catalog;
import app.records.MediaConverter;
import app.share.FileImporter;
import app.storage.FileStore;
import app.util.StringDecoder;

public final class SearchContext {
   public final MediaConverter primaryService;
   public final FileStore secondaryService;
   public final ForegroundLauncher cacheService;
   public final FileImporter tertiaryService;
   public final Catalog fallbackService;

   /**
    * Arguments map to fields by position: mediaConverter to primaryService, fileStore to
    * secondaryService, foregroundLauncher to cacheService, fileImporter to tertiaryService and
    * catalog to fallbackService. Callers must pass them in this order.
    */
   public SearchContext(MediaConverter mediaConverter, FileStore fileStore, EmptyHolder emptyHolder, ForegroundLauncher foregroundLauncher, FileImporter fileImporter, Catalog catalog) {
      String[] table = StringDecoder.table;
      StringDecoder.decode(-25829449256106L, table);
      StringDecoder.decode(-25722075073706L, table);
      StringDecoder.decode(-24875966516394L, table);
      StringDecoder.decode(-24802952072362L, table);
      StringDecoder.decode(-25009110502570L, table);
      StringDecoder.decode(-24936096058538L, table);
      this.primaryService = mediaConverter;
      this.secondaryService = fileStore;
      this.cacheService = foregroundLauncher;
      this.tertiaryService = fileImporter;
      this.fallbackService = catalog;
   }
}

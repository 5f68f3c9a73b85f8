package app.cleanup;

import app.library.Catalog;
import app.library.LibraryIndex;
import app.prefs2.PrefsFolderResolver;
import app.records.EmptyMarker;
import app.storage.FileStore;
import app.transfer.Helpers;
import ui.Finder;
import ui.Tagged;

/** The two named sources (ObjectFactory id 25) with the library stores and finders they are read through. */
public final class SubtitleSource {
   public final String name;
   public final String path;
   public final Finder firstFinder;
   public final Finder secondFinder;
   public final Catalog catalog;
   public final LibraryIndex libraryIndex;
   public final Helpers helpers;
   public final Tagged tagged;
   public final EmptyMarker marker;
   public final PrefsFolderResolver folderResolver;
   public final FileStore fileStore;

   public SubtitleSource(String name, String path, Finder firstFinder, Finder secondFinder, Catalog catalog,
         LibraryIndex libraryIndex, Helpers helpers, Tagged tagged, EmptyMarker marker,
         PrefsFolderResolver folderResolver, FileStore fileStore) {
      this.name = name;
      this.path = path;
      this.firstFinder = firstFinder;
      this.secondFinder = secondFinder;
      this.catalog = catalog;
      this.libraryIndex = libraryIndex;
      this.helpers = helpers;
      this.tagged = tagged;
      this.marker = marker;
      this.folderResolver = folderResolver;
      this.fileStore = fileStore;
   }
}

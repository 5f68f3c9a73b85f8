package app.share;

import app.database.AppDaoImpl;
import app.prefs2.PrefsHolder;

/** The library's files, its database and the settings they are kept by. */
public final class LibraryRepository {
    public final PrefsHolder prefsHolder;
    public final Database database;
    /** The first commit's sync of the library's folder with its records. */
    public final app.apkinfo.StorageSync sync;
    /** Where the icons of the library's apps are cached. */
    public final icons.IconStore resolver;
    /** The library's files, as the view model refreshes them: this repository. */
    public final LibraryRepository library = this;
    /** The stored files by record key, where the importer keeps them. */
    public final library.LibraryFiles files;

    public LibraryRepository(PrefsHolder prefsHolder, Database database, app.apkinfo.StorageSync sync, icons.IconStore resolver,
            library.LibraryFiles files) {
        this.prefsHolder = prefsHolder;
        this.files = files;
        this.resolver = resolver;
        this.database = database;
        this.sync = sync;
    }

    /** Gives the stored file of a record's key (a UniversalFile), or null when the library holds none. */
    public final Object loadFile(String key, kotlin.coroutines.Continuation completion) {
        return files.find(key, completion);
    }

    /** Drops a version from the library: its stored file (found as the importer keeps it), then its record. Blocks. */
    public final void delete(String key) {
        app.content2.UniversalFile file = files.find(key);
        if (file != null) {
            file.delete();
        }
        files.records.fetch(key, null, null);
    }

    /** Refreshes the library: brings its records in line with the files in its folder (StorageSync.syncFiles). */
    public final Object refresh(kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        return sync.syncFiles(completion);
    }

    /** The library database's access object. */
    public static final class Database {
        public final AppDaoImpl dao;

        public Database(AppDaoImpl dao) {
            this.dao = dao;
        }
    }
}

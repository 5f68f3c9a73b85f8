package app.storage;

import android.content.Context;

/**
 * The FileStore the dependency graph builds from the application context.
 */
public final class StorageProvider extends FileStore {
    public StorageProvider(Context context) {
        super(context);
    }
}

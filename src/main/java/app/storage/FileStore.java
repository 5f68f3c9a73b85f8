package app.storage;

import android.content.Context;

/**
 * The app's file store as most callers name it; storage.FileStore holds its members.
 */
public class FileStore extends storage.FileStore {
    public FileStore(Context context) {
        super(context);
    }
}

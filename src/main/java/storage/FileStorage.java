package storage;

import app.icons.BaseHolder;

import java.io.File;

/**
 * Storage backed by a plain file; the lock is the File.
 */
public class FileStorage extends BaseHolder {
    public FileStorage(File file) {
        super(file);
    }
}

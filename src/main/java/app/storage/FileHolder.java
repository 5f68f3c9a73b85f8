package app.storage;

import storage.FileStorage;

import java.io.File;

/**
 * A plain-file holder for UniversalFile; it is also a FileStorage, so both checks accept it.
 */
public class FileHolder extends FileStorage {
    public FileHolder(File file) {
        super(file);
    }
}

package storage;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

/** A file a data store keeps its values in. */
public final class StorageFile {
    public final File file;

    public StorageFile(File file) {
        this.file = file;
    }

    /** Opens the file for writing from its start; target is what the serializer writes for. */
    public final DataSink openSink(Object target) throws FileNotFoundException {
        return new DataSink(new FileOutputStream(this.file));
    }
}

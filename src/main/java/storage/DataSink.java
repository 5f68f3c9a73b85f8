package storage;

import java.io.FilterOutputStream;
import java.io.OutputStream;

/** The stream a storage file is written through; flushed, then closed, after each write. */
public final class DataSink extends FilterOutputStream {

    public DataSink(OutputStream out) {
        super(out);
    }
}

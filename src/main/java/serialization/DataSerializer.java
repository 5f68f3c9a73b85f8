package serialization;

/**
 * Stands for the serializer of a DataStore (androidx.datastore.core.Serializer) as its callers
 * use it: what a storage file is opened for, and writing a value to the opened sink.
 */
public interface DataSerializer {
    /** What the storage file is opened with for writing. */
    Object target();

    /** Writes data to sink. */
    void writeTo(Object sink, Object data) throws Exception;
}

package serialization;

/** A DataStore's configuration: the serializer its file is written with. */
public final class DataStoreConfig {
    public final DataSerializer serializer;

    public DataStoreConfig(DataSerializer serializer) {
        this.serializer = serializer;
    }
}

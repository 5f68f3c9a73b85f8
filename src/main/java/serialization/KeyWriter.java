package serialization;

import com.google.crypto.tink.internal.KeySerializer;

/** Stands for com.google.crypto.tink.internal.KeySerializer under the names its callers use. */
public class KeyWriter {
    /** The Tink serializer this stands for. */
    public final KeySerializer serializer;
    /** The key class it serializes. */
    public final Class<?> objectClass;

    public KeyWriter(KeySerializer serializer) {
        this.serializer = serializer;
        this.objectClass = serializer.getKeyClass();
    }
}

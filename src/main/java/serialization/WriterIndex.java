package serialization;

import java.util.Objects;

/** Stands for the index of com.google.crypto.tink.internal.SerializationRegistry that finds a serializer, by the class it writes and the serialization it writes to. */
public class WriterIndex {
    public final Class<?> objectClass;
    public final Class<?> serializationClass;

    public WriterIndex(Class<?> objectClass, Class<?> serializationClass) {
        this.objectClass = objectClass;
        this.serializationClass = serializationClass;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WriterIndex && objectClass.equals(((WriterIndex) other).objectClass) && serializationClass.equals(((WriterIndex) other).serializationClass);
    }

    @Override
    public int hashCode() {
        return Objects.hash(objectClass, serializationClass);
    }

    @Override
    public String toString() {
        return objectClass + ", " + serializationClass;
    }
}

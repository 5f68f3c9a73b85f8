package serialization;

import java.util.Objects;

/** Stands for the index of com.google.crypto.tink.internal.SerializationRegistry that finds a parser, by the serialization it reads and the type it parses. */
public class ReaderIndex {
    public final Class<?> serializationClass;
    public final Object objectIdentifier;

    public ReaderIndex(Class<?> serializationClass, Object objectIdentifier) {
        this.serializationClass = serializationClass;
        this.objectIdentifier = objectIdentifier;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ReaderIndex && serializationClass.equals(((ReaderIndex) other).serializationClass) && objectIdentifier.equals(((ReaderIndex) other).objectIdentifier);
    }

    @Override
    public int hashCode() {
        return Objects.hash(serializationClass, objectIdentifier);
    }

    @Override
    public String toString() {
        return serializationClass + ", " + objectIdentifier;
    }
}

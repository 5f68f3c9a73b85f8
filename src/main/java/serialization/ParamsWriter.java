package serialization;

import com.google.crypto.tink.internal.ParametersSerializer;

/** Stands for com.google.crypto.tink.internal.ParametersSerializer under the names its callers use. */
public class ParamsWriter {
    /** The Tink serializer this stands for. */
    public final ParametersSerializer serializer;
    /** The parameters class it serializes. */
    public final Class<?> objectClass;

    public ParamsWriter(ParametersSerializer serializer) {
        this.serializer = serializer;
        this.objectClass = serializer.getParametersClass();
    }
}

package app.keysetstore;

import java.security.GeneralSecurityException;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.DeterministicAead;
import com.google.crypto.tink.KeysetHandle;

import app.primitives.GcmPrimitive;
import app.primitives.SivPrimitive;

/** Stands for com.google.crypto.tink.KeysetHandle under the names its callers use. */
public class KeysetHolder {
    /** The Tink keyset handle this stands for. */
    public final KeysetHandle handle;

    public KeysetHolder(KeysetHandle handle) {
        this.handle = handle;
    }

    /**
     * The keyset's primitive of this type (KeysetHandle.getPrimitive); SivPrimitive and
     * GcmPrimitive give Tink's DeterministicAead and Aead under those names.
     */
    public Object buildPrimitive(Class<?> primitiveClass) throws GeneralSecurityException {
        if (primitiveClass == SivPrimitive.class) {
            return SivPrimitive.of(handle.getPrimitive(DeterministicAead.class));
        }
        if (primitiveClass == GcmPrimitive.class) {
            return GcmPrimitive.of(handle.getPrimitive(Aead.class));
        }
        return handle.getPrimitive(primitiveClass);
    }
}

package serialization;

import java.security.GeneralSecurityException;

import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.internal.MutableSerializationRegistry;
import com.google.crypto.tink.internal.ProtoKeySerialization;

/** Stands for com.google.crypto.tink.internal.MutableSerializationRegistry under the names its callers use. */
public class KeyRegistry {
    /** The registry every key type registers its serialization in. */
    public static final KeyRegistry global = new KeyRegistry(MutableSerializationRegistry.globalInstance());

    /** The Tink registry this stands for. */
    public final MutableSerializationRegistry registry;

    public KeyRegistry(MutableSerializationRegistry registry) {
        this.registry = registry;
    }

    /** Parses a serialized key, as a legacy key when no parser is registered for it. */
    public Key parseKey(ProtoKeySerialization serialization) throws GeneralSecurityException {
        return registry.parseKeyWithLegacyFallback(serialization, InsecureSecretKeyAccess.get());
    }
}

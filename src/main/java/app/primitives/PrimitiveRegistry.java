package app.primitives;

import java.security.GeneralSecurityException;

import com.google.crypto.tink.KeyManager;
import com.google.crypto.tink.PrimitiveWrapper;
import com.google.crypto.tink.Registry;
import com.google.crypto.tink.internal.KeyTypeManager;

/** Stands for com.google.crypto.tink.Registry under the names its callers use. */
public class PrimitiveRegistry {
    /** Registers a primitive wrapper, once per primitive (Registry.registerPrimitiveWrapper). */
    public static void ensure(Object wrapper) throws GeneralSecurityException {
        Registry.registerPrimitiveWrapper((PrimitiveWrapper) wrapper);
    }

    /** Registers a key manager, allowing new keys when newKeyAllowed (Registry.registerKeyManager). */
    public static void register(Object manager, boolean newKeyAllowed) throws GeneralSecurityException {
        if (manager instanceof KeyTypeManager) {
            Registry.registerKeyManager((KeyTypeManager) manager, newKeyAllowed);
        } else {
            Registry.registerKeyManager((KeyManager) manager, newKeyAllowed);
        }
    }
}

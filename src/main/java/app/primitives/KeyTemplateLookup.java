package app.primitives;

import java.security.GeneralSecurityException;

import com.google.crypto.tink.KeyTemplate;
import com.google.crypto.tink.KeyTemplates;

/** Stands for com.google.crypto.tink.KeyTemplates under the names its callers use. */
public class KeyTemplateLookup {
    /** The registered key template with this name, e.g. "AES256_GCM" (KeyTemplates.get). */
    public static KeyTemplate get(String name) throws GeneralSecurityException {
        return KeyTemplates.get(name);
    }
}

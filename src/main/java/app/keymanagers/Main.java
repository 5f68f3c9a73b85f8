package app.keymanagers;

import java.security.GeneralSecurityException;

import com.google.crypto.tink.aead.AeadConfig;

/** Stands for com.google.crypto.tink.aead.AeadConfig under the names its callers use. */
public class Main {
    /** Registers Tink's AEAD key managers and wrapper (AeadConfig.register). */
    public static void init() throws GeneralSecurityException {
        AeadConfig.register();
    }
}

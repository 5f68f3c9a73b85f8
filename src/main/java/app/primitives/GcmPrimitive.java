package app.primitives;

import java.security.GeneralSecurityException;

import com.google.crypto.tink.Aead;

/** Stands for com.google.crypto.tink.Aead under the names its callers use. */
public interface GcmPrimitive extends Aead {
    /** Gives a Tink AEAD as a GcmPrimitive; one already is stays as it is. */
    static GcmPrimitive of(Aead primitive) {
        if (primitive == null || primitive instanceof GcmPrimitive) {
            return (GcmPrimitive) primitive;
        }
        return new GcmPrimitive() {
            @Override
            public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
                return primitive.encrypt(plaintext, associatedData);
            }

            @Override
            public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
                return primitive.decrypt(ciphertext, associatedData);
            }
        };
    }
}

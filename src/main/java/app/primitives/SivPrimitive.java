package app.primitives;

import java.security.GeneralSecurityException;

import com.google.crypto.tink.DeterministicAead;

/** Stands for com.google.crypto.tink.DeterministicAead under the names its callers use. */
public interface SivPrimitive extends DeterministicAead {
    /** Gives a Tink deterministic AEAD as a SivPrimitive; one already is stays as it is. */
    static SivPrimitive of(DeterministicAead primitive) {
        if (primitive == null || primitive instanceof SivPrimitive) {
            return (SivPrimitive) primitive;
        }
        return new SivPrimitive() {
            @Override
            public byte[] encryptDeterministically(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
                return primitive.encryptDeterministically(plaintext, associatedData);
            }

            @Override
            public byte[] decryptDeterministically(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
                return primitive.decryptDeterministically(ciphertext, associatedData);
            }
        };
    }
}

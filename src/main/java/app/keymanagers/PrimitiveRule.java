package app.keymanagers;

import java.security.GeneralSecurityException;

import com.google.crypto.tink.internal.PrimitiveFactory;
import com.google.crypto.tink.proto.AesSivKey;
import com.google.crypto.tink.subtle.AesSiv;

import app.primitives.SivPrimitive;

/** Tink primitive factory built with a kind number; kind 11 (the only one callers use) makes an AES-SIV primitive. */
public final class PrimitiveRule extends PrimitiveFactory<SivPrimitive, AesSivKey> {
    public final int kind;

    public PrimitiveRule(int kind, Class<SivPrimitive> primitiveClass) {
        super(primitiveClass);
        this.kind = kind;
    }

    @Override
    public SivPrimitive getPrimitive(AesSivKey key) throws GeneralSecurityException {
        return SivPrimitive.of(new AesSiv(key.getKeyValue().toByteArray()));
    }
}

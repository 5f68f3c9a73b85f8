package app.keymanagers;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.util.Arrays;

import com.google.crypto.tink.internal.KeyTypeManager;
import com.google.crypto.tink.internal.PrimitiveFactory;
import com.google.crypto.tink.proto.AesSivKey;
import com.google.crypto.tink.proto.AesSivKeyFormat;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.subtle.Random;
import com.google.crypto.tink.subtle.Validators;

/** Tink key manager built with a kind number; kind 8 (the only one callers use) manages AES-SIV keys. */
public final class RegistryEntry extends KeyTypeManager<AesSivKey> {
    public final int kind;

    public RegistryEntry(Class<AesSivKey> keyClass, Object[] factories, int kind) {
        super(keyClass, Arrays.copyOf(factories, factories.length, PrimitiveFactory[].class));
        this.kind = kind;
    }

    @Override
    public String getKeyType() {
        return "type.googleapis.com/google.crypto.tink.AesSivKey";
    }

    @Override
    public int getVersion() {
        return 0;
    }

    @Override
    public KeyData.KeyMaterialType keyMaterialType() {
        return KeyData.KeyMaterialType.SYMMETRIC;
    }

    @Override
    public AesSivKey parseKey(ByteString bytes) throws InvalidProtocolBufferException {
        return AesSivKey.parseFrom(bytes, ExtensionRegistryLite.getEmptyRegistry());
    }

    @Override
    public void validateKey(AesSivKey key) throws GeneralSecurityException {
        Validators.validateVersion(key.getVersion(), getVersion());
        if (key.getKeyValue().size() != 64) {
            throw new InvalidKeyException("invalid key size: " + key.getKeyValue().size());
        }
    }

    @Override
    public KeyFactory<AesSivKeyFormat, AesSivKey> keyFactory() {
        return new KeyFactory<AesSivKeyFormat, AesSivKey>(AesSivKeyFormat.class) {
            @Override
            public void validateKeyFormat(AesSivKeyFormat format) throws GeneralSecurityException {
                if (format.getKeySize() != 64) {
                    throw new InvalidKeyException("invalid key size: " + format.getKeySize());
                }
            }

            @Override
            public AesSivKeyFormat parseKeyFormat(ByteString bytes) throws InvalidProtocolBufferException {
                return AesSivKeyFormat.parseFrom(bytes, ExtensionRegistryLite.getEmptyRegistry());
            }

            @Override
            public AesSivKey createKey(AesSivKeyFormat format) {
                return AesSivKey.newBuilder().setKeyValue(ByteString.copyFrom(Random.randBytes(format.getKeySize())))
                        .setVersion(getVersion()).build();
            }
        };
    }
}

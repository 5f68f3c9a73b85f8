package serialization;

import java.security.GeneralSecurityException;

import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.shaded.protobuf.ByteString;

/** Stands for com.google.crypto.tink.internal.ProtoKeySerialization under the names its callers use. */
public class SerializedKey {
    /** A key serialized as its proto (ProtoKeySerialization.create). */
    public static ProtoKeySerialization create(String typeUrl, ByteString value, KeyData.KeyMaterialType keyMaterialType, OutputPrefixType outputPrefixType, Integer idRequirement) throws GeneralSecurityException {
        return ProtoKeySerialization.create(typeUrl, value, keyMaterialType, outputPrefixType, idRequirement);
    }
}

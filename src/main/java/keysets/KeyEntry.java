package keysets;

import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.proto.KeyStatusType;
import com.google.crypto.tink.proto.Keyset;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.shaded.protobuf.ByteString;

/** Stands for com.google.crypto.tink.proto.Keyset.Key under the names its callers use. */
public class KeyEntry {
    /** The Tink key this stands for. */
    public final Keyset.Key key;

    public KeyEntry(Keyset.Key key) {
        this.key = key;
    }

    public KeyStatusType status() {
        return key.getStatus();
    }

    public int keyId() {
        return key.getKeyId();
    }

    public OutputPrefixType outputPrefixType() {
        return key.getOutputPrefixType();
    }

    public Data keyData() {
        return new Data(key.getKeyData());
    }

    /** Stands for com.google.crypto.tink.proto.KeyData: the key's type and serialized material. */
    public static final class Data {
        public final KeyData keyData;

        public Data(KeyData keyData) {
            this.keyData = keyData;
        }

        public String typeUrl() {
            return keyData.getTypeUrl();
        }

        public ByteString value() {
            return keyData.getValue();
        }

        public KeyData.KeyMaterialType keyMaterialType() {
            return keyData.getKeyMaterialType();
        }
    }
}

package keysets;

import com.google.crypto.tink.proto.KeyStatusType;

/** Stands for com.google.crypto.tink.proto.KeyStatusType under the names its callers use. */
public class KeyState {
    public static final KeyStatusType ENABLED = KeyStatusType.ENABLED;
}

package keysets;

import com.google.crypto.tink.proto.OutputPrefixType;

/** Stands for com.google.crypto.tink.proto.OutputPrefixType under the names its callers use. */
public class PrefixType {
    public static final OutputPrefixType RAW = OutputPrefixType.RAW;
}

package primitives;

import com.google.crypto.tink.CryptoFormat;

/** Stands for com.google.crypto.tink.CryptoFormat under the names its callers use. */
public class ParsedKey {
    /** The prefix of RAW keys: none. */
    public static final byte[] EMPTY_PREFIX = CryptoFormat.RAW_PREFIX;
}

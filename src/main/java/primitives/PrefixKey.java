package primitives;

import java.util.Arrays;

/** Stands for the Prefix key of com.google.crypto.tink.PrimitiveSet: output prefix bytes compared by content. */
public class PrefixKey {
    public final byte[] prefix;

    public PrefixKey(byte[] prefix) {
        this.prefix = prefix;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PrefixKey && Arrays.equals(prefix, ((PrefixKey) other).prefix);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(prefix);
    }

    @Override
    public String toString() {
        return Arrays.toString(prefix);
    }
}

package com.google.crypto.tink.shaded.protobuf;

/**
 * Stands for com.google.crypto.tink.shaded.protobuf.ByteString under the names its callers use:
 * an immutable byte sequence (ByteString cannot be subclassed outside protobuf).
 */
public class lIliIIiIIl {
    /** The protobuf bytes this stands for. */
    public final ByteString bytes;

    public lIliIIiIIl(ByteString bytes) {
        this.bytes = bytes;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof lIliIIiIIl && bytes.equals(((lIliIIiIIl) other).bytes);
    }

    @Override
    public int hashCode() {
        return bytes.hashCode();
    }
}

package primitives;

/** Stands for com.google.crypto.tink.PrimitiveSet.Entry: one key's primitive with the key's details. */
public class PrimitiveEntry {
    public final Object fullPrimitive;
    public final Object primitive;
    /** The output prefix of the key's ciphertexts. */
    public final byte[] prefix;
    public final Object status;
    public final Object outputPrefixType;
    public final int keyId;
    public final String keyType;
    public final Object key;

    public PrimitiveEntry(Object fullPrimitive, Object primitive, byte[] prefix, Object status, Object outputPrefixType, int keyId, String keyType, Object key) {
        this.fullPrimitive = fullPrimitive;
        this.primitive = primitive;
        this.prefix = prefix;
        this.status = status;
        this.outputPrefixType = outputPrefixType;
        this.keyId = keyId;
        this.keyType = keyType;
        this.key = key;
    }
}

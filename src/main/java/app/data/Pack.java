package app.data;

/** org.bouncycastle.util.Pack under another name; see app.util2.Pack. */
public class Pack extends app.util2.Pack {
    public Pack(int kind) {
        super(kind);
    }

    /** Stores value big-endian at offset of bytes (declared here too so Kotlin callers find it). */
    public static void storeLong(byte[] bytes, long value, int offset) {
        app.util2.Pack.storeLong(bytes, value, offset);
    }
}

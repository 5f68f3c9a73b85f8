package pool;

/** Default size of the connection codec's buffer pool. */
public final class CodecDefaults {
    public static final int CAPACITY = 100;

    private CodecDefaults() {
    }
}

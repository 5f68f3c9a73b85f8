package app.crypto.digest;

import org.bouncycastle.crypto.digests.SHA256Digest;

/** Stands for org.bouncycastle.crypto.digests.SHA256Digest under the names its callers use. */
public class Sha256Digest extends SHA256Digest {
    /** Adds length bytes of input from offset (update, offset first). */
    public void update(int offset, int length, byte[] input) {
        update(input, offset, length);
    }
}

package app.crypto.hkdf;

import app.crypto.mac.Hmac;

/**
 * Stands for org.bouncycastle.crypto.generators.HKDFBytesGenerator as its callers use it: they
 * run the extract step on hmac themselves, set info and reset the counters, then take output
 * block by block.
 */
public class HkdfGenerator {
    /** Keyed with the pseudo-random key. */
    public Hmac hmac;
    public int hashLength;
    public byte[] info;
    /** Bytes handed out so far. */
    public int generatedBytes;
    /** The latest output block T(n). */
    public byte[] currentBlock;

    /** Computes the next block T(n) = HMAC(T(n-1) || info || n) into currentBlock. */
    public void expandNext() {
        int n = generatedBytes / hashLength + 1;
        if (n >= 256) {
            throw new IllegalStateException("HKDF cannot generate more than 255 blocks of HashLen size");
        }
        if (generatedBytes != 0) {
            hmac.digest.update(currentBlock, 0, hashLength);
        }
        hmac.digest.update(info, 0, info.length);
        hmac.digest.update((byte) n);
        hmac.doFinal(currentBlock);
    }
}

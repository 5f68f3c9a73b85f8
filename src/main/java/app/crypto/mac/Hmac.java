package app.crypto.mac;

import org.bouncycastle.crypto.params.KeyParameter;

import app.crypto.digest.Sha256Digest;

/**
 * Stands for org.bouncycastle.crypto.macs.HMac as its callers use it: they set the digest, its
 * sizes and the pad buffers (inputPad one block, outputBuf one block plus one digest), then
 * init and finish as HMac does.
 */
public class Hmac {
    private static final byte IPAD = (byte) 0x36;
    private static final byte OPAD = (byte) 0x5C;

    public Sha256Digest digest;
    public int digestSize;
    public int blockLength;
    public byte[] inputPad;
    public byte[] outputBuf;

    /** Keys the MAC and starts the inner hash. */
    public void init(KeyParameter parameter) {
        digest.reset();
        byte[] key = parameter.getKey();
        int keyLength = key.length;
        if (keyLength > blockLength) {
            digest.update(key, 0, keyLength);
            digest.doFinal(inputPad, 0);
            keyLength = digestSize;
        } else {
            System.arraycopy(key, 0, inputPad, 0, keyLength);
        }
        for (int i = keyLength; i < inputPad.length; i++) {
            inputPad[i] = 0;
        }
        System.arraycopy(inputPad, 0, outputBuf, 0, blockLength);
        for (int i = 0; i < blockLength; i++) {
            inputPad[i] ^= IPAD;
            outputBuf[i] ^= OPAD;
        }
        digest.update(inputPad, 0, inputPad.length);
    }

    /** Writes the MAC of everything added since init to output and starts over with the same key. */
    public int doFinal(byte[] output) {
        digest.doFinal(outputBuf, blockLength);
        digest.update(outputBuf, 0, outputBuf.length);
        int length = digest.doFinal(output, 0);
        for (int i = blockLength; i < outputBuf.length; i++) {
            outputBuf[i] = 0;
        }
        digest.update(inputPad, 0, inputPad.length);
        return length;
    }
}

package app.crypto;

import java.nio.ByteBuffer;

/**
 * Stands for tink's InsecureNonceChaCha20Base (package-private in tink): a block function and the
 * stream XOR built on it.
 */
public abstract class InsecureNonceChaCha20Base {
    /** The 64-byte key stream block for counter and nonce. */
    public abstract ByteBuffer chacha20Block(int counter, byte[] nonce);

    /** XORs input with the key stream from counter 1 into output. */
    public void process(byte[] nonce, ByteBuffer output, ByteBuffer input) {
        int length = input.remaining();
        int blocks = length / 64 + 1;
        for (int i = 0; i < blocks; i++) {
            ByteBuffer keyStream = chacha20Block(i + 1, nonce);
            int size = i == blocks - 1 ? length % 64 : 64;
            for (int j = 0; j < size; j++) {
                output.put((byte) (input.get() ^ keyStream.get(j)));
            }
        }
    }
}

package com.google.crypto.tink.shaded.protobuf;

import java.nio.ByteBuffer;

/** Stands for tink's InsecureNonceChaCha20Base: a block function and the stream XOR built on it. */
public abstract class iIlilliIl_2 {
    /** The 64-byte key stream block for counter and nonce. */
    public abstract ByteBuffer IllIiIll(int counter, byte[] nonce);

    /** XORs input with the key stream from counter 1 into output. */
    public void ilIIIII(byte[] nonce, ByteBuffer output, ByteBuffer input) {
        int length = input.remaining();
        int blocks = length / 64 + 1;
        for (int i = 0; i < blocks; i++) {
            ByteBuffer keyStream = IllIiIll(i + 1, nonce);
            int size = i == blocks - 1 ? length % 64 : 64;
            for (int j = 0; j < size; j++) {
                output.put((byte) (input.get() ^ keyStream.get(j)));
            }
        }
    }
}

/*
 * Implements AES-GCM authenticated encryption. Associated data is folded into a GHASH state in
 * 16-byte blocks, and data is encrypted or decrypted one block at a time with a keystream from a
 * big-endian 32-bit counter. doFinal handles the trailing fragment, appends or checks the
 * truncated tag, and resets the state. Every GHASH multiplication goes through outputSink:
 * hashState collects associated data, and hashSubkey collects the combined hash over associated
 * data and ciphertext. finishAad runs once, on the first data block or in doFinal, to seed the
 * data hash with the associated-data hash. Associated data added after that is merged in doFinal.
 */
package app.crypto.gcm;

import app.compat.CompatWrapper;

import app.data.WrappedTask;

import app.text.compat.TextCompatUtils;

import app.util2.AbstractViewHelper;
import app.util2.Pack;

import ciphers.AesEngine;

import errors.AuthenticationException;
import errors.OutputTooShortException;

import java.util.Arrays;

public final class GcmModeCipher {
    /**
     * Kept so that after a decrypting doFinal the same associated data can be fed again through
     * processAad for the next message.
     */
    public byte[] associatedData;
    public boolean forEncryption;
    public AesEngine blockCipher;
    /**
     * Performs the GHASH multiplication by the hash key in place on each 16-byte state handed to
     * it.
     */
    public WrappedTask outputSink;
    /**
     * Count of data bytes encrypted or decrypted so far. Zero means finishAad has not yet run, and
     * eight times this value fills the second half of the length block.
     */
    public long processedBytes;
    /**
     * Cleared after an encrypting doFinal, so further calls fail in checkInitialised.
     */
    public boolean initialised;
    /**
     * Tag length in bytes; the 16-byte computed tag is truncated to this.
     */
    public int macSize;
    /**
     * Bytes held in buffer for doFinal; when decrypting, these include the trailing macSize tag
     * bytes.
     */
    public int bufferedInput;
    /**
     * Filled in doFinal, on first need, with the hash key from hashInput as two longs, then
     * reused.
     */
    public CompatWrapper hashTable;
    public byte[] counter;      // counter block
    public byte[] hashSubkey;   // running GHASH state
    public byte[] nonce;        // initial counter block
    /**
     * Snapshot of the associated-data hash taken by finishAad, including any partial last block.
     */
    public byte[] savedHashState;
    public byte[] buffer;       // input buffer
    public int blockBudget;     // 2^32 - 2 remaining per-encryption blocks
    public long dataLength;     // ghash length accumulator
    public byte[] hashState;    // ghash state X
    public byte[] spareBlock;
    public byte[] reserveBlock;
    public byte[] mac;
    public int pendingLength;   // bytes waiting in pendingBlock
    /**
     * Source bytes of the hash key, read only when hashTable is first built.
     */
    public byte[] hashInput;
    /**
     * Associated-data byte count already folded into hashSubkey by finishAad.
     */
    public long aadLength;
    public byte[] pendingBlock;

    // --- Keystream ---

    /** Advance the 32-bit big-endian counter then encrypt it into {@code out}. */
    public final void generateKeystream(byte[] out) {
        // From the -2 set at reset, counting down as an int reaches zero only after 2^32 - 2
        // blocks.
        if (blockBudget == 0) {
            throw new IllegalStateException("Attempt to process too many blocks");
        }
        --blockBudget;

        // Only bytes 12 to 15 take the increment and carry: a counter ending 00 00 00 FF becomes
        // 00 00 01 00, and one ending FF FF FF FF wraps to zeros without touching byte 11.
        int i = 16;
        do {
            byte b = counter[--i];
            byte sum = (byte) (b + 1);
            counter[i] = sum;
            if (sum != 0) break;
        }
        while (i > 12);

        blockCipher.encryptBlock(counter, out);
    }

    // --- Initialise / state ---

    public final void checkInitialised() {
        // After an encrypting doFinal, initialised is false while forEncryption stays true, which
        // selects the reuse message.
        if (!initialised) {
            if (forEncryption) {
                throw new IllegalStateException("GCM cipher cannot be reused for encryption");
            }
            throw new IllegalStateException("GCM cipher needs to be initialised");
        }
    }

    // --- Finalisation ---

    public final void doFinal(int outOff, byte[] out) throws AuthenticationException {
        int bodyLen;
        byte[] receivedMac;

        checkInitialised();
        // With no full data block processed yet, the associated-data hash has not been carried
        // into hashSubkey.
        if (processedBytes == 0) {
            finishAad();
        }
        bodyLen = bufferedInput;

        // Encryption writes the fragment and then the tag, so both need room: 5 buffered bytes and
        // a 16-byte tag need 21 bytes.
        if (forEncryption) {
            if (out.length - outOff < macSize + bodyLen) {
                throw new OutputTooShortException("Output buffer too short");
            }
        } else {
            // When decrypting, the last macSize buffered bytes are the received tag, so 20
            // buffered bytes with a 16-byte tag leave 4 bytes of ciphertext.
            int bodyLenVal = bodyLen;
            if (bodyLen < macSize) {
                throw new AuthenticationException("data too short");
            }
            bodyLen = bodyLenVal - macSize;
            if (out.length - outOff < bodyLen) {
                throw new OutputTooShortException("Output buffer too short");
            }
        }

        if (bodyLen > 0) {
            byte[] block = buffer;
            int stateOff = 0;
            byte[] keystream = new byte[16];
            generateKeystream(keystream);

            // GHASH covers ciphertext in both directions, hence the opposite order of XOR and
            // hashing; hashing only bodyLen bytes acts as zero padding.
            if (forEncryption) {
                // XOR fragment with keystream, then fold into GHASH.
                for (int i = bodyLen; --i >= 0; ) {
                    block[i] ^= keystream[i];
                }
                applyKeystream(stateOff, bodyLen, hashSubkey, block);
            } else {
                // GHASH the ciphertext fragment first, then XOR to plaintext.
                applyKeystream(stateOff, bodyLen, hashSubkey, block);
                for (int i = bodyLen; --i >= 0; ) {
                    block[i] ^= keystream[i];
                }
            }

            System.arraycopy(block, 0, out, outOff, bodyLen);
            processedBytes += bodyLen;
        }

        // dataLength now counts every associated-data byte and exceeds aadLength only when such
        // data arrived after finishAad ran. For example, 20 bytes before any data give 16 + 4 = 20
        // = aadLength, so this branch is skipped.
        dataLength += pendingLength;
        if (dataLength > aadLength) {
            if (pendingLength > 0) {
                applyKeystream(0, pendingLength, hashState, pendingBlock);
            }
            if (aadLength > 0) {
                TextCompatUtils.xorBlock16(hashState, savedHashState);
            }

            // Number of data blocks, rounded up: 20 bytes give (160 + 127) >>> 7 = 2. The late
            // associated-data hash is multiplied by the hash key raised to this power.
            long ghashLengthBits = (processedBytes * 8L + 127L) >>> 7;
            byte[] G = new byte[16];
            // Each 64-bit half of the key is built from two 32-bit reads, high word first.
            if (hashTable == null) {
                hashTable = new CompatWrapper('\0', 3);
                byte[] input = hashInput;
                long[] H = new long[2];
                int cursor = 0;
                for (int i = 0; i < 2; ++i) {
                    long hi = (long) Pack.readInt(cursor, input) & 4294967295L;
                    long lo = (long) Pack.readInt(cursor + 4, input) & 4294967295L;
                    cursor += 8;
                    H[i] = hi << 32 | lo;
                }
                hashTable.delegate = H;
            }

            CompatWrapper t = hashTable;
            long[] Z = new long[2];
            // Z starts as the field's identity in GCM's bit-reflected representation, where the
            // top bit is the constant term.
            Z[0] = Long.MIN_VALUE;
            if (ghashLengthBits > 0L) {
                long[] V = new long[]{
                        ((long[]) t.delegate)[0],
                        ((long[]) t.delegate)[1]
                };
                // Square-and-multiply over the exponent's bits, lowest first: multiply Z by V when
                // the bit is set, then square V. For 2 (binary 10), the first pass only squares
                // and the second multiplies, giving Z = H^2.
                do {
                    if ((1L & ghashLengthBits) != 0L) {
                        TextCompatUtils.gcmMultiply(Z, V);
                    }
                    // Squaring spreads V's bits apart by interleaving them with zeros into 256
                    // bits, then reduces by the GCM polynomial through the shifts 63, 62, 57 and
                    // 1, 2, 7.
                    long[] tVar = new long[4];
                    AbstractViewHelper.interleaveBits(0, V[0], tVar);
                    AbstractViewHelper.interleaveBits(2, V[1], tVar);
                    long tVar0 = tVar[0];
                    long tVar1 = tVar[1];
                    long tVar2 = tVar[2];
                    long tVar3 = tVar[3];
                    long tVar2_m = tVar2 ^ (tVar3 << 63 ^ tVar3 << 62 ^ tVar3 << 57);
                    long newVar = tVar2_m ^ (tVar2_m >>> 1 ^ tVar2_m >>> 2 ^ tVar2_m >>> 7);
                    V[0] = tVar0 ^ newVar;
                    V[1] = (tVar3 ^ (tVar3 >>> 1 ^ tVar3 >>> 2 ^ tVar3 >>> 7)) ^ (tVar1 ^ (tVar2_m << 63 ^ tVar2_m << 62 ^ tVar2_m << 57));
                    ghashLengthBits >>>= 1;
                }
                while (ghashLengthBits > 0L);
            }

            int cursor = 0;
            for (int i = 0; i < 2; ++i) {
                Pack.writeLong(G, Z[i], cursor);
                cursor += 8;
            }

            byte[] hashState2 = hashState;
            long[] X = new long[2];

            int inCursor = 0;
            for (int i = 0; i < 2; ++i) {
                long inHi = (long) Pack.readInt(inCursor, hashState2) & 4294967295L;
                long inLo = (long) Pack.readInt(inCursor + 4, hashState2) & 4294967295L;
                inCursor += 8;
                X[i] = inHi << 32 | inLo;
            }

            long[] gArr = new long[2];

            int gCursor = 0;
            for (int i = 0; i < 2; ++i) {
                long gHi = (long) Pack.readInt(gCursor, G) & 4294967295L;
                long gLo = (long) Pack.readInt(gCursor + 4, G) & 4294967295L;
                gCursor += 8;
                gArr[i] = gHi << 32 | gLo;
            }

            // The late associated-data hash times the computed power is then XORed into the data
            // hash.
            TextCompatUtils.gcmMultiply(X, gArr);

            int outCursor = 0;
            for (int i = 0; i < 2; ++i) {
                Pack.writeLong(hashState2, X[i], outCursor);
                outCursor += 8;
            }

            TextCompatUtils.xorBlock16(hashSubkey, hashState);
        }

        // Length block: associated-data bit count in the first 8 bytes and data bit count in the
        // last 8, so 20 and 20 bytes give 160 and 160.
        byte[] S = new byte[16];
        Pack.writeLong(S, dataLength * 8L, 0);
        Pack.writeLong(S, processedBytes * 8L, 8);

        byte[] hashStateVal = hashSubkey;
        TextCompatUtils.xorBlock16(hashStateVal, S);
        outputSink.multiplyGhash(hashStateVal);

        // The tag is the final hash XORed with the encryption of the initial counter block. The
        // keystream never uses that block, because the counter is incremented before each
        // encryption.
        byte[] tag = new byte[16];
        byte[] initialCounter = nonce;
        AesEngine cipher = blockCipher;
        cipher.encryptBlock(initialCounter, tag);
        TextCompatUtils.xorBlock16(tag, hashSubkey);

        int macLen = macSize;
        int resultLen = macLen;
        byte[] T = new byte[resultLen];
        System.arraycopy(tag, 0, T, 0, resultLen);
        mac = T;
        byte[] mac2 = T;

        if (forEncryption) {
            // The tag follows the bufferedInput bytes already written at outOff.
            System.arraycopy(mac2, 0, out, outOff + bufferedInput, macSize);
        } else {
            receivedMac = new byte[macSize];
            // The received tag sits right after the ciphertext bytes in buffer.
            System.arraycopy(buffer, bodyLen, receivedMac, 0, macSize);
            byte[] macVal = mac2;
            // constant-time comparison of the computed and received tags
            boolean macMatches = false;
            if (macVal != null) {
                if (macVal == receivedMac) {
                    macMatches = true;
                } else {
                    // Both tags are macSize bytes here, so diff starts at zero, the trailing loop
                    // does nothing, and any differing byte makes diff nonzero.
                    int length = macVal.length < receivedMac.length ? macVal.length : receivedMac.length;
                    int diff = macVal.length ^ receivedMac.length;
                    for (int i = 0; i != length; i++) {
                        diff |= macVal[i] ^ receivedMac[i];
                    }
                    for (; length < receivedMac.length; length++) {
                        byte b = receivedMac[length];
                        diff |= b ^ ~b;
                    }
                    macMatches = diff == 0;
                }
            }
            if (!macMatches) {
                throw new AuthenticationException("mac check in GCM failed");
            }
        }

        // Resets for the next message: the counter restarts from the initial block and every hash
        // and length goes back to zero.
        hashSubkey = new byte[16];
        hashState = new byte[16];
        savedHashState = new byte[16];
        pendingBlock = new byte[16];
        pendingLength = 0;
        dataLength = 0L;
        aadLength = 0L;
        counter = AbstractViewHelper.copyBytesOrNull(initialCounter);
        blockBudget = -2;
        bufferedInput = 0;
        processedBytes = 0;
        byte[] buffer2 = buffer;
        if (buffer2 != null) {
            Arrays.fill(buffer2, (byte) 0);
        }
        // An encrypting cipher stops here uninitialised, while a decrypting one feeds the stored
        // associated data again, ready for the next message.
        if (forEncryption) {
            initialised = false;
            return;
        }
        byte[] associatedData2 = associatedData;
        if (associatedData2 != null) {
            processAad(associatedData2.length, associatedData2);
        }
    }

    // --- Per-block streaming ---

    public final void processBlock(int inOff, int outOff, byte[] in, byte[] out) {

        // Each call consumes exactly one 16-byte block from in at inOff.
        if (out.length - outOff < 16) {
            throw new OutputTooShortException("Output buffer too short");
        }
        // On the first data block, carry the associated-data hash into hashSubkey before hashing
        // ciphertext.
        if (processedBytes == 0) {
            finishAad();
        }

        byte[] keystream = new byte[16];
        generateKeystream(keystream);
        if (forEncryption) {
            // keystream is XORed with the input and so becomes the ciphertext, which is hashed and
            // then copied out.
            TextCompatUtils.xorBlockAt(inOff, keystream, in);
            byte[] cipherText = keystream;
            byte[] hashKey = hashSubkey;
            TextCompatUtils.xorBlock16(hashKey, cipherText);
            outputSink.multiplyGhash(hashKey);
            System.arraycopy(cipherText, 0, out, outOff, 16);
        } else {
            // Decryption hashes the incoming ciphertext before producing plaintext from it.
            byte[] hashKeyVal = hashSubkey;
            TextCompatUtils.xorBlockAt(inOff, hashKeyVal, in);
            outputSink.multiplyGhash(hashKeyVal);
            for (int i = 0; i < 16; i += 4) {
                out[outOff + i] = (byte) (keystream[i] ^ in[inOff + i]);
                out[outOff + i + 1] = (byte) (keystream[i + 1] ^ in[i + 1 + inOff]);
                out[outOff + i + 2] = (byte) (keystream[i + 2] ^ in[i + 2 + inOff]);
                out[outOff + i + 3] = (byte) (keystream[i + 3] ^ in[i + 3 + inOff]);
            }
        }
        processedBytes += 16;
    }

    // --- AAD ---

    public final void finishAad() {
        // When at least one full block was hashed, snapshot hashState and record its length.
        if (dataLength > 0L) {
            System.arraycopy(hashState, 0, savedHashState, 0, 16);
            aadLength = dataLength;
        }
        // A partial block is folded into the snapshot only, leaving hashState and pendingLength
        // unchanged. This is why doFinal adds pendingLength back and sees equal lengths.
        if (pendingLength > 0) {
            applyKeystream(0, pendingLength, savedHashState, pendingBlock);
            aadLength += pendingLength;
        }
        // With no associated data, hashSubkey stays zero.
        if (aadLength > 0L) {
            System.arraycopy(savedHashState, 0, hashSubkey, 0, 16);
        }
    }

    /** XOR {@code len} bytes from {@code src} starting at {@code srcOff} into {@code dst} and multiply. */
    public final void applyKeystream(int srcOff, int len, byte[] dst, byte[] src) {
        // Bytes of dst past len are left as they are, which equals XORing a zero-padded block.
        for (int i = len; --i >= 0; ) {
            dst[i] ^= src[srcOff + i];
        }
        outputSink.multiplyGhash(dst);
    }

    public final void processAad(int offset, byte[] data) {

        checkInitialised();
        // Reads the first offset bytes of data. Each sixteenth byte completes a block that is
        // XORed into hashState and multiplied, advancing dataLength by 16; any remainder waits in
        // pendingBlock for finishAad or doFinal.
        for (int i = 0; i < offset; ++i) {
            byte[] block = pendingBlock;
            int pos = pendingLength;
            block[pos] = data[i];
            pendingLength = pos + 1;
            if (pendingLength == 16) {
                byte[] pending = pendingBlock;
                byte[] hash = hashState;
                TextCompatUtils.xorBlock16(hash, pending);
                outputSink.multiplyGhash(hash);
                pendingLength = 0;
                dataLength += 16;
            }
        }
    }

}

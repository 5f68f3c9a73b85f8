package ciphers;

import org.bouncycastle.util.Pack;

/**
 * Stands for org.bouncycastle.crypto.engines.AESEngine as its callers use it: they expand the key
 * themselves into workingKey (rounds + 1 rows of four little-endian words) with subWord, shift
 * and RCON, set rounds and the S-box copy, then encrypt single blocks.
 */
public class AesEngine {
    /** The AES S-box. */
    public static final byte[] SBOX = sBox();
    /** Round constants of the key schedule. */
    public static final int[] RCON = {
        0x01, 0x02, 0x04, 0x08, 0x10, 0x20, 0x40, 0x80, 0x1b, 0x36, 0x6c, 0xd8, 0xab, 0x4d, 0x9a,
        0x2f, 0x5e, 0xbc, 0x63, 0xc6, 0x97, 0x35, 0x6a, 0xd4, 0xb3, 0x7d, 0xfa, 0xef, 0xc5, 0x91
    };
    /** Round table: SubBytes and MixColumns of one byte, as a little-endian column. */
    private static final int[] T0 = roundTable();

    public int[][] workingKey;
    public int rounds;
    public boolean forEncryption;
    /** The S-box used in the last round. */
    public byte[] sBox;

    /** Rotates value right by distance bits. */
    public static int shift(int value, int distance) {
        return (value >>> distance) | (value << -distance);
    }

    /** Applies the S-box to each byte of word. */
    public static int subWord(int word) {
        return (SBOX[word & 255] & 255) | ((SBOX[(word >> 8) & 255] & 255) << 8)
                | ((SBOX[(word >> 16) & 255] & 255) << 16) | (SBOX[(word >> 24) & 255] << 24);
    }

    /** Encrypts the 16-byte block input into output; the two may be the same array. */
    public void processBlock(byte[] input, byte[] output) {
        int[][] keys = workingKey;
        if (keys == null) {
            throw new IllegalStateException("AES engine not initialised");
        }
        byte[] s = sBox == null ? SBOX : sBox;
        int c0 = Pack.littleEndianToInt(input, 0) ^ keys[0][0];
        int c1 = Pack.littleEndianToInt(input, 4) ^ keys[0][1];
        int c2 = Pack.littleEndianToInt(input, 8) ^ keys[0][2];
        int c3 = Pack.littleEndianToInt(input, 12) ^ keys[0][3];
        for (int round = 1; round < rounds; round++) {
            int[] key = keys[round];
            int r0 = T0[c0 & 255] ^ shift(T0[(c1 >> 8) & 255], 24) ^ shift(T0[(c2 >> 16) & 255], 16) ^ shift(T0[(c3 >> 24) & 255], 8) ^ key[0];
            int r1 = T0[c1 & 255] ^ shift(T0[(c2 >> 8) & 255], 24) ^ shift(T0[(c3 >> 16) & 255], 16) ^ shift(T0[(c0 >> 24) & 255], 8) ^ key[1];
            int r2 = T0[c2 & 255] ^ shift(T0[(c3 >> 8) & 255], 24) ^ shift(T0[(c0 >> 16) & 255], 16) ^ shift(T0[(c1 >> 24) & 255], 8) ^ key[2];
            int r3 = T0[c3 & 255] ^ shift(T0[(c0 >> 8) & 255], 24) ^ shift(T0[(c1 >> 16) & 255], 16) ^ shift(T0[(c2 >> 24) & 255], 8) ^ key[3];
            c0 = r0;
            c1 = r1;
            c2 = r2;
            c3 = r3;
        }
        int[] key = keys[rounds];
        int o0 = (s[c0 & 255] & 255) ^ ((s[(c1 >> 8) & 255] & 255) << 8) ^ ((s[(c2 >> 16) & 255] & 255) << 16) ^ (s[(c3 >> 24) & 255] << 24) ^ key[0];
        int o1 = (s[c1 & 255] & 255) ^ ((s[(c2 >> 8) & 255] & 255) << 8) ^ ((s[(c3 >> 16) & 255] & 255) << 16) ^ (s[(c0 >> 24) & 255] << 24) ^ key[1];
        int o2 = (s[c2 & 255] & 255) ^ ((s[(c3 >> 8) & 255] & 255) << 8) ^ ((s[(c0 >> 16) & 255] & 255) << 16) ^ (s[(c1 >> 24) & 255] << 24) ^ key[2];
        int o3 = (s[c3 & 255] & 255) ^ ((s[(c0 >> 8) & 255] & 255) << 8) ^ ((s[(c1 >> 16) & 255] & 255) << 16) ^ (s[(c2 >> 24) & 255] << 24) ^ key[3];
        Pack.intToLittleEndian(o0, output, 0);
        Pack.intToLittleEndian(o1, output, 4);
        Pack.intToLittleEndian(o2, output, 8);
        Pack.intToLittleEndian(o3, output, 12);
    }

    public void encryptBlock(byte[] input, byte[] output) {
        processBlock(input, output);
    }

    /** The S-box: the multiplicative inverse in GF(2^8) followed by the affine map. */
    private static byte[] sBox() {
        byte[] box = new byte[256];
        int p = 1;
        int q = 1;
        do {
            p = p ^ ((p << 1) & 0xff) ^ ((p & 0x80) != 0 ? 0x1b : 0);
            q ^= q << 1;
            q ^= q << 2;
            q ^= q << 4;
            q &= 0xff;
            if ((q & 0x80) != 0) {
                q ^= 0x09;
            }
            int affine = q ^ rotateLeft8(q, 1) ^ rotateLeft8(q, 2) ^ rotateLeft8(q, 3) ^ rotateLeft8(q, 4);
            box[p] = (byte) (affine ^ 0x63);
        } while (p != 1);
        box[0] = 0x63;
        return box;
    }

    private static int rotateLeft8(int value, int distance) {
        return ((value << distance) | (value >> (8 - distance))) & 0xff;
    }

    private static int[] roundTable() {
        int[] table = new int[256];
        for (int i = 0; i < 256; i++) {
            int s = SBOX[i] & 255;
            int twice = ((s << 1) ^ ((s & 0x80) != 0 ? 0x1b : 0)) & 0xff;
            int thrice = twice ^ s;
            table[i] = twice | (s << 8) | (s << 16) | (thrice << 24);
        }
        return table;
    }
}

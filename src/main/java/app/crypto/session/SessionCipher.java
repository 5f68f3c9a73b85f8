/*
 * Holds a 16-byte session key and uses it to encrypt or decrypt whole messages with AES-GCM. The
 * constructor passes the caller's bytes and the KeyHolder handle to O0.sg and copies 32 bytes of
 * the result into the holder's key. deriveKey passes its input to O0.sp and runs HKDF-SHA256 over
 * the returned secret to fill the session key. aeadProcess builds a fresh AES engine and GCM
 * cipher on every call, doing key expansion, GHASH table setup and counter setup inline before
 * streaming the input through. The session key array is the shared state: deriveKey writes it,
 * aeadProcess reads it, and destroy zeroes it so that later calls return null or false.
 */
package app.crypto.session;

import app.compat.StringConcat;

import app.crypto.aes.AesEngine;

import app.crypto.auth.AuthenticationException;

import app.crypto.digest.Sha256Digest;

import app.crypto.exceptions.CryptoException;

import app.crypto.gcm.GcmModeCipher;

import app.crypto.hkdf.HkdfGenerator;

import net.KeyHolder;

import app.crypto.mac.Hmac;

import app.crypto.params.KeyParameter;

import app.data.WrappedTask;

import app.strings.StringDecoder;

import app.text.compat.TextCompatUtils;

import app.util2.AbstractViewHelper;

import app.util2.Pack;

import dev.valnono.libs.adbmobile.O0;

import java.lang.reflect.Array;
import java.util.Arrays;

import javax.security.auth.Destroyable;

public final class SessionCipher implements Destroyable {
   public static final byte[] EXTRA_INFO;
   public static final byte[] INFO;
   public static final byte[] SALT;
   public final KeyHolder keyHolder;
   /**
    * Despite its name, this array is the session key: deriveKey fills it and aeadProcess uses it
    * as the AES key. Its length also sets the GCM tag size. 16 bytes gives 128 bits, which passes
    * both the tag check (32..128 bits) and the key check (16..32 bytes). 24 bytes would give a
    * 192-bit tag and be rejected.
    */
   public final byte[] iv = new byte[16];
   /**
    * Keeps the whole array returned by O0.sg, not only the 32 bytes copied into the holder.
    */
   public final byte[] wrappedKey;
   public long sequence = 0L;
   public long sequenceCount = 0L;
   public boolean destroyed = false;

   public SessionCipher(KeyHolder holder, byte[] input) {
      this.keyHolder = holder;
      String[] strings = StringDecoder.TABLE;
      StringDecoder.decode(-10328912284842L, strings);
      // A destroyed holder is refused before its handle is used.
      if (holder.destroyed) {
         String message = StringDecoder.decode(-10358977055914L, strings);
         throw new IllegalStateException(message.toString());
      }
      byte[] unwrapped = O0.sg(holder.handle, input);
      if (unwrapped == null) {
         throw new IllegalStateException(StringDecoder.decode(-9349659741354L, strings));
      }
      // The array returned by O0.sg must hold at least 32 bytes, or this copy throws
      // IndexOutOfBoundsException.
      System.arraycopy(unwrapped, 0, holder.key, 0, 32);
      this.wrappedKey = unwrapped;
   }

   /**
    * Encrypts (returning ciphertext followed by the tag) or decrypts (returning plaintext) in a
    * single call, with no associated data and the caller's nonce. Returns null when destroyed or
    * when tag checking in doFinal throws AuthenticationException. A nonce shorter than 1 byte
    * raises IllegalArgumentException.
    */
   public final byte[] aeadProcess(boolean forEncryption, byte[] input, byte[] nonce) {
      if (this.destroyed) {
         return null;
      } else {
         byte[] sessionKey = this.iv;
         int keyLength = sessionKey.length;
         // GCM keeps its own copy of the key, so later changes to the session key do not affect
         // this call.
         byte[] keyCopy = new byte[keyLength];
         System.arraycopy(sessionKey, 0, keyCopy, 0, keyLength);
         int macSizeBits = sessionKey.length * 8;
         byte[] nonceCopy = AbstractViewHelper.copyBytesOrNull(nonce);
         AesEngine engine = new AesEngine();
         engine.workingKey = null;
         GcmModeCipher gcm = new GcmModeCipher();
         WrappedTask multiplier = new WrappedTask();
         gcm.blockCipher = engine;
         gcm.outputSink = multiplier;
         gcm.forEncryption = forEncryption;
         gcm.mac = null;
         gcm.initialised = true;
         byte[] newNonce = AbstractViewHelper.copyBytesOrNull(nonceCopy);
         gcm.associatedData = AbstractViewHelper.copyBytesOrNull(null);
         if (macSizeBits < 32 || macSizeBits > 128 || macSizeBits % 8 != 0) {
            String message = StringConcat.concat(macSizeBits, "Invalid value for MAC size: ");
            throw new IllegalArgumentException(message);
         }
         int macSize = gcm.macSize = macSizeBits / 8;
         // Decryption buffers an extra macSize bytes so the trailing tag is never treated as
         // ciphertext. With a 16-byte tag, the buffer is 32 bytes.
         gcm.buffer = new byte[forEncryption ? 16 : macSize + 16];
         if (newNonce == null || newNonce.length < 1) {
            throw new IllegalArgumentException("IV must be at least 1 byte");
         }
         if (forEncryption) {
            // Rejects encryption when both the nonce and the key equal the ones last stored on
            // this GCM instance.
            byte[] previousNonce = gcm.spareBlock;
            if (previousNonce != null && Arrays.equals(previousNonce, newNonce)) {
               byte[] lastKey = gcm.reserveBlock;
               if (lastKey != null && Arrays.equals(lastKey, keyCopy)) {
                  throw new IllegalArgumentException("cannot reuse nonce for GCM encryption");
               }
            }
         }
         gcm.spareBlock = newNonce;
         gcm.reserveBlock = keyCopy;
         if (keyLength < 16 || keyLength > 32 || (keyLength & 7) != 0) {
            throw new IllegalArgumentException("Key length not 128/192/256 bits.");
         }
         // A 16-byte key gives 4 words, 10 rounds and 11 rows of four words. 24 bytes gives 12
         // rounds and 13 rows; 32 bytes gives 14 rounds and 15 rows.
         int keyWords = keyLength >>> 2;
         engine.rounds = keyWords + 6;
         int[] dimensions = new int[2];
         dimensions[1] = 4;
         dimensions[0] = keyWords + 7;
         int[][] roundKeys = (int[][]) Array.newInstance(int.class, dimensions);
         // AES key expansion for 128, 192 and 256 bit keys
         expandKey: {
            if (keyWords != 4) {
               if (keyWords != 6) {
                  if (keyWords != 8) {
                     throw new IllegalStateException("Should never get here");
                  }
                  // 256-bit path: each loop pass fills two rows. The first row uses the rotated,
                  // substituted last word plus the round constant; the second uses plain
                  // substitution of the newest word. It stops once row 14 is written.
                  int k0 = Pack.littleEndianToInt(0, keyCopy);
                  roundKeys[0][0] = k0;
                  int k1 = Pack.littleEndianToInt(4, keyCopy);
                  roundKeys[0][1] = k1;
                  int k2 = Pack.littleEndianToInt(8, keyCopy);
                  roundKeys[0][2] = k2;
                  int k3 = Pack.littleEndianToInt(12, keyCopy);
                  roundKeys[0][3] = k3;
                  int k4 = Pack.littleEndianToInt(16, keyCopy);
                  roundKeys[1][0] = k4;
                  int k5 = Pack.littleEndianToInt(20, keyCopy);
                  roundKeys[1][1] = k5;
                  int k6 = Pack.littleEndianToInt(24, keyCopy);
                  roundKeys[1][2] = k6;
                  int k7 = Pack.littleEndianToInt(28, keyCopy);
                  roundKeys[1][3] = k7;
                  int roundConstant = 1;
                  int row = 2;
                  while (true) {
                     int substituted = AesEngine.subWord(AesEngine.shift(k7, 8)) ^ roundConstant;
                     roundConstant <<= 1;
                     k0 ^= substituted;
                     int[] current = roundKeys[row];
                     current[0] = k0;
                     k1 ^= k0;
                     current[1] = k1;
                     k2 ^= k1;
                     current[2] = k2;
                     k3 ^= k2;
                     current[3] = k3;
                     int nextRow = row + 1;
                     if (nextRow >= 15) {
                        break expandKey;
                     }
                     k4 ^= AesEngine.subWord(k3);
                     int[] next = roundKeys[nextRow];
                     next[0] = k4;
                     k5 ^= k4;
                     next[1] = k5;
                     k6 ^= k5;
                     next[2] = k6;
                     k7 ^= k6;
                     next[3] = k7;
                     row += 2;
                  }
               }
               // 192-bit path: the six key words fill row 0 and half of row 1. Each pass then
               // writes 1.5 new six-word groups across three rows, applying two round constants.
               // The loop stops after row 12.
               int k0 = Pack.littleEndianToInt(0, keyCopy);
               roundKeys[0][0] = k0;
               int k1 = Pack.littleEndianToInt(4, keyCopy);
               roundKeys[0][1] = k1;
               int k2 = Pack.littleEndianToInt(8, keyCopy);
               roundKeys[0][2] = k2;
               int k3 = Pack.littleEndianToInt(12, keyCopy);
               roundKeys[0][3] = k3;
               int k4 = Pack.littleEndianToInt(16, keyCopy);
               int k5 = Pack.littleEndianToInt(20, keyCopy);
               int row = 1;
               int roundConstant = 1;
               while (true) {
                  int[] current = roundKeys[row];
                  current[0] = k4;
                  current[1] = k5;
                  int substituted = AesEngine.subWord(AesEngine.shift(k5, 8)) ^ roundConstant;
                  int nextConstant = roundConstant << 1;
                  int w0 = k0 ^ substituted;
                  int[] sameRow = roundKeys[row];
                  sameRow[2] = w0;
                  int w1 = k1 ^ w0;
                  sameRow[3] = w1;
                  int w2 = k2 ^ w1;
                  int[] secondRow = roundKeys[row + 1];
                  secondRow[0] = w2;
                  int w3 = k3 ^ w2;
                  secondRow[1] = w3;
                  int w4 = k4 ^ w3;
                  secondRow[2] = w4;
                  int w5 = k5 ^ w4;
                  secondRow[3] = w5;
                  int substitutedNext = AesEngine.subWord(AesEngine.shift(w5, 8)) ^ nextConstant;
                  roundConstant <<= 2;
                  k0 = w0 ^ substitutedNext;
                  int[] thirdRow = roundKeys[row + 2];
                  thirdRow[0] = k0;
                  k1 = w1 ^ k0;
                  thirdRow[1] = k1;
                  k2 = w2 ^ k1;
                  thirdRow[2] = k2;
                  k3 = w3 ^ k2;
                  thirdRow[3] = k3;
                  row += 3;
                  if (row >= 13) {
                     break;
                  }
                  k4 = w4 ^ k3;
                  k5 = w5 ^ k4;
               }
            } else {
               // 128-bit path: each of the 10 rounds derives four words from the previous row,
               // using RCON for that round.
               int k0 = Pack.littleEndianToInt(0, keyCopy);
               roundKeys[0][0] = k0;
               int k1 = Pack.littleEndianToInt(4, keyCopy);
               roundKeys[0][1] = k1;
               int k2 = Pack.littleEndianToInt(8, keyCopy);
               roundKeys[0][2] = k2;
               int k3 = Pack.littleEndianToInt(12, keyCopy);
               roundKeys[0][3] = k3;
               for (int round = 1; round <= 10; round++) {
                  k0 ^= AesEngine.subWord(AesEngine.shift(k3, 8))
                        ^ AesEngine.RCON[round - 1];
                  int[] current = roundKeys[round];
                  current[0] = k0;
                  k1 ^= k0;
                  current[1] = k1;
                  k2 ^= k1;
                  current[2] = k2;
                  k3 ^= k2;
                  current[3] = k3;
               }
            }
         }
         engine.workingKey = roundKeys;
         // GCM runs AES only in the forward direction, even when decrypting, so the engine is
         // always set up for encryption.
         engine.forEncryption = true;
         engine.sBox = AbstractViewHelper.copyBytesOrNull(AesEngine.SBOX);
         byte[] hashKey = new byte[16];
         gcm.hashInput = hashKey;
         // The GHASH key H is the encryption of an all-zero block, written back into the same
         // array.
         engine.processBlock(hashKey, hashKey);
         byte[] h = gcm.hashInput;
         WrappedTask tables = gcm.outputSink;
         // GHASH multiplication tables, rebuilt only when the hash key changes
         initTables: {
            // The first use allocates 256 entries of two longs each. Later uses compare the stored
            // H with the new one before deciding whether to rebuild.
            if ((long[][]) tables.secondary == null) {
               int[] tableDimensions = new int[2];
               tableDimensions[1] = 2;
               tableDimensions[0] = 256;
               tables.secondary = (long[][]) Array.newInstance(long.class, tableDimensions);
            } else {
               byte[] currentH = (byte[]) tables.primary;
               int difference = 0;
               for (int i = 0; i < 16; i++) {
                  difference |= currentH[i] ^ h[i];
               }
               // The comparison ORs every byte difference without exiting early. If H is
               // unchanged, difference is 0, so (0 - 1) >> 31 gives -1 and the rebuild is skipped.
               // Any nonzero difference makes the shifted value non-negative and forces a rebuild.
               if ((byte) ((difference >>> 1 | difference & 1) - 1 >> 31) != 0) {
                  break initTables;
               }
            }
            byte[] hCopy = new byte[16];
            tables.primary = hCopy;
            for (int i = 0; i < 16; i++) {
               hCopy[i] = h[i];
            }
            byte[] storedH = (byte[]) tables.primary;
            // Entry 1 takes H as two big-endian 64-bit words, then shifts them right by 7 bits,
            // folding the carried-out bits back into the first word.
            long[] firstEntry = ((long[][]) tables.secondary)[1];
            int offset = 0;
            for (int i = 0; i < 2; i++) {
               int high = Pack.bigEndianToInt(offset, storedH);
               firstEntry[i] = Pack.bigEndianToInt(offset + 4, storedH) & 0xffffffffL
                     | (high & 0xffffffffL) << 32;
               offset += 8;
            }
            long[] entry = ((long[][]) tables.secondary)[1];
            long x0 = entry[0];
            long x1 = entry[1];
            long carry = x1 << 57;
            entry[0] = x0 >>> 7 ^ carry ^ carry >>> 1 ^ carry >>> 2 ^ carry >>> 7;
            entry[1] = x0 << 57 | x1 >>> 7;
            // Each even entry n comes from entry n/2 through a one-bit shift across both words,
            // folding in 0xe100000000000000L when the top bit of the first word is set. The odd
            // entry n+1 is that even entry XOR entry 1.
            for (int n = 2; n < 256; n += 2) {
               long[][] table = (long[][]) tables.secondary;
               long[] half = table[n >> 1];
               long[] even = table[n];
               long z0 = half[0];
               long z1 = half[1];
               long mask = z0 >> 63;
               long e0 = even[0] = (z0 ^ 0xe100000000000000L & mask) << 1 | z1 >>> 63;
               long e1 = even[1] = -mask | z1 << 1;
               long[] base = table[1];
               long[] odd = table[n + 1];
               odd[0] = e0 ^ base[0];
               odd[1] = e1 ^ base[1];
            }
         }
         gcm.hashTable = null;
         byte[] j0 = new byte[16];
         gcm.nonce = j0;
         byte[] currentNonce = gcm.spareBlock;
         // A 12-byte nonce becomes the initial counter directly, with the last byte set to 1. Any
         // other length is hashed instead. For example, a 20-byte nonce folds in two slices (16
         // and 4 bytes), then a length block holding 160 bits in its upper 8 bytes.
         if (currentNonce.length == 12) {
            System.arraycopy(currentNonce, 0, j0, 0, currentNonce.length);
            gcm.nonce[15] = 1;
         } else {
            int nonceLength = currentNonce.length;
            for (int i = 0; i < nonceLength; i += 16) {
               gcm.applyKeystream(i, Math.min(nonceLength - i, 16), j0, currentNonce);
            }
            byte[] lengthBlock = new byte[16];
            Pack.longToBigEndian(lengthBlock, gcm.spareBlock.length * 8L, 8);
            byte[] counterBlock = gcm.nonce;
            TextCompatUtils.xorBlock16(counterBlock, lengthBlock);
            gcm.outputSink.multiplyGhash(counterBlock);
         }
         gcm.hashSubkey = new byte[16];
         gcm.hashState = new byte[16];
         gcm.savedHashState = new byte[16];
         gcm.pendingBlock = new byte[16];
         gcm.pendingLength = 0;
         gcm.dataLength = 0L;
         gcm.aadLength = 0L;
         // The running counter starts as a copy of the initial counter block, because the initial
         // block is still needed for the tag in doFinal.
         gcm.counter = AbstractViewHelper.copyBytesOrNull(gcm.nonce);
         gcm.blockBudget = -2;
         gcm.bufferedInput = 0;
         gcm.processedBytes = 0L;
         byte[] associatedData = gcm.associatedData;
         if (associatedData != null) {
            gcm.processAad(associatedData.length, associatedData);
         }
         // Encryption output is the input plus the tag: 40 bytes in gives 56 out. Decryption
         // output is the input minus the tag: 40 in gives 24, and anything under 16 gives 0.
         int total = input.length + gcm.bufferedInput;
         int outputLength;
         if (gcm.forEncryption) {
            outputLength = total + gcm.macSize;
         } else {
            int tagLength = gcm.macSize;
            outputLength = total < tagLength ? 0 : total - tagLength;
         }
         byte[] output = new byte[outputLength];
         int remaining = input.length;
         gcm.checkInitialised();
         if (input.length < remaining) {
            throw new CryptoException("Input buffer too short");
         }
         int outOff;
         if (gcm.forEncryption) {
            int inOff;
            // Any partly filled block is topped up first. Once it reaches 16 bytes it is
            // processed, and output continues from offset 16.
            if (gcm.bufferedInput != 0) {
               inOff = 0;
               while (true) {
                  if (remaining <= 0) {
                     outOff = 0;
                     break;
                  }
                  remaining--;
                  byte[] buffer = gcm.buffer;
                  int position = gcm.bufferedInput;
                  int nextIn = inOff + 1;
                  buffer[position] = input[inOff];
                  if ((gcm.bufferedInput = position + 1) == 16) {
                     gcm.processBlock(0, 0, buffer, output);
                     gcm.bufferedInput = 0;
                     inOff = nextIn;
                     outOff = 16;
                     break;
                  }
                  inOff = nextIn;
               }
            } else {
               inOff = 0;
               outOff = 0;
            }
            // Whole blocks are processed straight from the input. For 40 bytes, blocks start at 0
            // and 16, and the last 8 bytes stay buffered for doFinal.
            while (remaining >= 16) {
               gcm.processBlock(inOff, outOff, input, output);
               inOff += 16;
               remaining -= 16;
               outOff += 16;
            }
            if (remaining > 0) {
               System.arraycopy(input, inOff, gcm.buffer, 0, remaining);
               gcm.bufferedInput = remaining;
            }
         } else {
            outOff = 0;
            // Decryption feeds bytes one at a time. Whenever the 32-byte buffer fills, its first
            // 16 bytes are decrypted and its last macSize bytes move to the front. With 24 bytes
            // of ciphertext and a 16-byte tag, one block is emitted here, and doFinal gets 8
            // ciphertext bytes plus the tag.
            for (int i = 0; i < remaining; i++) {
               byte[] buffer = gcm.buffer;
               int position = gcm.bufferedInput;
               buffer[position] = input[i];
               if ((gcm.bufferedInput = position + 1) == buffer.length) {
                  gcm.processBlock(0, outOff, buffer, output);
                  byte[] fullBuffer = gcm.buffer;
                  System.arraycopy(fullBuffer, 16, fullBuffer, 0, gcm.macSize);
                  gcm.bufferedInput = gcm.macSize;
                  outOff += 16;
               }
            }
         }
         try {
            // doFinal writes the remaining bytes and then either appends the tag (encryption) or
            // checks it (decryption).
            gcm.doFinal(outOff, output);
            return output;
         } catch (AuthenticationException e) {
            return null;
         }
      }
   }

   /**
    * Replaces the session key with HKDF-SHA256 output derived from the secret that O0.sp returns
    * for this holder. EXTRA_INFO is used as the info value. Returns false once destroyed. Throws
    * IllegalStateException if the holder is destroyed or no secret comes back.
    */
   public final boolean deriveKey(byte[] input) {
      if (this.destroyed) {
         return false;
      }
      KeyHolder holder = this.keyHolder;
      String[] strings = StringDecoder.TABLE;
      StringDecoder.decode(-9590177909930L, strings);
      if (holder.destroyed) {
         String message = StringDecoder.decode(-9534343335082L, strings).toString();
         throw new IllegalStateException(message);
      }
      byte[] secret = O0.sp(holder.handle, input);
      if (secret == null) {
         String message = StringDecoder.decode(-9624537648298L, strings);
         throw new IllegalStateException(message);
      }
      Sha256Digest digest = new Sha256Digest();
      HkdfGenerator hkdf = new HkdfGenerator();
      Hmac hmac = new Hmac();
      // HMAC is set up for SHA-256: 32-byte output and 64-byte block.
      hmac.digest = digest;
      hmac.digestSize = 32;
      hmac.blockLength = 64;
      hmac.inputPad = new byte[64];
      hmac.outputBuf = new byte[96];
      hkdf.hmac = hmac;
      hkdf.hashLength = 32;
      byte[] secretCopy = AbstractViewHelper.copyBytesOrNull(secret);
      byte[] extraInfo = EXTRA_INFO;
      byte[] info = extraInfo == null ? new byte[0] : AbstractViewHelper.copyBytesOrNull(extraInfo);
      byte[] keyMaterial = AbstractViewHelper.copyBytesOrNull(secretCopy);
      // HKDF extract with an all-zero salt
      byte[] salt = new byte[32];
      hmac.init(new KeyParameter(salt));
      int length = keyMaterial.length;
      hmac.digest.update(0, length, keyMaterial);
      byte[] pseudoRandomKey = new byte[32];
      hmac.doFinal(pseudoRandomKey);
      // The extract output becomes the HMAC key for every expand step that follows.
      hmac.init(new KeyParameter(pseudoRandomKey));
      hkdf.info = AbstractViewHelper.copyBytesOrNull(info);
      hkdf.generatedBytes = 0;
      hkdf.currentBlock = new byte[32];
      // HKDF expand straight into the session key
      byte[] sessionKey = this.iv;
      int keyLength = sessionKey.length;
      // HKDF can give at most 255 blocks of 32 bytes, which is 8160 bytes.
      if (keyLength > 8160) {
         throw new CryptoException("HKDF may only be used for 255 * HashLen bytes of output");
      }
      // For the 16-byte key, one expand step gives a 32-byte block, position is 0, and 16 bytes
      // are copied, so the loop below does not run.
      hkdf.expandNext();
      int position = hkdf.generatedBytes % 32;
      int copied = Math.min(32 - position, keyLength);
      System.arraycopy((byte[]) hkdf.currentBlock, position, sessionKey, 0, copied);
      hkdf.generatedBytes += copied;
      int left = keyLength - copied;
      while (left > 0) {
         hkdf.expandNext();
         int chunk = Math.min(32, left);
         System.arraycopy((byte[]) hkdf.currentBlock, 0, sessionKey, copied, chunk);
         hkdf.generatedBytes += chunk;
         left -= chunk;
         copied += chunk;
      }
      return true;
   }

   @Override
   public final void destroy() {
      // The flag is set before zeroing, and the holder is destroyed too, so aeadProcess returns
      // null and deriveKey returns false from then on.
      this.destroyed = true;
      Arrays.fill(this.iv, (byte)0);
      this.keyHolder.destroy();
   }

   @Override
   public final boolean isDestroyed() {
      return this.destroyed;
   }

   static {
      // Each constant is built from a pair of decoded strings passed to TextCompatUtils.getBytes;
      // deriveKey reads EXTRA_INFO as its HKDF info.
      String[] strings = StringDecoder.TABLE;
      SALT = TextCompatUtils.getBytes(StringDecoder.decode(-14649649384618L, strings), StringDecoder.decode(-14576634940586L, strings));
      INFO = TextCompatUtils.getBytes(StringDecoder.decode(-14619584613546L, strings), StringDecoder.decode(-14821448076458L, strings));
      EXTRA_INFO = TextCompatUtils.getBytes(StringDecoder.decode(-14726958795946L, strings), StringDecoder.decode(-13760591154346L, strings));
   }
}

/*
 * Declares native methods that the JVM binds to native code once a library providing them is
 * loaded. Calling any of them before that throws UnsatisfiedLinkError.
 */
package dev.valnono.libs.adbmobile;

// Entry points implemented in the native library.
public final class O0 {
    public static final native long sa(int mode, byte[] key, byte[] iv);

    public static final native void sd(long handle);

    public static final native byte[] sg(long handle, byte[] input);

    public static final native byte[] sl(int count);

    public static final native boolean sm(byte[] cert, int checksum);

    public static final native byte[] sp(long handle, byte[] input);
}

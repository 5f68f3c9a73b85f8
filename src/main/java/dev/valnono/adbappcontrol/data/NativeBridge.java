/*
 * Offers one shared instance whose methods are all native, so their behavior lives in native code
 * bound at runtime and the Java side does no work. Every method takes a String key as its first
 * argument. Some also take extra strings, ints or objects.
 */
package dev.valnono.adbappcontrol.data;

public final class NativeBridge {
   public static final NativeBridge INSTANCE = new NativeBridge();

   public final native String a(String key, String arg, Object data, int value);

   public final native long a1(String key);

   public final native boolean a2(String key, int value);

   public final native Object b(String key, int value);

   public final native Object c(String key);

   public final native Object d(String key, Object data);

   public final native String e(String key);

   public final native String f(String key, String arg);

   public final native Object g(String key);

   public final native int h(String key, int value);

   public final native void i(String key, String[] args, Object data, Object extra);

   public final native int k(String key, String arg, String extra, int value);

   public final native void l(String key);

   public final native String m(String key);
}

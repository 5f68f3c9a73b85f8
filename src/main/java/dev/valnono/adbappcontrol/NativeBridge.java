package dev.valnono.adbappcontrol;

/**
 * The app's second entry into its native library, beside data.NativeBridge: instance native
 * methods, reached through the one instance (named INSTANCE and IllIiIll by the callers). The
 * library must be loaded before the first call; without it each call throws UnsatisfiedLinkError.
 */
public final class NativeBridge {
   public static final NativeBridge INSTANCE = new NativeBridge();
   public static final NativeBridge IllIiIll = INSTANCE;

   /** Called on each resume of the main activity and on a launch request, from a background thread. */
   public final native void h();

   /** Checks a text (UpdateViewModel). */
   public final native boolean h1(String text);

   /** A hash of the number, kept by NativeCallCoroutine. */
   public final native String h4(int value);
}

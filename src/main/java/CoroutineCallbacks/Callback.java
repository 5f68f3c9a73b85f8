package CoroutineCallbacks;

/** Stands for kotlin.jvm.functions.Function1 (see IillIlIlI.iiIIllI_2 and functions.Callback). */
public interface Callback extends app.callbacks.CoroutineCallback {
}

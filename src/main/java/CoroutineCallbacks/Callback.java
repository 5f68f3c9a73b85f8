package CoroutineCallbacks;

/** Stands for kotlin.jvm.functions.Function1 (see functions.Callback). */
public interface Callback extends functions.Callback {
}

package CoroutineCallbacks;

/** Stands for kotlin.jvm.functions.Function2 (see functions.CacheContinuation). */
public interface BiCallback extends functions.CacheContinuation {
}

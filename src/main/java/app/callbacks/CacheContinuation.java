package app.callbacks;

/** Stands for kotlin.jvm.functions.Function2 (see functions.CacheContinuation). */
public interface CacheContinuation extends functions.CacheContinuation {
}

package functions;

/** Stands for kotlin.jvm.functions.Function2 (see functions.CacheContinuation). */
public interface Invokable2 extends functions.CacheContinuation {
}

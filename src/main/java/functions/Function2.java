package functions;

/** Stands for kotlin.jvm.functions.Function2 (see functions.CacheContinuation). */
public interface Function2 extends functions.CacheContinuation {
}

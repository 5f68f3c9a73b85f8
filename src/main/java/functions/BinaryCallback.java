package functions;

/** Stands for kotlin.jvm.functions.Function2 (see functions.CacheContinuation). */
public interface BinaryCallback extends functions.CacheContinuation {
}

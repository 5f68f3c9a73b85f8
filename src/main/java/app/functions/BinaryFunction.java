package app.functions;

/** Stands for kotlin.jvm.functions.Function2 (see functions.CacheContinuation). */
public interface BinaryFunction extends functions.CacheContinuation {
}

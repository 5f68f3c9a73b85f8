package app.functions;

/** Stands for kotlin.jvm.functions.Function2 (see functions.CacheContinuation). */
public interface TwoArgFunction extends functions.CacheContinuation {
}

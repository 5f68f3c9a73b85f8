package functions;

/** Stands for kotlin.jvm.functions.Function1 (see functions.Callback). */
public interface UnaryCallback extends functions.Callback {
}

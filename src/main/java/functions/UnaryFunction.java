package functions;

/** Stands for kotlin.jvm.functions.Function1 (see functions.Callback). */
public interface UnaryFunction extends functions.Callback {
}

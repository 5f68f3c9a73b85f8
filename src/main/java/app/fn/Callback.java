package app.fn;

/** Stands for kotlin.jvm.functions.Function1 (see functions.Callback). */
public interface Callback extends functions.Callback {
}

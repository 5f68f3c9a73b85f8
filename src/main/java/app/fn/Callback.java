package app.fn;

/** Stands for kotlin.jvm.functions.Function1 (see functions.Callback), as callbacks.Callback does. */
public interface Callback extends callbacks.Callback {
}

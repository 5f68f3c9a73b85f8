package functions;

/** Stands for kotlin.jvm.functions.Function0 (see functions.Factory). */
public interface Action extends functions.Factory {
}

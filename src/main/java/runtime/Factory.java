package runtime;

/** Stands for kotlin.jvm.functions.Function0 (see functions.Factory). */
public interface Factory extends functions.Factory {
}

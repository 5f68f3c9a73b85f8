package jvm;

/**
 * Stands for kotlin.jvm.functions.Function0 (see functions.Factory). It extends runtime.Factory,
 * the type BaseFragment reads a back callback's owner as.
 */
public interface Callback extends runtime.Factory {
}

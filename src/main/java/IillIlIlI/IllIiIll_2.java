package IillIlIlI;

/** Stands for kotlin.jvm.functions.Function0 (see functions.Factory). */
public interface IllIiIll_2 extends functions.Factory {
}

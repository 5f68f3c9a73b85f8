package IillIlIlI;

/** Stands for kotlin.jvm.functions.Function2 (see functions.CacheContinuation). */
public interface illiiilIII_2 extends functions.CacheContinuation {
}

package lIIlIlI;

/** Another name for kotlin.jvm.internal.Reflection; see runtime.ClassKeys. */
public class IlIiIll_2 extends runtime.ClassKeys {

    protected IlIiIll_2() {
    }
}

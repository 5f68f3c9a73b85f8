package intrinsics;

/** Another name for kotlin.jvm.internal.Reflection; see runtime.ClassKeys. */
public class ClassKeys extends runtime.ClassKeys {

    protected ClassKeys() {
    }
}

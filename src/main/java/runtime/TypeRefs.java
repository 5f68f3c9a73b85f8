package runtime;

/** Another name for kotlin.jvm.internal.Reflection; see runtime.ClassKeys. */
public class TypeRefs extends runtime.ClassKeys {

    protected TypeRefs() {
    }
}

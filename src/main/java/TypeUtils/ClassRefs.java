package TypeUtils;

/** Another name for kotlin.jvm.internal.Reflection; see runtime.ClassKeys. */
public class ClassRefs extends runtime.ClassKeys {

    protected ClassRefs() {
    }
}

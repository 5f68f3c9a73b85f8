package app.checks;

/** Another name for kotlin.jvm.internal.Reflection; see runtime.ClassKeys. */
public class ClassKeys extends runtime.ClassKeys {

    protected ClassKeys() {
    }
}

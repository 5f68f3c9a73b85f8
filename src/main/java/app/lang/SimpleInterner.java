package app.lang;

/** Another name for kotlin.jvm.internal.Reflection; see runtime.ClassKeys. */
public class SimpleInterner extends runtime.ClassKeys {

    protected SimpleInterner() {
    }
}

package reflect;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** Stands for kotlin.jvm.JvmClassMappingKt under the name its caller uses. */
public final class ClassMapping {

    private ClassMapping() {
    }

    /** KClass.java: the Java class behind a Kotlin class reference. */
    public static <T> Class<T> javaClassOf(KClass<T> type) {
        return JvmClassMappingKt.getJavaClass(type);
    }
}

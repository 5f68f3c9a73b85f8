package runtime;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Stands for kotlin.jvm.internal.Reflection under the names its callers use. */
public class ClassKeys {

    protected ClassKeys() {
    }

    public static <T> KClass<T> getOrCreateKotlinClass(Class<T> type) {
        return Reflection.getOrCreateKotlinClass(type);
    }

    public static <T> KClass<T> of(Class<T> type) {
        return Reflection.getOrCreateKotlinClass(type);
    }

    public static <T> KClass<T> typeOf(Class<T> type) {
        return Reflection.getOrCreateKotlinClass(type);
    }

    public static <T> KClass<T> keyOf(Class<T> type) {
        return Reflection.getOrCreateKotlinClass(type);
    }

    public static <T> KClass<T> refOf(Class<T> type) {
        return Reflection.getOrCreateKotlinClass(type);
    }

    public static <T> KClass<T> forClass(Class<T> type) {
        return Reflection.getOrCreateKotlinClass(type);
    }

    public static <T> KClass<T> get(Class<T> type) {
        return Reflection.getOrCreateKotlinClass(type);
    }

    public static <T> KClass<T> IllIiIll(Class<T> type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}

package naming;

import kotlin.reflect.KClass;

/** Stands for Koin's KClassExtKt under the name its caller uses. */
public final class TypeNames {
    private TypeNames() {
    }

    /** The class's full name, as Koin keys its definitions. */
    public static String nameOf(KClass type) {
        return org.koin.ext.KClassExtKt.getFullName(type);
    }
}

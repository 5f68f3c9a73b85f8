package ilIIIiil;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

import org.koin.core.qualifier.TypeQualifier;

/** Stands for org.koin.core.qualifier.TypeQualifier: a qualifier named after a class. */
public class iliIiIiiil_2 extends qualifiers.Qualifier {
    public iliIiIiiil_2(Object type) {
        super(new TypeQualifier(type instanceof Class ? JvmClassMappingKt.getKotlinClass((Class<?>) type) : (KClass<?>) type));
    }
}

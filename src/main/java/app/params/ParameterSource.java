package app.params;

import java.util.List;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

import org.koin.core.parameter.ParametersHolder;

/** Stands for org.koin.core.parameter.ParametersHolder under the names its callers use. */
public class ParameterSource extends ParametersHolder {
    public ParameterSource(List<Object> values, Boolean useIndexedValues) {
        super(values, useIndexedValues);
    }

    /**
     * Gives the parameters Koin passed to a definition as a ParameterSource over the same values;
     * a ParameterSource is returned as it is, null stays null.
     */
    public static ParameterSource of(Object parameters) {
        if (parameters == null || parameters instanceof ParameterSource) {
            return (ParameterSource) parameters;
        }
        ParametersHolder holder = (ParametersHolder) parameters;
        return new ParameterSource(holder.get_values(), holder.getUseIndexedValues());
    }

    /** The parameter at index, checked against clazz (ParametersHolder.elementAt). */
    public Object argument(int index, Object clazz) {
        return elementAt(index, kotlinClass(clazz));
    }

    public Object IllIiIll(int index, Object clazz) {
        return argument(index, clazz);
    }

    public Object resolve(int index, Object clazz) {
        return argument(index, clazz);
    }

    static KClass<?> kotlinClass(Object clazz) {
        return clazz instanceof Class ? JvmClassMappingKt.getKotlinClass((Class<?>) clazz) : (KClass<?>) clazz;
    }
}

package app.args;

import java.util.List;

import org.koin.core.parameter.ParametersHolder;

/** Koin's ParametersHolder under the name ServiceFactory uses; see app.params.ParameterSource. */
public class Arguments extends app.params.ParameterSource {
    public Arguments(List<Object> values, Boolean useIndexedValues) {
        super(values, useIndexedValues);
    }

    /** The parameters Koin passed to a definition, as Arguments over the same values. */
    public static Arguments of(Object parameters) {
        if (parameters == null || parameters instanceof Arguments) {
            return (Arguments) parameters;
        }
        ParametersHolder holder = (ParametersHolder) parameters;
        return new Arguments(holder.get_values(), holder.getUseIndexedValues());
    }

    /** The parameter at index, checked against clazz. */
    public Object get(int index, Object clazz) {
        return argument(index, clazz);
    }
}

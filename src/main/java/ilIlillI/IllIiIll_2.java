package ilIlillI;

import java.util.List;

import org.koin.core.parameter.ParametersHolder;

/** Koin's ParametersHolder under another name; see app.params.ParameterSource. */
public class IllIiIll_2 extends app.params.ParameterSource {
    public IllIiIll_2(List<Object> values, Boolean useIndexedValues) {
        super(values, useIndexedValues);
    }

    /** Gives the parameters Koin passed to a definition as a IllIiIll_2 over the same values. */
    public static IllIiIll_2 of(Object parameters) {
        if (parameters == null || parameters instanceof IllIiIll_2) {
            return (IllIiIll_2) parameters;
        }
        ParametersHolder holder = (ParametersHolder) parameters;
        return new IllIiIll_2(holder.get_values(), holder.getUseIndexedValues());
    }
}

package params;

import java.util.List;

import org.koin.core.parameter.ParametersHolder;

/** Koin's ParametersHolder under another name; see app.params.ParameterSource. */
public class ResolverScope extends app.params.ParameterSource {
    public ResolverScope(List<Object> values, Boolean useIndexedValues) {
        super(values, useIndexedValues);
    }

    /** Gives the parameters Koin passed to a definition as a ResolverScope over the same values. */
    public static ResolverScope of(Object parameters) {
        if (parameters == null || parameters instanceof ResolverScope) {
            return (ResolverScope) parameters;
        }
        ParametersHolder holder = (ParametersHolder) parameters;
        return new ResolverScope(holder.get_values(), holder.getUseIndexedValues());
    }
}

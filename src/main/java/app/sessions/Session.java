package app.sessions;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/** Stands for org.koin.core.scope.Scope (see app.session.SessionEntry) under the names its callers use. */
public class Session extends app.sessions.SessionEntry {
    public Session(Scope scope) {
        super(scope);
    }

    /** Scope.get(clazz, qualifier, parameters). */
    public Object bind(Qualifier qualifier, Function0<? extends ParametersHolder> parameters, Object clazz) {
        return resolve(qualifier, parameters, clazz);
    }

    /** The same, given the parameters themselves. */
    public Object bind(Qualifier qualifier, ParametersHolder parameters, Object clazz) {
        return resolve(qualifier, () -> parameters, clazz);
    }
}

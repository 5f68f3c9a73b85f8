package app.session;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/** Stands for org.koin.core.scope.Scope under the names its callers use. */
public class SessionEntry {
    /** The Koin scope every lookup hands on to. */
    public final Scope scope;

    public SessionEntry(Scope scope) {
        this.scope = scope;
    }

    /**
     * Gives the scope Koin passed to a definition as a SessionEntry: an entry is returned as it
     * is, a real Scope is wrapped, null stays null.
     */
    public static SessionEntry of(Object scope) {
        if (scope == null || scope instanceof SessionEntry) {
            return (SessionEntry) scope;
        }
        return new SessionEntry((Scope) scope);
    }

    /** Scope.get(clazz, qualifier, parameters), with the class last as the callers pass it. */
    public Object resolve(Qualifier qualifier, Function0<? extends ParametersHolder> parameters, Object clazz) {
        return scope.get(kotlinClass(clazz), unwrap(qualifier), parameters);
    }

    public Object get(Qualifier qualifier, Function0<? extends ParametersHolder> parameters, Object clazz) {
        return resolve(qualifier, parameters, clazz);
    }

    public Object IiiIllIlli(Qualifier qualifier, Function0<? extends ParametersHolder> parameters, Object clazz) {
        return resolve(qualifier, parameters, clazz);
    }

    static KClass<?> kotlinClass(Object clazz) {
        return clazz instanceof Class ? JvmClassMappingKt.getKotlinClass((Class<?>) clazz) : (KClass<?>) clazz;
    }

    static Qualifier unwrap(Qualifier qualifier) {
        return qualifier instanceof qualifiers.Qualifier ? ((qualifiers.Qualifier) qualifier).qualifier : qualifier;
    }
}

package injection;

import kotlin.jvm.functions.Function0;
import org.koin.core.scope.Scope;

/** Koin's ScopeRegistry under another name: holds the container's root scope. */
public class Injector {
    /** The registry's root scope (ScopeRegistry.getRootScope()). */
    public final RootScope rootScope;

    public Injector(org.koin.core.registry.ScopeRegistry registry) {
        this.rootScope = new RootScope(registry.getRootScope());
    }

    /** The root scope, looked up with the class first as OperationTask passes it. */
    public static class RootScope extends app.session.SessionEntry {
        public RootScope(Scope scope) {
            super(scope);
        }

        @SuppressWarnings({"rawtypes", "unchecked"})
        public Object get(Object clazz, qualifiers.Qualifier qualifier, functions.Factory parameters) {
            return resolve(qualifier, (Function0) parameters, clazz);
        }
    }
}

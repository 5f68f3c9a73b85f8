package sessions;

import org.koin.core.registry.ScopeRegistry;

import qualifiers.Qualifier;

/** Stands for org.koin.core.registry.ScopeRegistry's statics under the names its callers use. */
public class SessionMap {
    /** ScopeRegistry.rootScopeQualifier, the qualifier of Koin's root scope. */
    public static final Qualifier qualifier = new Qualifier(ScopeRegistry.Companion.getRootScopeQualifier());
}

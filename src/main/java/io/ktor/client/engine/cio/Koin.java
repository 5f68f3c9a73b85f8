package io.ktor.client.engine.cio;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/** Stands for org.koin.core.Koin under the names its callers use. */
public class Koin {
    /** The running Koin container. */
    public final org.koin.core.Koin koin;
    /** The container's scope registry, wrapped (registry.ScopeRegistry). */
    public final Object scopeRegistry;
    public final Object lIIIIiiIl;
    /** The container's instance registry (Koin.getInstanceRegistry()), wrapped (instances.MapHolder). */
    public final Object instanceRegistry;
    /** The container's logger (Koin.getLogger()). */
    public final Object logger;

    public Koin(org.koin.core.Koin koin) {
        this.koin = koin;
        this.scopeRegistry = new IilliiII.IllIiIll_2(koin.getScopeRegistry(), this);
        this.lIIIIiiIl = this.scopeRegistry;
        this.instanceRegistry = new instances.MapHolder(koin.getInstanceRegistry());
        this.logger = koin.getLogger();
    }

    /** Wraps a Koin container; a wrapper is returned as it is, null stays null. */
    public static Koin of(Object koin) {
        if (koin == null || koin instanceof Koin) {
            return (Koin) koin;
        }
        return new Koin((org.koin.core.Koin) koin);
    }

    /** Koin.createScope(scopeId, qualifier, null): a new scope with that id. */
    public static <T extends app.session.SessionEntry> T createScope(Koin koin, String scopeId, Qualifier qualifier) {
        Qualifier real = qualifier instanceof qualifiers.Qualifier ? ((qualifiers.Qualifier) qualifier).qualifier : qualifier;
        Scope scope = koin.koin.createScope(scopeId, real, null);
        @SuppressWarnings("unchecked")
        T entry = (T) new IiIiiiii.IllIiIll_2(scope);
        return entry;
    }
}

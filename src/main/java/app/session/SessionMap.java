package app.session;

import io.ktor.client.engine.cio.Koin;

/** Koin's ScopeRegistry (see registry.ScopeRegistry) with the lookup the library screen uses. */
public class SessionMap extends registry.ScopeRegistry {

    public SessionMap(org.koin.core.registry.ScopeRegistry registry, Koin container) {
        super(registry, container);
    }

    /** The open scope with this id, or null (ScopeRegistry.getScopeOrNull). */
    public final SessionEntry getOrNull(String scopeId) {
        return IllIiIll(scopeId);
    }
}

package app.registry;

import app.sessions.Session;

import org.koin.core.scope.Scope;

/** Koin's ScopeRegistry (see registry.ScopeRegistry) with the lookup the page view model uses. */
public interface SessionRegistry {

    /** The open scope with this id as a Session, or null (ScopeRegistry.getScopeOrNull). */
    default Session get(String scopeId) {
        Scope scope = ((registry.ScopeRegistry) this).registry.getScopeOrNull(scopeId);
        return scope == null ? null : new Session(scope);
    }
}

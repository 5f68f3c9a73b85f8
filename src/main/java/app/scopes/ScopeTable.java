package app.scopes;

import app.sessions.SessionEntry;

import org.koin.core.scope.Scope;

/** Koin's ScopeRegistry (see registry.ScopeRegistry) with the lookup the apps list uses. */
public interface ScopeTable {

    /** The open scope with this id, or null (ScopeRegistry.getScopeOrNull). */
    default SessionEntry findScope(String scopeId) {
        Scope scope = ((registry.ScopeRegistry) this).registry.getScopeOrNull(scopeId);
        return scope == null ? null : new SessionEntry(scope);
    }
}

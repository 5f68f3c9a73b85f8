package app.scopes;

/** Koin's ScopeRegistry with the lookup the main screen uses: get, as in app.registry.SessionRegistry. */
public interface SessionMap extends app.registry.SessionRegistry {
}

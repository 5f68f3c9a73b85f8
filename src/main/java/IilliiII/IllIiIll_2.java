package IilliiII;

import io.ktor.client.engine.cio.Koin;

/** Koin's ScopeRegistry under another name; see registry.ScopeRegistry and app.session.SessionMap. */
public class IllIiIll_2 extends app.session.SessionMap implements app.scopes.SessionMap, app.scopes.ScopeTable {
    public IllIiIll_2(org.koin.core.registry.ScopeRegistry registry, Koin container) {
        super(registry, container);
    }
}

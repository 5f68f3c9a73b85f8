package registry;

import java.lang.reflect.Field;
import java.util.Map;

import io.ktor.client.engine.cio.Koin;

import org.koin.core.scope.Scope;

/** Stands for org.koin.core.registry.ScopeRegistry under the names its callers use. */
public class ScopeRegistry extends injection.Injector {
    /** The Koin scope registry this hands on to. */
    public final org.koin.core.registry.ScopeRegistry registry;
    /** The container the registry belongs to. */
    public final Koin container;
    /** The registry's own map of open scopes by id (its private _scopes field). */
    public final Map<String, Scope> scopeMap;

    public ScopeRegistry(org.koin.core.registry.ScopeRegistry registry, Koin container) {
        super(registry);
        this.registry = registry;
        this.container = container;
        this.scopeMap = scopesOf(registry);
    }

    /** The open scope with this id, or null (ScopeRegistry.getScopeOrNull). */
    public IiIiiiii.IllIiIll_2 IllIiIll(String scopeId) {
        Scope scope = registry.getScopeOrNull(scopeId);
        return scope == null ? null : new IiIiiiii.IllIiIll_2(scope);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Scope> scopesOf(org.koin.core.registry.ScopeRegistry registry) {
        try {
            Field field = org.koin.core.registry.ScopeRegistry.class.getDeclaredField("_scopes");
            field.setAccessible(true);
            return (Map<String, Scope>) field.get(registry);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

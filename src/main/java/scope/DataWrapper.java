package scope;

import java.util.LinkedHashSet;

import io.ktor.client.engine.cio.Koin;

import org.koin.core.scope.Scope;

/** A Koin scope as SwitchTask closes it: its container, id, linked scopes, lock and closed flag. */
public final class DataWrapper extends app.session.SessionEntry {
    public final Koin owner;
    public final String id;
    public final LinkedHashSet scopes = new LinkedHashSet();
    public Object lock;
    public boolean active;

    public DataWrapper(Scope scope) {
        super(scope);
        this.owner = Koin.of(scope.get_koin());
        this.id = scope.getId();
    }

    /** Gives a scope or a scope entry as a DataWrapper; one that already is one is returned as it is. */
    public static DataWrapper of(Object scope) {
        if (scope instanceof DataWrapper) {
            return (DataWrapper) scope;
        }
        return new DataWrapper(scope instanceof app.session.SessionEntry ? ((app.session.SessionEntry) scope).scope : (Scope) scope);
    }
}

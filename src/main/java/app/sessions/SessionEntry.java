package app.sessions;

import org.koin.core.scope.Scope;

/** Stands for org.koin.core.scope.Scope (see app.session.SessionEntry). */
public class SessionEntry extends app.session.SessionEntry {
    public SessionEntry(Scope scope) {
        super(scope);
    }
}

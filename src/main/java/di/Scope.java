package di;

import app.session.SessionEntry;

/** Stands for org.koin.core.scope.Scope (see app.session.SessionEntry). */
public class Scope extends SessionEntry {

    public Scope(org.koin.core.scope.Scope scope) {
        super(scope);
    }
}

package injection;

import org.koin.core.scope.Scope;

/** Koin's Scope under another name; see app.session.SessionEntry. */
public class SessionEntry extends app.session.SessionEntry {
    public SessionEntry(Scope scope) {
        super(scope);
    }

    /** Wraps the scope Koin passed to a definition; an entry under another name is rewrapped. */
    public static SessionEntry of(Object scope) {
        if (scope == null || scope instanceof SessionEntry) {
            return (SessionEntry) scope;
        }
        return new SessionEntry(scope instanceof app.session.SessionEntry ? ((app.session.SessionEntry) scope).scope : (Scope) scope);
    }
}

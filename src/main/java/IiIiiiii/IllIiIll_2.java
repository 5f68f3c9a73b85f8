package IiIiiiii;

import org.koin.core.scope.Scope;

/** Koin's Scope under another name (one hierarchy with app.sessions.Session); see app.session.SessionEntry. */
public class IllIiIll_2 extends app.sessions.Session {
    public IllIiIll_2(Scope scope) {
        super(scope);
    }

    /** Wraps the scope Koin passed to a definition; an entry under another name is rewrapped. */
    public static IllIiIll_2 of(Object scope) {
        if (scope == null || scope instanceof IllIiIll_2) {
            return (IllIiIll_2) scope;
        }
        return new IllIiIll_2(scope instanceof app.session.SessionEntry ? ((app.session.SessionEntry) scope).scope : (Scope) scope);
    }
}

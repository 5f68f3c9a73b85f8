package app.inject;

import org.koin.core.scope.Scope;

/** Koin's Scope under another name; see app.session.SessionEntry. */
public class DependencyScope extends app.session.SessionEntry {
    public DependencyScope(Scope scope) {
        super(scope);
    }

    /** Wraps the scope Koin passed to a definition; an entry under another name is rewrapped. */
    public static DependencyScope of(Object scope) {
        if (scope == null || scope instanceof DependencyScope) {
            return (DependencyScope) scope;
        }
        return new DependencyScope(scope instanceof app.session.SessionEntry ? ((app.session.SessionEntry) scope).scope : (Scope) scope);
    }
}

package app.di2;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import app.session.SessionEntry;

/**
 * Stands for koin-android's AndroidKoinScopeExtKt.getKoinScope under the names its callers use:
 * the Koin scope of an activity, fragment or provider (its own scope when it has one, else the root
 * scope), wrapped as the scope type each caller declares. The owner is taken as an Object because
 * some callers hold it under a made-up type; it must be a ComponentCallbacks.
 */
public class AppComponents {

    public static di.Scope scopeOf(Object owner) {
        return new di.Scope(AndroidKoinScopeExtKt.getKoinScope((ComponentCallbacks) owner));
    }

    public static scopes.SessionEntry getScope(Object owner) {
        return new scopes.SessionEntry(AndroidKoinScopeExtKt.getKoinScope((ComponentCallbacks) owner));
    }

    public static SessionEntry of(Object owner) {
        return scopeOf(owner);
    }

    public static SessionEntry buildGraph(Object owner) {
        return scopeOf(owner);
    }
}

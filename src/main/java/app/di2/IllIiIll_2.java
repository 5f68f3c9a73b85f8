package app.di2;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

/** Stands for org.koin.android.ext.android.AndroidKoinScopeExtKt under the names its callers use. */
public class IllIiIll_2 {
    /** The Koin scope of an Android component: its own scope, else the root scope. */
    public static IiIiiiii.IllIiIll_2 iIlIiilli(ComponentCallbacks component) {
        return new IiIiiiii.IllIiIll_2(AndroidKoinScopeExtKt.getKoinScope(component));
    }
}

package app.scopes;

import android.content.ComponentCallbacks;

import io.ktor.client.engine.cio.Koin;
import org.koin.android.ext.android.ComponentCallbackExtKt;

/** Stands for org.koin.android.ext.android.ComponentCallbackExtKt under the names its callers use. */
public class ComponentScopes {
    protected ComponentScopes() {
    }

    /** getKoin(component), as the Koin type its caller holds. */
    public static Koin getScope(ComponentCallbacks component) {
        return Koin.of(ComponentCallbackExtKt.getKoin(component));
    }
}

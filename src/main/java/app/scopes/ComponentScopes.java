package app.scopes;

import android.content.ComponentCallbacks;

import io.ktor.client.engine.cio.iilillIiI_2;
import org.koin.android.ext.android.ComponentCallbackExtKt;

/** Stands for org.koin.android.ext.android.ComponentCallbackExtKt under the names its callers use. */
public class ComponentScopes {
    protected ComponentScopes() {
    }

    /** getKoin(component), as the Koin type its caller holds. */
    public static iilillIiI_2 getScope(ComponentCallbacks component) {
        return iilillIiI_2.of(ComponentCallbackExtKt.getKoin(component));
    }
}

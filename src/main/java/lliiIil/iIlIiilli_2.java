package lliiIil;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.Koin;

/** Stands for org.koin.android.ext.android.ComponentCallbackExtKt under the names its callers use. */
public class iIlIiilli_2 {

    /** ComponentCallbackExtKt.getKoin: the Koin container of the component. */
    public static Koin illiilll(ComponentCallbacks component) {
        return ComponentCallbackExtKt.getKoin(component);
    }
}

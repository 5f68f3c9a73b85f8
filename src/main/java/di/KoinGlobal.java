package di;

import io.ktor.client.engine.cio.iilillIiI_2;

import org.koin.core.context.GlobalContext;

/**
 * Stands for org.koin.core.context.GlobalContext under the names its callers use. The started
 * Koin is read when asked, not kept in a field, so it follows startKoin and stopKoin.
 */
public class KoinGlobal {
    /** The started Koin, or null before startKoin (GlobalContext.getOrNull()). */
    public static iilillIiI_2 instance() {
        org.koin.core.Koin koin = GlobalContext.INSTANCE.getOrNull();
        return koin == null ? null : new iilillIiI_2(koin);
    }

    public static iilillIiI_2 application() {
        return instance();
    }
}

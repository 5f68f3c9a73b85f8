package di;

import io.ktor.client.engine.cio.Koin;

import org.koin.core.context.GlobalContext;

/**
 * Stands for org.koin.core.context.GlobalContext under the names its callers use. The started
 * Koin is read when asked, not kept in a field, so it follows startKoin and stopKoin.
 */
public class KoinGlobal {
    /** The started Koin, or null before startKoin (GlobalContext.getOrNull()). */
    public static Koin instance() {
        org.koin.core.Koin koin = GlobalContext.INSTANCE.getOrNull();
        return koin == null ? null : new Koin(koin);
    }

    public static Koin application() {
        return instance();
    }
}

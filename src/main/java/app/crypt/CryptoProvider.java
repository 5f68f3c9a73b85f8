/*
 * Exposes one shared CryptoService whose describe and resolve calls are forwarded unchanged to
 * another CryptoService held behind a Kotlin Lazy from ViewsKt.injectLazy.
 */
package app.crypt;

import helpers.ViewsKt;

import kotlin.Lazy;

import strings.StringDecoder;

public final class CryptoProvider implements CryptoService {
    public static final CryptoProvider INSTANCE = new CryptoProvider();
    /**
     * Both methods cast this to Lazy and its value to CryptoService, so injectLazy must yield a
     * Lazy whose value implements CryptoService or a ClassCastException follows.
     */
    public static final Object lazyDelegate = ViewsKt.injectLazy(CryptoService.class, null, null, 6);

    @Override
    public final String describe(Object watchHash, boolean watchFinished) {
        return ((CryptoService) ((Lazy) lazyDelegate).getValue()).describe(watchHash, watchFinished);
    }

    @Override
    public final Object resolve(Class currentDaySeconds, String cyclingStatus) {
        StringDecoder.decode(-16646809177258L, StringDecoder.primaryTable);
        StringDecoder.decode(-16694053817514L, StringDecoder.primaryTable);
        return ((CryptoService) ((Lazy) lazyDelegate).getValue()).resolve(currentDaySeconds, cyclingStatus);
    }
}

package helpers;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import org.koin.core.qualifier.Qualifier;

/** Stands for Koin's KoinJavaComponent.inject under the name its callers use (see app.invalidation.FormatStrings), plus normalize. */
public class ViewsKt extends app.invalidation.EnvelopeDecoder {

    public static Lazy injectLazy(Class type, Qualifier qualifier, Function0 parameters, int mask) {
        return inject(type, qualifier, parameters, mask);
    }
}

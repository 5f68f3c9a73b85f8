package functions;

import kotlin.jvm.functions.Function2;

/** Stands for kotlin.jvm.functions.Function2 under the names its callers use. */
public interface CacheContinuation extends Function2<Object, Object, Object> {
}

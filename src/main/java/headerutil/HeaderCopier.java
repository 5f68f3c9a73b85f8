package headerutil;

import io.ktor.util.StringValues;
import io.ktor.util.StringValuesKt;

import kotlin.jvm.functions.Function2;

import headers.HeadersBuilder;

/** Stands for io.ktor.util.StringValuesKt under the names its callers use. */
public class HeaderCopier {
    /** Appends the values that filter accepts (name, value) to builder (StringValuesKt.appendFiltered). */
    public static void appendAll(HeadersBuilder builder, Object values, Object filter) {
        StringValuesKt.appendFiltered(builder.builder, (StringValues) values, false, (Function2) filter);
    }
}

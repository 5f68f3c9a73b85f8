package helpers;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

/** Stands for kotlin's ArraysKt.joinToString on byte arrays under the name its caller uses. */
public final class FontRegistry {
    private FontRegistry() {
    }

    /** The bytes, each turned to text by transform, joined by separator; mask marks the defaulted arguments (no prefix, postfix or limit). */
    public static String joinBytes(byte[] bytes, CharSequence separator, Function1 transform, int mask) {
        return ArraysKt.joinToString(bytes, separator, "", "", -1, "...", transform);
    }
}

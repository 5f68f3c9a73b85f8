package textutil;

import kotlin.text.StringsKt;

/** Stands for kotlin.text.StringsKt (final): lookup hands on to toIntOrNull. */
public final class CodeTable {
    private CodeTable() {
    }

    /** The number the text spells, or null when it is not one. */
    public static Integer lookup(String text) {
        return StringsKt.toIntOrNull(text);
    }
}

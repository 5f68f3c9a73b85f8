package app.match;

/** Another name for kotlin.text.StringsKt; see text.TextUtils2. */
public class PrefixMatcher extends text.TextUtils2 {

    /** Here StringsKt.startsWith: one typed character filters by the start of the name. */
    public static boolean matches(String text, String prefix) {
        return kotlin.text.StringsKt.startsWith(text, prefix, false);
    }
}

package app.text;

/** Another name for kotlin.text.StringsKt; see text.TextUtils2. */
public class PrefixMatcher extends text.TextUtils2 {

    /** Here StringsKt.equals ignoring case, as parameter names are compared. */
    public static boolean matches(String text, String other) {
        return kotlin.text.StringsKt.equals(text, other, true);
    }
}

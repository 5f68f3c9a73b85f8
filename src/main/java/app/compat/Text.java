package app.compat;

/** Another name for kotlin.text.StringsKt; see text.TextUtils2. */
public class Text extends text.TextUtils2 {

    /** Here the three parts joined, not a replacement. */
    public static String format(String first, String value, String last) {
        return first + value + last;
    }
}

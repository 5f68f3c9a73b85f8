package text;

/** Another name for kotlin.text.StringsKt; see text.TextUtils2. */
public class StringConcat extends text.TextUtils2 {
}

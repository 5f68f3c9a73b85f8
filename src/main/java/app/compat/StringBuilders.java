package app.compat;

/** Another name for kotlin.text.StringsKt; see text.TextUtils2. */
public class StringBuilders extends text.TextUtils2 {
}

package app.text;

/** Another name for kotlin.text.StringsKt; see text.TextUtils2. */
public class StringOps extends text.TextUtils2 {
}

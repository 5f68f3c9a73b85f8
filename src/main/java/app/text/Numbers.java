package app.text;

/** Another name for kotlin.text.StringsKt; see text.TextUtils2. */
public class Numbers extends text.TextUtils2 {
}

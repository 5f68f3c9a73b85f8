package app.text;

/** Another name for kotlin.text.StringsKt; see text.TextUtils2. */
public class TextBuilders extends text.TextUtils2 {
}

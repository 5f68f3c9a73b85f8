package app.textutil;

/** Another name for kotlin.text.StringsKt; see text.TextUtils2. */
public class TextUtils2 extends text.TextUtils2 {
}

package textutil;

/** Another name for kotlin.text.StringsKt; see text.TextUtils2. */
public class TextTools extends text.TextUtils2 {
}

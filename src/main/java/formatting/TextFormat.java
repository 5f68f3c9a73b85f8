package formatting;

/** Another name for kotlin.text.StringsKt; see text.TextUtils2. */
public class TextFormat extends text.TextUtils2 {
}

package app.textbuild;

/** Another name for kotlin.text.StringsKt; see text.TextUtils2. */
public class TextJoin extends text.TextUtils2 {
}

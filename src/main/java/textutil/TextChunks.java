package textutil;

/** Another name for kotlin.text.StringsKt; see text.TextUtils2. */
public class TextChunks extends text.TextUtils2 {
}

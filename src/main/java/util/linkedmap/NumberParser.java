package util.linkedmap;

/** Another name for kotlin.text.StringsKt; see text.TextUtils2. */
public class NumberParser extends text.TextUtils2 {
}

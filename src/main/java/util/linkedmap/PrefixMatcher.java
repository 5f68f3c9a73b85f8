package util.linkedmap;

/** Another name for kotlin.text.StringsKt; see text.TextUtils2. */
public class PrefixMatcher extends text.TextUtils2 {
}

package lllIlili;

/** Another name for kotlin.text.StringsKt; see text.TextUtils2. */
public class iiIIIIiil_2 extends text.TextUtils2 {
}

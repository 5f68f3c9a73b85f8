package lllIlili;

/** Another name for kotlin.text.StringsKt; see text.TextUtils2. */
public class lIllllli_2 extends text.TextUtils2 {
}

package lllIlili;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

/**
 * Stands for kotlin.text.Regex (a final class) under the name its callers use, handing every call
 * on to one.
 */
public class IIiIilllI_2 {
    private final Regex regex;

    public IIiIilllI_2(String pattern) {
        this.regex = new Regex(pattern);
    }

    public IIiIilllI_2(java.util.regex.Pattern pattern) {
        this.regex = new Regex(pattern);
    }

    /** transform is typed raw: callers pass their own Function1 made-up types, which return Object. */
    @SuppressWarnings("unchecked")
    public String replace(CharSequence input, Function1 transform) {
        return regex.replace(input, (Function1<? super MatchResult, ? extends CharSequence>) transform);
    }
}

package text;

import kotlin.text.RegexOption;

/**
 * Stands for kotlin.text.RegexOption (an enum) under the name its caller uses; value is the
 * option's java.util.regex flag.
 */
public final class RegexFlag {
    public static final RegexFlag IGNORE_CASE = new RegexFlag(RegexOption.IGNORE_CASE);
    public static final RegexFlag DOT_MATCHES_ALL = new RegexFlag(RegexOption.DOT_MATCHES_ALL);

    public final RegexOption option;
    public final int value;

    private RegexFlag(RegexOption option) {
        this.option = option;
        this.value = option.getValue();
    }
}

package text;

import java.util.regex.Matcher;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

/** Finds the next match of a matcher's pattern as a kotlin MatchResult (Regex.find). */
public final class MatchFinder {
    private MatchFinder() {
    }

    /** The first match at or after from in input, or null. */
    public static MatchResult find(Matcher matcher, int from, CharSequence input) {
        return new Regex(matcher.pattern()).find(input, from);
    }
}
